/*
 * Checks for app updates from two sources as soon as it is constructed: Play Core update info and
 * the Firebase Realtime Database node "myappupdate". Either source can open a dialog that links to
 * the store listing. The Firebase callback also copies remote flags into Singleton1 and the
 * login_detail preferences, and can show a maintenance popup on devices whose Android ID is in a
 * remote list. forceAppUpdate is the shared state between them: the Firebase callback writes it
 * and web_update reads it. The hosting activity must forward onActivityResult and call onDestroy
 * so both listeners are removed.
 */
package com.mivodor

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.mivodor.MyUtils.Log1
import com.xoxoer.lifemarklibrary.Lifemark

/**
 * Keeps the activity for its whole lifetime, and the constructor starts both checks, so creating
 * an instance is enough to trigger dialogs.
 */
class InAppUpdate (activity: Activity) : InstallStateUpdatedListener {
    /**
     * Records the update type passed to the most recent startUpdate call.
     */
    private var currentType = 0
    /**
     * Counts maintenance popups shown; only a call made while this is 0 builds a dialog.
     */
    var dialogcount = 0
    val TAG = "Myy InAppUpdate "
    /**
     * Passed to startUpdateFlowForResult, and onActivityResult reacts only to results that carry
     * this value.
     */
    private val MY_REQUEST_CODE = 500
    private var parentActivity = activity
    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * A string rather than a Boolean, because it holds the remote value's toString(); only the
     * exact text "true" makes the update dialog non-cancelable, and a missing key gives "null".
     */
    var forceAppUpdate = "false"
    /**
     * Kept so onDestroy can remove this same listener instance from the database path.
     */
    private var updateListener: ValueEventListener? = null

    init {
        Log.i(TAG, "inside inAppUpdate init")
        appUpdateManager = AppUpdateManagerFactory.create(parentActivity)
        // The info task completes asynchronously, so the success callback runs after the
        // constructor has returned.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { info ->
            Log.i(TAG, "init inAppUpdate if info.updateAvailability() = ${info.updateAvailability()} and UpdateAvailability.UPDATE_AVAILABLE = ${UpdateAvailability.UPDATE_AVAILABLE}")
            // Only UPDATE_AVAILABLE goes any further; every other availability state is just
            // logged.
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                Log.i(TAG, "init inAppUpdate if UPDATE_AVAILABLE")
                // With no connection nothing is shown, and this path schedules no later retry.
                if(Lifemark(parentActivity).isNetworkConnected) {
                    Log.i(TAG, "inside init inAppUpdate internet connected")
                    // The dialog's cancelability depends on forceAppUpdate, which is still "false"
                    // here unless the Firebase callback has already run.
                    web_update("inAppUpdate")
                } else {
                    Log.i(TAG, "inside init inAppUpdate no internet")
                }
            } else {
                Log.i(TAG, "init inAppUpdate if UPDATE IS NOT AVAILABLE")
            }
        }
        // Registering routes install progress to onStateUpdate, and onDestroy must unregister it.
        appUpdateManager.registerListener(this)

        // These locals are captured by the listener below and overwritten on each data change, not
        // accumulated.
        var currentversion = ""
        var newversion = ""
        var showpopup = ""
        var uniqueidForShowLog = ""
        var clearcacheforimage = ""
        var placeorderApi = ""
        var keepappstopforallusers = "false"
        var keepappstopforspecificusers = ""

        // addValueEventListener fires once with the current data and again on every change under
        // "myappupdate", so the whole body below, popups included, can run many times.
        updateListener = FirebaseDatabase.getInstance().getReference().child("myappupdate").addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                Log1.i(TAG, "FirebaseDatabase onDataChange snapshot.value = ${snapshot?.value}")
                Log1.i(TAG, "FirebaseDatabase onDataChange currentversion BuildConfig.VERSION_NAME = ${BuildConfig.VERSION_NAME}")
                Log1.i(TAG, "FirebaseDatabase onDataChange ds newversion = ${snapshot?.child("newversion")?.value}")
                Log1.i(TAG, "FirebaseDatabase onDataChange ds showpopup = ${snapshot?.child("showpopup")?.value}")
                Log1.i(TAG, "FirebaseDatabase onDataChange ds forceAppUpdate = ${snapshot?.child("forceAppUpdate")?.value}")
                Log1.i(TAG, "FirebaseDatabase onDataChange ds uniqueidForShowLog = ${snapshot?.child("uniqueidForShowLog")?.value}")
                Log1.i(TAG, "FirebaseDatabase onDataChange ds clearcacheforimage = ${snapshot?.child("clearcacheforimage")?.value}")

                currentversion = BuildConfig.VERSION_NAME
                // Calling toString() on a nullable value turns a missing child into the text
                // "null"; for example, no "showpopup" key gives showpopup = "null", which fails
                // the == "true" check below.
                newversion = snapshot?.child("newversion")?.value.toString()
                showpopup = snapshot?.child("showpopup")?.value.toString()
                forceAppUpdate = snapshot?.child("forceAppUpdate")?.value.toString()
                uniqueidForShowLog = snapshot?.child("uniqueidForShowLog")?.value.toString()
                clearcacheforimage = snapshot?.child("clearcacheforimage")?.value.toString()
                placeorderApi = snapshot?.child("placeorderapi")?.value.toString()
                keepappstopforallusers = snapshot?.child("keepappstopforallusers")?.value.toString()
                keepappstopforspecificusers = snapshot?.child("keepappstopforspecificusers")?.value.toString()
                // Publishes the remote values through Singleton1 for other code to read.
                Singleton1.getInstance().setMY_FIREBASEDEVICEUUID(uniqueidForShowLog)
                Singleton1.getInstance().setPlaceorderApi(placeorderApi)
                Singleton1.getInstance().setKeepappstopforallusers(keepappstopforallusers)
                var sharedPref = activity?.getSharedPreferences(activity?.getString(R.string.login_detail), Context.MODE_PRIVATE)
                // Writes the remote flags into the login_detail preferences, and apply() saves
                // them asynchronously.
                val editor = activity?.getSharedPreferences(activity?.getString(R.string.login_detail), Context.MODE_PRIVATE)?.edit()
                editor?.putString(activity?.getString(R.string.clearcacheforimage), clearcacheforimage)
                editor?.putString(activity?.getString(R.string.newversion), newversion)
                editor?.putString(activity?.getString(R.string.showpopup), showpopup)
                editor?.putString(activity?.getString(R.string.forceAppUpdate), forceAppUpdate)
                editor?.putString(activity?.getString(R.string.keepappstopforspecificusers), keepappstopforspecificusers)
                editor?.apply()

                // Devices whose id appears in the remote list get a non-cancelable maintenance popup
                var useruuidstr = Settings.Secure.getString(parentActivity.contentResolver, Settings.Secure.ANDROID_ID)
                Log1.i(TAG, "stop access of app useruuidstr = $useruuidstr")
                Log1.i(TAG, "stop access of app from firebase keepappstopforspecificusers = $keepappstopforspecificusers")

                // contains is a substring test on the whole remote string, so the ID can sit
                // anywhere in it, for example in a comma-separated list.
                if(keepappstopforspecificusers.toString().contains(useruuidstr)) {
                    Log1.i(TAG, "stop access of app uuid same - stop app access - go for show continuos showing popup")
                    // Only the "false" call shows a dialog. The cancelable call builds one without
                    // showing it, and does not use up the single dialogcount slot.
                    showNetworkPopup("App is under maintenance","We will be back soon", "false")
                } else {
                    Log1.i(TAG, "stop access of app uuid not same - do nothing")
                    // While dialogcount is 0 this call builds a dialog, but it neither shows one
                    // nor counts.
                    showNetworkPopup("App is under maintenance","We will be back soon", "true")
                }

                Log.i(TAG, "FirebaseDatabase onDataChange currentversion = " + currentversion)
                Log.i(TAG, "FirebaseDatabase onDataChange newversion = " + newversion)
                // This is plain string inequality, not version ordering, so any difference prompts
                // when showpopup is "true"; for example, local "2.1" against remote "2.0" still
                // opens the dialog.
                if (newversion != currentversion && showpopup == "true") {
                    Log.i(TAG, "FirebaseDatabase onDataChange show inAppUpdate")
                    // Each data change can create another update dialog, because nothing here
                    // tracks whether one is already open.
                    web_update("firebase")
                } else {
                    Log.i(TAG, "FirebaseDatabase onDataChange hide inAppUpdate")
                }
            }

            // Only logs the error; the stored preferences keep the values from the last successful
            // read.
            override fun onCancelled(databaseError: DatabaseError) {
                Log.i(TAG, "FirebaseDatabase onDataChange databaseError = $databaseError")
            }
        })
    }

    /**
     * The flow's result comes back through the activity's onActivityResult with MY_REQUEST_CODE,
     * which the activity has to forward here.
     */
    private fun startUpdate(info: AppUpdateInfo, type: Int) {
        appUpdateManager.startUpdateFlowForResult(info, type, parentActivity, MY_REQUEST_CODE)
        currentType = type
    }

    /**
     * Only logs the availability on resume and takes no action on the result.
     */
    fun onResume() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            Log.i(TAG, "onResume if info.updateAvailability() = ${info.updateAvailability()} and UpdateAvailability.UPDATE_AVAILABLE = ${UpdateAvailability.UPDATE_AVAILABLE}")
        }
    }

    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Other request codes are ignored, so the activity can pass every result through here.
        if (requestCode == MY_REQUEST_CODE) {
            if (resultCode != Activity.RESULT_OK) {
                Log.i(TAG, "onActivityResult Update flow failed! Result code: $resultCode")
            } else {
                Log.i(TAG, "onActivityResult Update flow else! Result code: $resultCode")
            }
        }
    }

    /**
     * contentHomeContainer must exist in the hosting activity's layout for the snackbar to find a
     * parent view.
     */
    private fun flexibleUpdateDownloadCompleted() {
        val snackbar =
            Snackbar.make(
                parentActivity.findViewById(R.id.contentHomeContainer),
                "An update has just been downloaded.",
                Snackbar.LENGTH_INDEFINITE
            )
        // completeUpdate installs the downloaded update and restarts the app.
        snackbar.setAction("RESTART") { appUpdateManager.completeUpdate() }
        snackbar.setActionTextColor(Color.WHITE)
        snackbar.show()
    }

    /**
     * Must be called from the activity's teardown, or the install listener and the database
     * listener keep a reference to the activity.
     */
    fun onDestroy() {
        appUpdateManager.unregisterListener(this)
        // Removal goes through a new reference to the same path, which is enough because listeners
        // are matched by instance.
        updateListener?.let { FirebaseDatabase.getInstance().getReference().child("myappupdate").removeEventListener(it) }
    }

    override fun onStateUpdate(state: InstallState) {
        // Only the DOWNLOADED status triggers the snackbar; every other install status is ignored.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            flexibleUpdateDownloadCompleted()
        }
    }

    /**
     * comesfrom is used only for logging and does not change how the dialog behaves.
     */
    fun web_update(comesfrom: String) {
        Log.i(TAG, "inside web_update comesfrom = $comesfrom")
        val builder = AlertDialog.Builder (parentActivity)
        val dialogView = parentActivity.layoutInflater.inflate(R.layout.layout_appupdate_dialog, null)
        val tv_title : TextView = dialogView.findViewById(R.id.tv_title)
        val tvDetail : TextView = dialogView.findViewById(R.id.tv_detail)
        val btupdate : Button = dialogView.findViewById(R.id.bt_update)

        tv_title.setText(R.string.app_name)
        tvDetail.setText("There is an update available for " + parentActivity.getString(R.string.app_name) + " app")

        // Only the https store link is opened, while the market link is just logged; with no app
        // able to handle it, the exception is caught and logged.
        btupdate.setOnClickListener { view ->
            val packageName = parentActivity.packageName
            try {
                Log1.i(TAG, "inside try")
                Log1.i(TAG, "inside openintent link1 = market://details?id=$packageName")
                Log1.i(TAG, "inside openintent link2 = https://play.google.com/store/apps/details?id=$packageName")
                parentActivity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            } catch (e1: ActivityNotFoundException) {
                Log1.i(TAG, "inside catch Error = $e1")
            }
        }

        builder.setView(dialogView)

        var dialog = builder.create()
        Log.i(TAG, "inside openintent forceAppUpdate = $forceAppUpdate")
        // Any other value, including "null", leaves the dialog cancelable.
        if(forceAppUpdate == "true") {
            dialog.setCancelable(false)
        }

        // show() can throw if the activity window is no longer valid, so the failure is logged and
        // the dialog dismissed instead of crashing.
        try {
            dialog.show()
        } catch (e2: Exception) {
            Log1.i(TAG, "Error in web_update catch e = $e2")
            dialog.dismiss()
        }
    }

    /**
     * setCancelable is text, and only "false" takes the non-cancelable, shown path.
     */
    fun showNetworkPopup(tv_title1 : String, tvDetail1 : String, setCancelable : String) {
        Log.i(TAG, "inside showNetworkPopup setCancelable = $setCancelable")
        Log.i(TAG, "inside showNetworkPopup dialogcount = $dialogcount")
        // The guard means the first non-cancelable call is the only one that ever shows this
        // popup.
        if(dialogcount == 0) {
            val alertDialogBuilder: androidx.appcompat.app.AlertDialog.Builder
            // The content view supplies layout parameters for inflation, but with attach set to
            // false the view is not added to it.
            val viewGroup: ViewGroup = parentActivity.findViewById(android.R.id.content)
            val dialogView: View =
                LayoutInflater.from(parentActivity).inflate(R.layout.layout_internetdialog, viewGroup, false)

            val tv_title : TextView = dialogView.findViewById(R.id.tv_title)
            val tvDetail : TextView = dialogView.findViewById(R.id.tv_detail)
            tv_title.setText(tv_title1)
            tvDetail.setText(tvDetail1)

            val btntryagain: Button = dialogView.findViewById(R.id.btn_tryagain)
            val sharedpreferences1: SharedPreferences = parentActivity.getSharedPreferences(parentActivity.getString(R.string.login_detail), Context.MODE_PRIVATE)
            val str_user_id: String? = sharedpreferences1.getString(parentActivity.getString(R.string.user_id), "")
            btntryagain.setOnClickListener {
            }

            alertDialogBuilder = androidx.appcompat.app.AlertDialog.Builder(parentActivity)
            alertDialogBuilder.setView(dialogView)

            var dialog = alertDialogBuilder.create()
            // A non-cancelable dialog is shown at once and cannot be closed with back or outside
            // taps.
            if(setCancelable == "false") {
                dialog.setCancelable(false)
                dialog.show()
            } else {
                dialog.setCancelable(true)
            }
        }
        // Increments only for calls that ask for the non-cancelable, shown dialog.
        if(setCancelable == "false") {
            dialogcount = dialogcount + 1
        }
    }
}
