/*
 * Shows the receipts saved under a log id taken from the launching intent's "tmpecardlogid" extra,
 * and lets the user add, view, delete and share them. A new receipt is taken with the camera
 * (request 111) or picked from the gallery (request 222), then cropped with UCrop;
 * handleCropResult stores the cropped uri in uploadimageUri and a generated name in uploadimage.
 * The save button sets serverURL and starts getUploadForReceiptsUtility1, which posts the image on
 * a worker thread and then calls getUploadForReceiptsUtility2 to post the log id and image name to
 * the same URL. When that finishes, getAllReceiptsData reloads the pager, whose item clicks lead
 * to the zoom popup, deleteReceiptImage or shareEWallet.
 */
package com.mivodor.Fragment_Archieve_Delete.eWallet.Receipts

import android.app.Activity
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.provider.Settings
import android.text.format.DateFormat
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.example.imageuploadinserver.UploadToServer.URIPathHelper
import com.ortiz.touchview.TouchImageView
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.Fragment_Archieve_Delete.ScreenshotUtils
import com.mivodor.Fragment_Archieve_Delete.SendGift.CropAndZoom.UCropFragment
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityNewBaseBinding
import com.mivodor.databinding.ActivityReceiptsBinding
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.xoxoer.lifemarklibrary.Lifemark
import com.yalantis.ucrop.UCrop

import es.dmoral.toasty.Toasty

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import okhttp3.Authenticator
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import okhttp3.Route

import org.json.JSONArray
import org.json.JSONObject

/**
 * The base layout supplies the toolbar, back button and menus, and this screen's own layout is
 * placed inside its content frame. Receipt views are reached through binding; base views are found
 * with findViewById on the activity.
 */
class ReceiptsActivity : NewBaseActivity() {

    /**
     * Inflated in onCreate and added into the base layout's content_frameBase, so every receipt
     * view belongs to that frame.
     */
    private lateinit var binding: ActivityReceiptsBinding
    val TAG = "Myy ReceiptsActivity "
    /**
     * Holds only the most recently shown progress dialog; toggleProgressDialog(false) dismisses
     * whichever dialog this field holds at that moment.
     */
    var dialog: ProgressDialog? = null
    /**
     * Reset on each save click and set to true when no image has been chosen; it decides whether
     * the upload starts.
     */
    var cancel = false
    /**
     * Set to the camera output uri before the camera starts, or to the gallery result's data uri.
     * onActivityResult reads it to start the crop, because the camera result intent is not used to
     * locate the photo.
     */
    var uri: Uri? = null
    var photoFile: File? = null
    /**
     * Holds the generated upload name from handleCropResult, or is empty when no image is chosen.
     * The save button refuses to upload while it is empty, and both the upload and remove buttons
     * clear it.
     */
    var uploadimage: String = ""
    internal var encodedImage: String = ""
    private var REQUEST_CODE_SELECT_PICTURE:Int = 0
    private lateinit var binding2: ActivityNewBaseBinding
    lateinit var file: File
    lateinit var imageFile: File
    /**
     * Assigned only in handleCropResult, in the same step that makes uploadimage non-empty. The
     * save button's empty-name check therefore keeps this lateinit field from being read before it
     * is set.
     */
    lateinit var uploadimageUri: Uri
    lateinit var screen_layout: LinearLayout

    /**
     * On API 33 and above the three media read permissions replace READ_EXTERNAL_STORAGE.
     * hasPermissions needs every entry granted, while onRequestPermissionsResult looks only at the
     * first result, which is CAMERA.
     */
    val PERMISSIONS = if (Build.VERSION.SDK_INT >= 33) {
        arrayOf(
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_AUDIO, android.Manifest.permission.READ_MEDIA_VIDEO,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    } else {
        arrayOf(android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE)}

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    val PERMISSION_ALL = 1

    /**
     * Request code for the system crop intent started by ImageCropFunction; its bitmap result is
     * handled in the matching onActivityResult branch.
     */
    private val REQUEST_CODE_CROP_PICTURE = 1
    private val PICTURE_WIDTH = 600
    private val PICTURE_HEIGHT = 300
    private var mPictureUri: Uri? = null
    private var fragment: UCropFragment? = null
    private var recyclerView: RecyclerView? = null

    /**
     * Starting at 1, startCrop launches UCrop as an activity; only the value
     * REQUEST_SELECT_PICTURE_FOR_FRAGMENT (2) sends it to setupFragment.
     */
    private var requestMode: Int = 1
    private val REQUEST_SELECT_PICTURE_FOR_FRAGMENT: Int = 2

    /**
     * Read in onCreate from the login preferences, with the app name as the fallback.
     */
    var NEW_SITE_NAME = ""

    /**
     * Cleared and refilled from each list response that contains "data"; its size decides whether
     * the error view or the pager is shown.
     */
    val my_receipt_list: ArrayList<ReceiptPojo> = ArrayList<ReceiptPojo>()

    /**
     * Built in the save click handler just before the upload starts, so both upload steps post to
     * the same endpoint.
     */
    var serverURL: String = ""
    /**
     * Base address where uploaded receipts are served; the upload steps use it to log where the
     * file should appear.
     */
    var serverUploadDirectoryPath: String = ""
    /**
     * Absolute path of the last temp file made by createImageFile.
     */
    var imageFilePath: String? = ""

    /**
     * Builds the combined layout, applies the site colours, wires the buttons, and finishes by
     * loading the receipt list.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The base layout must be the content view first, so the toolbar ids exist for the super
        // calls below and for the back button lookup.
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)
        val frameLayout = findViewById<FrameLayout>(R.id.content_frameBase)
        binding = ActivityReceiptsBinding.inflate(layoutInflater)
        frameLayout.addView(binding.root)
        val activity = this@ReceiptsActivity

        val headerGoBackButton =
            activity.findViewById<ImageView>(R.id.backButtonBase)
        // The toolbar back button takes the same route as the system back key, so the comes_from
        // check applies to both.
        headerGoBackButton.setOnClickListener { view: View? ->
            Log.i(TAG, "NewBaseActivity")
            activity.gotoBackpress()
        }

        // These base class calls configure the shared toolbar and the bottom and side menus for
        // this screen.
        super.changeColorsOfApp()
        super.adjustToolbar("AppIcon", "", "Center", "Home", "WithDrawerAndBottom")
        super.accessBottomAndSideMenu("ReceiptsActivity")

        // color the status bar and navigation bar with the site's primary color
        val window = window
        // Clearing the translucent flag and enabling system bar backgrounds lets the status and
        // navigation bar colours set below take effect. Spaces are removed from the colour string
        // because Color.parseColor throws IllegalArgumentException on a malformed value.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ",""))
        window.navigationBarColor = Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ",""))
        // AndroidNetworking must be initialized before getAllReceiptsData, called at the end of
        // onCreate, posts its request.
        AndroidNetworking.initialize(applicationContext)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        val sharedPreferencesNameId: SharedPreferences? = activity.getSharedPreferences(
            getString(R.string.login_detail),
            MODE_PRIVATE
        )

        // toString is applied to a nullable result, so if the preferences object were null the
        // stored name would become the text "null".
        NEW_SITE_NAME =
            sharedPreferencesNameId?.getString("new_site_name", getString(R.string.app_name)).toString()
        Log1.i(TAG, "onCreateView NEW_SITE_ID from sp = " + Singleton1.getInstance().getMY_SITEID() + " is")
        Log1.i(TAG, " onCreateView NEW_SITE_NAME from sp = $NEW_SITE_NAME is")

        binding.receiptsLoading.setLoadingColor(Color.parseColor(
            Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ","")
        ))

        // After 200 ms the upload and save buttons are tinted with the site's primary colour.
        Handler().postDelayed({
            val shape = activity.resources.getDrawable(R.drawable.rounded_shape) as GradientDrawable

            val color = Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ",""))

            binding.btnUploadReceipts.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ","")))
            binding.btnSaveReceipts.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ","")))

        },200)
        // Receipt images are fetched from this folder under the master URL; the popup and the
        // share dialog build the same prefix inline.
        serverUploadDirectoryPath = getString(R.string.api_master_url)+"/upload/receipt/"
        binding.lvImageUpload.visibility = View.GONE
        // Opening the upload panel resets the preview and the chosen name, so an earlier crop
        // cannot be saved without choosing again. Step two of the upload hides the panel and shows
        // this button again.
        binding.btnUploadReceipts.setOnClickListener {
            binding.imgYourimage.setImageResource(R.drawable.your_photo_here)
            uploadimage =""
            binding.lvImageUpload.visibility = View.VISIBLE
            binding.btnUploadReceipts.visibility = View.GONE
            val anim1 = AnimationUtils.loadAnimation(applicationContext,com.blogspot.atifsoftwares.animatoolib.R.anim.animate_fade_enter)
            binding.lvImageUpload.startAnimation(anim1)
        }
        // Validates the choice and starts the two-step upload. Only an empty uploadimage blocks
        // it.
        binding.btnSaveReceipts.setOnClickListener {
            cancel = false
            if (uploadimage ==""){
                Toasty.warning(activity, "Please Choose Image",Toast.LENGTH_SHORT,true).show()
                cancel = true
            }
            if (cancel) {
                val imm = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(null, InputMethodManager.SHOW_IMPLICIT)
                Log1.i(TAG, "btn_send_eCard inside if - cancel")
            }
            else {
                Log1.i(TAG, "btn_send_eCard inside else")
                // serverURL is fixed here, before either upload thread starts reading it.
                serverURL = Singleton1.getInstance().getAPIBASEURL()+"/user/get_imageuploadreceipt"

                // Passes the activity fields rather than fresh values: the uri and name from the
                // last crop.
                getUploadForReceiptsUtility1(uploadimageUri, uploadimage)
            }
        }
        // Clears the preview and the name so save refuses to run; uploadimageUri keeps its old
        // value until the next crop replaces it.
        binding.btnRemoveImage.setOnClickListener {
            binding.imgYourimage.setImageResource(R.drawable.your_photo_here)
            uploadimage =""
            Log1.i(TAG, "binding.btnRemoveImage clicked")
        }

        binding.btnChooseImage.setOnClickListener {
            Log1.i(TAG, "binding.btnChooseImage clicked")
            // If any permission is missing, all of them are requested, and the photo source dialog
            // then comes from onRequestPermissionsResult instead of this handler.
            if (!hasPermissions(
                    applicationContext,
                    *PERMISSIONS
                )
            ) {
                Log1.i(TAG, "camera_btn clicked not hasPermissions")
                ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS,
                    PERMISSION_ALL
                )
            } else {
                Log1.i(TAG, "camera_btn clicked yes hasPermissions = go for crop image")
                // codes for taking photo here..
                try {

                    // The chosen entry is matched by its text, so renaming an option means
                    // changing both this array and the comparisons below.
                    val options =
                        arrayOf<CharSequence>(
                            "Take Photo",
                            "Choose from Gallery",
                            "Cancel"
                        )
                    val builder = AlertDialog.Builder(activity)
                    builder.setTitle("Add Photo!")
                    builder.setItems(options) { dialog, item ->
                        if (options[item] == "Take Photo") {
                            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            val f = File(
                                Environment.getExternalStorageDirectory(),
                                "temp.jpg"
                            )
                            intent.putExtra(
                                Intent.EXTRA_MIME_TYPES,
                                arrayOf("image/jpeg", "image/png")
                            )
                            // createImageFile makes an empty file in the app's pictures folder for
                            // the camera to write into. The FileProvider authority is the package
                            // name plus ".provider" and must match the provider declared for the
                            // app.
                            val file: File? = activity.createImageFile()
                            var uri: Uri? = null
                            if (file != null) {
                                uri = FileProvider.getUriForFile(applicationContext,
                                    applicationContext.packageName + ".provider",
                                    file)
                            }
                            // Stored on the activity because onActivityResult for request 111
                            // starts the crop from this field.
                            activity.uri = uri
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                            // Read permission on the content uri is granted to the app that
                            // handles the camera intent.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            intent.putExtra("return-data", true)
                            // 111 marks a camera result and 222 a gallery result; onActivityResult
                            // dispatches on these numbers.
                            startActivityForResult(intent, 111)
                        } else if (options[item] == "Choose from Gallery") {
                            val intent1 =
                                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                            intent1.putExtra(
                                Intent.EXTRA_MIME_TYPES,
                                arrayOf("image/jpeg", "image/png")
                            )
                            val chooserIntent = Intent.createChooser(intent1, "Select Image From Gallery")
                            // A chooser is shown, so the user picks which gallery app handles the
                            // pick.
                            startActivityForResult(chooserIntent, 222)
                        } else if (options[item] == "Cancel") {
                            dialog.dismiss()
                        }

                    }
                    builder.show()
                } catch (e: Exception) {
                    // Any failure while building or showing the dialog is only logged; the user
                    // sees nothing.
                    Log1.i(TAG, "Error ReceiptsActivity in take or select image")
                }
            }
        }

        // The error view stays hidden until getAllReceiptsData decides whether there is anything
        // to show.
        binding.receiptsErrorView.visibility = View.INVISIBLE

        getAllReceiptsData()

    }

    /**
     * Starts the loading indicator; getAllReceiptsData and deleteReceiptImage call it before their
     * requests.
     */
    fun startAnim() {
        binding.receiptsLoading.start()
    }

    /**
     * Stops the loading indicator; it is called on success, on error and when offline, so the
     * indicator does not keep spinning.
     */
    fun stopAnim() {
        binding.receiptsLoading.stop()
    }

    //PERMISSIONS
    fun hasPermissions(
        context: Context,
        vararg permissions: String
    ): Boolean =
        permissions.all {
            // all returns true only when every permission checks as granted; an empty list would
            // also give true.
            ActivityCompat.checkSelfPermission(
                context,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * After the permission prompt, shows the same photo source dialog as the choose button, or
     * sends the user to the app settings.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.i(TAG, "UploadManager onRequestPermissionsResult requestCode = $requestCode and grantResults = $grantResults")

        // getOrNull keeps these log lines from throwing when fewer results are returned than
        // expected.
        Log.i(TAG, "UploadManager onRequestPermissionsResult grantResults[0] = "+grantResults.getOrNull(0))
        Log.i(TAG, "UploadManager onRequestPermissionsResult grantResults[1] = "+grantResults.getOrNull(1))
        var camera_permission_str = "camera permission denied"
        if (requestCode == PERMISSION_ALL) {
            // Only the first result, CAMERA, is checked. With grantResults [0, -1], where 0 is
            // PERMISSION_GRANTED and -1 is PERMISSION_DENIED, the dialog still opens.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log1.i(TAG, "inside first time no permission, and after give permission open camera or gallery")
                // codes for taking photo here..
                try {

                    // Same dialog and request codes as the choose button handler in onCreate; a
                    // change to one should be repeated in the other.
                    val options =
                        arrayOf<CharSequence>(
                            "Take Photo",
                            "Choose from Gallery",
                            "Cancel"
                        )
                    val builder = AlertDialog.Builder(this@ReceiptsActivity)
                    builder.setTitle("Add Photo!")
                    builder.setItems(options) { dialog, item ->
                        if (options[item] == "Take Photo") {
                            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            val f = File(
                                Environment.getExternalStorageDirectory(),
                                "temp.jpg"
                            )
                            intent.putExtra(
                                Intent.EXTRA_MIME_TYPES,
                                arrayOf("image/jpeg", "image/png")
                            )
                            val file: File? = this@ReceiptsActivity.createImageFile()
                            var uri: Uri? = null
                            if (file != null) {
                                uri = FileProvider.getUriForFile(applicationContext,
                                    applicationContext.packageName + ".provider",
                                    file)
                            }
                            this@ReceiptsActivity.uri = uri
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            intent.putExtra("return-data", true)
                            startActivityForResult(intent, 111)
                        } else if (options[item] == "Choose from Gallery") {

                            val intent1 =
                                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                            intent1.putExtra(
                                Intent.EXTRA_MIME_TYPES,
                                arrayOf("image/jpeg", "image/png")
                            )
                            val chooserIntent = Intent.createChooser(intent1, "Select Image From Gallery")
                            startActivityForResult(chooserIntent, 222)
                        } else if (options[item] == "Cancel") {
                            dialog.dismiss()
                        }

                    }
                    builder.show()
                } catch (e: Exception) {
                    Log1.i(TAG, "Error onRequestPermissionsResult in take or select image")
                }
            } else{
                // On denial two toasts are shown and the app's system settings page opens, so the
                // user can grant the permissions there.
                Toast.makeText(this@ReceiptsActivity, camera_permission_str, Toast.LENGTH_LONG).show()
                // give message to user
                Toast.makeText(this@ReceiptsActivity, "Enable All permissions, Click On Permission", Toast.LENGTH_LONG).show()
                val intent1 = Intent()
                intent1.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // FLAG_ACTIVITY_NEW_TASK opens the settings page as a separate task.
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val uri = Uri.fromParts("package", packageName, null)
                intent1.data = uri
                startActivity(intent1)
            }
        }
    }

    /**
     * Sends the picked or captured image to UCrop, writing the output to a fixed file in cacheDir,
     * so each crop overwrites the previous one.
     */
    private fun startCrop(uri: Uri) {
        var uCrop = UCrop.of(uri, Uri.fromFile(File(cacheDir, "SampleCropImage.jpg")))
        try {
            uCrop = advancedConfig(uCrop)
            // The ratio strings are parsed to floats; 1 and 2 give withAspectRatio(1f, 2f), a crop
            // box half as wide as it is tall. A parse failure is caught, and the crop then starts
            // without a fixed ratio.
            val ratio_x_str = "1"
            val ratio_y_str = "2"
            val ratio_x = ratio_x_str.toFloat()
            val ratio_y = ratio_y_str.toFloat()
            if(ratio_x >0 && ratio_y>0){
                uCrop = uCrop.withAspectRatio(ratio_x, ratio_y)
            }
        } catch (e: Exception) {
            Log1.i(TAG, "startCrop ${ String.format("Number please: %s", e) }" )
        }

        // With requestMode at its initial 1, UCrop starts as its own activity, and its result
        // arrives in onActivityResult under UCrop.REQUEST_CROP.
        if (requestMode == REQUEST_SELECT_PICTURE_FOR_FRAGMENT) {
            setupFragment(uCrop)
        } else {
            uCrop.start(this)
        }
    }

    /**
     * Hides UCrop's bottom controls; the crop grid shows only if the launching intent sets the
     * ShowCropGrid extra, and is off by default.
     */
    private fun advancedConfig(uCrop: UCrop): UCrop {
        val options = UCrop.Options()
        options.setHideBottomControls(true)
        options.setShowCropGrid(intent.getBooleanExtra("com.yalantis.ucrop.ShowCropGrid", false))
        return uCrop.withOptions(options)
    }

    /**
     * Adds a new UCropFragment to fragment_container under the tag "UCropFragment".
     * commitAllowingStateLoss lets the commit go through even after state was saved, although the
     * change can then be lost on restore.
     */
    fun setupFragment(uCrop: UCrop) {
        val fragmentManager = supportFragmentManager
        fragmentManager.beginTransaction()
            .add(R.id.fragment_container, UCropFragment(), "UCropFragment")
            .commitAllowingStateLoss()
    }


    /**
     * Shows the cropped image and records it for upload. The uri and the name must be set
     * together, because the save button checks only the name.
     */
    private fun handleCropResult(result: Intent) {
        val resultUri = UCrop.getOutput(result)
        if (resultUri != null) {
            Log1.i(TAG, "handleCropResult success resultUri = $resultUri")
            val imageView = findViewById<ImageView>(R.id.img_yourimage)
            // The output file name never changes, so the image view is cleared first; setting the
            // same uri again would otherwise leave the old bitmap on screen.
            imageView.setImageURI(null)
            imageView.setImageURI(resultUri)
            uploadimageUri = resultUri
            Log1.i(TAG, "imagedata uploadimageUri :- $uploadimageUri")

            // create file name
            val timeStamp = System.currentTimeMillis().toString()
            // MMddyyyyHHmm yields twelve digits followed by the fixed server_folder suffix, so two
            // crops made in the same minute get the same name. No extension is added here; step
            // one of the upload appends ".jpg".
            val currentTime = SimpleDateFormat("MMddyyyyHHmm").format(Date())
            val server_folder = "1711"
            val fileName = "app_receipt_$currentTime$server_folder"
            uploadimage = fileName
            imageFile = File(uploadimageUri.toString())
            Log1.i(TAG, "UploadForReceiptsUtility Current uploadimage fileName = $fileName")
        } else {
            Toast.makeText(this, "Cannot retrieve cropped image", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shows UCrop's error message in a toast, or a generic message when the result carries no
     * error.
     */
    private fun handleCropError(result: Intent) {
        val cropError = UCrop.getError(result)
        if (cropError != null) {
            Log1.i(TAG, "handleCropError = $cropError")
            Toast.makeText(this, cropError.message, Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(this, "Unexpected error", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * File.createTempFile inserts random digits between prefix and suffix, so each call gives a
     * new file. If getExternalFilesDir returns null, the default temp directory is used.
     */
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "IMG_" + timeStamp + "_"
        //find the Dir to save the image
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            getExternalFilesDir(Environment.DIRECTORY_PICTURES) /* directory */
        )

        // The path is kept in imageFilePath; the caller uses the returned File to build the
        // FileProvider uri.
        imageFilePath = image.absolutePath
        Log.i(TAG, "createImageFile timeStamp $timeStamp")
        Log.i(TAG, "createImageFile imageFileName $imageFileName")
        Log.i(TAG, "createImageFile imageFilePath $imageFilePath")
        Log1.i(TAG, "createImageFile image = $image")
        return image
    }


    /**
     * Routes results by request code: 111 and 222 lead into startCrop, UCrop's code into
     * handleCropResult, and the legacy crop code shows its bitmap directly.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // The camera result intent is not read; the crop starts from the uri stored before the
            // camera was launched.
            if (requestCode == 111) {
                if (uri != null) {

                    // now passing arguments to UCrop
                    startCrop(uri!!)
                }
            } else if (requestCode == 222) {
                if (data != null) {
                    // The gallery's content uri replaces the field, so a later crop works from the
                    // picked image.
                    uri = data.data
                    if (uri != null) {

                        // now passing arguments to UCrop
                        startCrop(uri!!)
                    }
                }
            } else if (requestCode == REQUEST_CODE_CROP_PICTURE) {
                // Result of ImageCropFunction; the cropped bitmap comes back in the "data" extra
                // and is only displayed, not stored for upload.
                if (data != null) {
                    Log1.i(TAG, "onActivityResult inside ImageCropFunction result")
                    val extras = data.extras
                    val selectedBitmap: Bitmap? = extras?.getParcelable<Bitmap>("data")
                    val imageView = findViewById<ImageView>(R.id.img_yourimage)
                    imageView.setImageBitmap(selectedBitmap)
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                Log1.i(TAG, "onActivityResult requestCode = REQUEST_CROP")
                if (data != null) {
                    handleCropResult(data)
                }
            } else if (resultCode == UCrop.RESULT_ERROR) {
                Log1.i(TAG, "onActivityResult requestCode = RESULT_ERROR")
                if (data != null) {
                    handleCropError(data)
                }
            }
        } catch (ex: Exception) {
            // Any failure here, including a missing file for the crop, is only logged.
            Log1.i(TAG, "onActivityResult Error in catch ex = $ex")
        }
    }

    /**
     * Starts the system crop action on uri for a 180 by 180 square and asks for the bitmap in the
     * result. Devices without that action throw ActivityNotFoundException, which is only logged.
     */
    fun ImageCropFunction() {

        // Image Crop Code
        try {
            val cropIntent = Intent("com.android.camera.action.CROP")
            cropIntent.setDataAndType(uri, "image/*")
            cropIntent.putExtra("crop", "true")
            cropIntent.putExtra("outputX", 180)
            cropIntent.putExtra("outputY", 180)
            cropIntent.putExtra("aspectX", 1)
            cropIntent.putExtra("aspectY", 1)
            cropIntent.putExtra("scaleUpIfNeeded", true)
            cropIntent.putExtra("return-data", true)
            startActivityForResult(cropIntent, REQUEST_CODE_CROP_PICTURE)
            Log1.i(TAG, "inside ImageCropFunction")
        } // respond to users whose devices do not support the crop action
        catch (e: ActivityNotFoundException) {
            Log1.i(TAG, "Error ImageCropFunction e = $e")
        }
    }



    /**
     * Turns the content uri into a file path with URIPathHelper, wraps it in a File and hands it
     * to the File overload.
     */
    fun getUploadForReceiptsUtility1(
        sourceFileUri: Uri,
        uploadedFileName: String? = null
    ) {


        Log1.i(TAG, "getUploadForReceiptsUtility1 sourceFileUri = $sourceFileUri")
        Log1.i(TAG, "getUploadForReceiptsUtility1 uploadedFileName = $uploadedFileName")
        var sourceFileUri: Uri? = sourceFileUri
        val pathUtil = URIPathHelper()
        val filePath = pathUtil.getPath(applicationContext, sourceFileUri!!)
        val sourceFile = File(filePath)

        getUploadForReceiptsUtility1(sourceFile,uploadedFileName)
    }

    /**
     * Step one of the upload: posts the image file as multipart form part "uploaded_file" on a
     * worker thread, since a blocking network call cannot run on the main thread.
     */
    fun getUploadForReceiptsUtility1(
        sourceFile: File,
        uploadedFileName: String? = null
    ) {
        Thread(Runnable {
            var currentFileName: String? = uploadedFileName

            // find the current mime type
            val fileType = getMimeType(sourceFile) ?: run {
                Log1.i(TAG, "getUploadForReceiptsUtility1 file error Not able to get mime type")
                return@Runnable
            }
            // A null name falls back to the file's own name, which then has ".jpg" appended as
            // well.
            if (currentFileName == null) {
                currentFileName = sourceFile.name
            }

            Log1.i(TAG, "getUploadForReceiptsUtility1 Current fileName => $currentFileName")


            // toggle progress dialog on
            toggleProgressDialog(true)
            // create RequestBody instance from file
            val requestFile =
                sourceFile.asRequestBody(fileType.toMediaTypeOrNull())
            // the form part also carries the file name
            val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(
                    "uploaded_file",
                    currentFileName+".jpg",
                    requestFile
                )
                .build()
            try{
                val username: String =
                    applicationContext?.getString(R.string.api_auth_user).toString()
                val password: String =
                    applicationContext?.getString(R.string.api_auth_pass).toString()
                // For credentials "u" and "p" the text "u:p" encodes to "dTpw", sent as "Basic
                // dTpw". NO_WRAP keeps line breaks out of the header.
                val credentials = "$username:$password"
                val basicAuth =
                    Base64.encodeToString(
                        credentials.toByteArray(),
                        Base64.NO_WRAP
                    )

                // The first request goes out without credentials. When the server answers 401,
                // OkHttp asks this authenticator, which adds the Basic header; if the failed
                // request already carried that header it returns null, so OkHttp stops retrying.
                val okHttpClient : OkHttpClient = OkHttpClient.Builder()
                    .authenticator(object : Authenticator {
                        override fun authenticate(route: Route?, response: Response): Request? =
                            if (response.request.header("Authorization") == "Basic $basicAuth") null
                            else response.request.newBuilder()
                                .header("Authorization", "Basic $basicAuth")
                                .build()
                    })
                    .build()
                val request = Request.Builder()
                    .url(serverURL)
                    .post(body)
                    .build()
                // execute blocks this worker thread until the response arrives; toasts are posted
                // to the UI thread with runOnUiThread.
                val response = okHttpClient.newCall(request).execute()
                if (response.isSuccessful) {
                    Log1.i(TAG, "getUploadForReceiptsUtility1 File upload success, response = $response")
                    Log1.i(TAG, "getUploadForReceiptsUtility1 File upload success, path = $serverUploadDirectoryPath${currentFileName}.jpg")

                    runOnUiThread {
                        // Stuff that updates the UI
                        applicationContext?.let {
                            Toasty.success(it, "Receipts saved successfully", Toast.LENGTH_SHORT, true).show()
                        }
                    }

                } else {
                    Log1.i(TAG, "getUploadForReceiptsUtility1 File upload failed = $response")
                    runOnUiThread {
                        // Stuff that updates the UI
                        applicationContext?.let {
                            Toasty.warning(it, "File uploading failed", Toast.LENGTH_SHORT, true).show()
                        }
                    }
                }
                // toggle progress dialog off
                toggleProgressDialog(false)
                // Step two runs after success and after an HTTP failure, but not when an exception
                // was thrown. It uses the activity's uploadimageUri and uploadimage and the
                // intent's "tmpecardlogid" extra, not this method's parameters.
                getUploadForReceiptsUtility2(uploadimageUri, uploadimage,intent.getStringExtra("tmpecardlogid"))
            } catch (e: Exception){
                Log1.i(TAG, "getUploadForReceiptsUtility1 File upload failed catch = $e")
                runOnUiThread {
                    // Stuff that updates the UI
                    applicationContext?.let {
                        Toasty.warning(it, "File uploading failed", Toast.LENGTH_SHORT, true).show()
                    }

                }
            }

            // toggle progress dialog off
            toggleProgressDialog(false)
        }).start()

    }

    /**
     * Resolves the uri to a file the same way as step one, then calls the File overload with the
     * log id.
     */
    fun getUploadForReceiptsUtility2(
        sourceFileUri: Uri,
        uploadedFileName: String? = null,
        logId : String?=null
    ) {


        Log1.i(TAG, "getUploadForReceiptsUtility2 sourceFileUri = $sourceFileUri")
        Log1.i(TAG, "getUploadForReceiptsUtility2 uploadedFileName = $uploadedFileName")
        var sourceFileUri: Uri? = sourceFileUri
        val pathUtil = URIPathHelper()
        val filePath = pathUtil.getPath(applicationContext, sourceFileUri!!)
        val sourceFile = File(filePath)

        getUploadForReceiptsUtility2(sourceFile, uploadedFileName,logId)
    }

    /**
     * Step two: posts the log id and the image name as plain form fields to serverURL on a worker
     * thread. The file itself is not sent again.
     */
    fun getUploadForReceiptsUtility2(
        sourceFile: File,
        uploadedFileName: String? = null,
        logId : String?=null
    ) {
        Thread(Runnable {
            var currentFileName: String? = uploadedFileName

            // make sure the mime type of the file can be found
            getMimeType(sourceFile) ?: run {
                Log1.i(TAG, "getUploadForReceiptsUtility2 file error Not able to get mime type")
                return@Runnable
            }
            if (currentFileName == null) {
                currentFileName = sourceFile.name
            }

            Log1.i(TAG, "getUploadForReceiptsUtility2 Current fileName => $currentFileName")


            // toggle progress dialog on
            toggleProgressDialog(true)
            // log_id comes from logId.toString(), so a missing intent extra is sent as the text
            // "null". imagename is the name without ".jpg", unlike the file part in step one.
            val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(
                    "url",
                    "abcd"
                )
                .addFormDataPart(
                    "log_id",
                    logId.toString()
                )
                .addFormDataPart(
                    "imagename",
                    currentFileName!!
                )
                .build()
            try {
                val username: String =
                    applicationContext?.getString(R.string.api_auth_user).toString()
                val password: String =
                    applicationContext?.getString(R.string.api_auth_pass).toString()
                val credentials = "$username:$password"
                val basicAuth =
                    Base64.encodeToString(
                        credentials.toByteArray(),
                        Base64.NO_WRAP
                    )

                val okHttpClient: OkHttpClient = OkHttpClient.Builder()
                    .authenticator(object : Authenticator {
                        override fun authenticate(route: Route?, response: Response): Request? =
                            if (response.request.header("Authorization") == "Basic $basicAuth") null
                            else response.request.newBuilder()
                                .header("Authorization", "Basic $basicAuth")
                                .build()
                    })
                    .build()
                val request = Request.Builder()
                    .url(serverURL)
                    .post(body)
                    .build()
                val response = okHttpClient.newCall(request).execute()
                if (response.isSuccessful) {
                    Log1.i(
                        TAG,
                        "getUploadForReceiptsUtility2 File upload success, response = $response"
                    )
                    Log1.i(
                        TAG,
                        "getUploadForReceiptsUtility2 File upload success, path = $serverUploadDirectoryPath${currentFileName}.jpg"
                    )
                    toggleProgressDialog(false)
                } else {
                    Log1.i(TAG, "getUploadForReceiptsUtility2 File upload failed = $response")
                    toggleProgressDialog(false)
                }
                // After any HTTP response, successful or not, the upload panel is hidden, the
                // upload button is shown again and the list is reloaded.
                runOnUiThread {
                    // Stuff that updates the UI
                    binding.lvImageUpload.visibility = View.GONE
                    binding.btnUploadReceipts.visibility = View.VISIBLE

                    getAllReceiptsData()
                }
            } catch (e: Exception){
                // An exception skips the panel reset and the reload; the user only sees a toast.
                Log1.i(TAG, "getUploadForReceiptsUtility2 File upload failed catch = $e")
                runOnUiThread {
                    // Stuff that updates the UI
                    applicationContext?.let {
                        Toasty.warning(it, "File uploading failed, Please try again later", Toast.LENGTH_SHORT, true).show()
                    }

                }
            }

            // toggle progress dialog off
            toggleProgressDialog(false)
        }).start()

    }

    /**
     * getFileExtensionFromUrl reads the extension from the path and MimeTypeMap maps it, so
     * "/x/a.jpg" gives "jpg" and then "image/jpeg". A path without an extension gives an empty
     * string, which maps to null, and both upload steps stop.
     */
    fun getMimeType(file: File): String? {
        val extension = MimeTypeMap.getFileExtensionFromUrl(file.path)
        return extension?.let {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(it)
        }
    }

    /**
     * Loads the receipts for this site and the intent's log id, rebuilds the pager and wires its
     * item actions. AndroidNetworking delivers the callbacks on the main thread, so views are
     * updated directly.
     */
    fun getAllReceiptsData() {

        val is_internet_connection = applicationContext?.let { Lifemark(it) }
        // The connectivity check runs before any request; when offline the else branch at the end
        // runs instead.
        val is_internet: Boolean = is_internet_connection != null && is_internet_connection.isNetworkConnected

        if (is_internet) {
            startAnim()
            val apiUrl1 = Singleton1.getInstance().getAPIBASEURL()+"/user/get_uploadreceipt"
            val sharedPreference =  applicationContext.getSharedPreferences(
                getString(R.string.login_detail),
                MODE_PRIVATE
            )
            val user_id: String? = sharedPreference?.getString(getString(R.string.user_id),"")
            val username: String =
                getString(R.string.api_auth_user)
            val password: String =
                applicationContext.getString(R.string.api_auth_pass)
            val credentials = "$username:$password"
            val basicAuth =
                Base64.encodeToString(
                    credentials.toByteArray(),
                    Base64.NO_WRAP
                )

            // Same Basic authentication scheme as the upload steps: the header is added only in
            // answer to a 401 challenge.
            val okHttpClient : OkHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? =
                        if (response.request.header("Authorization") == "Basic $basicAuth") null
                        else response.request.newBuilder()
                            .header("Authorization", "Basic $basicAuth")
                            .build()
                })
                .build()

            val shareget: SharedPreferences? =  getSharedPreferences(
                getString(R.string.login_detail),
                Context.MODE_PRIVATE
            )
            val jsonParams = JSONObject()
            jsonParams.put("site_id", Singleton1.getInstance().getMY_SITEID())
            jsonParams.put("log_id", intent.getStringExtra("tmpecardlogid"))
            Log1.i(TAG, "getAllReceiptsData API parameter = $jsonParams Api URL :- $apiUrl1")

            // site_id and log_id go as form body parameters.
            AndroidNetworking.post(apiUrl1)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("log_id", intent.getStringExtra("tmpecardlogid"))
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response1: JSONObject) {
                        val response = response1
                        stopAnim()
                        try {
                            Log1.i(TAG, "getAllReceiptsData = API Full Responce = $response")
                            // A response without "data" leaves the current list and pager
                            // unchanged and is only logged.
                            if (response.has("data")) {
                                Log1.i(TAG, "getAllReceiptsData = getting sitecharity")
                                // Cleared before parsing, so the list holds only this response's
                                // items.
                                my_receipt_list.clear()
                                val data : JSONArray = response.getJSONArray("data")

                                val editor: SharedPreferences.Editor? = sharedPreference?.edit()
                                // These holders live outside the loop, so an item missing a key
                                // keeps the previous item's value for it. For items {id 1, image
                                // a} and {id 2}, both end up with image a.
                                var id_str = ""
                                var receipt_id_str = ""
                                var image_str = ""
                                var date_str = ""

                                for (i in 0 until data.length()) {
                                    val explrObject = data.getJSONObject(i)
                                    if (explrObject.has("id")) {
                                        id_str = explrObject.getString("id")
                                    }
                                    if (explrObject.has("log_id")) {
                                        receipt_id_str = explrObject.getString("log_id")
                                    }
                                    if (explrObject.has("image")) {
                                        image_str = explrObject.getString("image")
                                    }
                                    if (explrObject.has("date")) {
                                        date_str = explrObject.getString("date")
                                    }
                                    val pojo = ReceiptPojo(
                                        id_str,
                                        receipt_id_str,
                                        image_str,
                                        date_str,
                                    )

                                    my_receipt_list.add(pojo)
                                }

                                // An empty "data" array shows the error view and hides the table;
                                // otherwise a new adapter is set on every load.
                                if(my_receipt_list.size == 0){
                                    Log1.i(TAG, "my_receipt_list getAllReceiptsData size = 0")
                                    binding.receiptsErrorView.visibility = View.VISIBLE
                                    binding.tblLayout.visibility = View.GONE
                                } else{
                                    Log1.i(TAG, "my_receipt_list getAllReceiptsData size not 0")
                                    binding.receiptsErrorView.visibility = View.INVISIBLE
                                    binding.tblLayout.visibility = View.VISIBLE
                                    // The adapter reports clicks as a receipt, an index and an
                                    // action name; only the three names tested below do anything.
                                    binding.viewPagerReceipt.adapter = ReceiptAdapter(
                                        applicationContext,
                                        my_receipt_list,
                                    ) { receiptPojo, index, objectName, anyobject ->
                                        Log1.i(
                                            TAG,
                                            "my_receipt_list getAllReceiptsData Item clicked index $index and Gift card receipt_log_id :- ${receiptPojo.receipt_log_id} and Click Name :- $objectName"
                                        )
                                        if (objectName == "img_click") {
                                            Log1.i(
                                                TAG,
                                                "inside getAllReceiptsData = img_click for receipt_id = ${receiptPojo.receipt_id} and receipt_log_id = ${receiptPojo.receipt_log_id}"
                                            )
                                            val daialogView =
                                                this@ReceiptsActivity.layoutInflater.inflate(R.layout.popup_image_layout, null)
                                            val img_popup_receipt = daialogView.findViewById<TouchImageView>(R.id.img_popup_receipt)

                                            // The image URL is the master URL plus
                                            // /upload/receipt/ plus the stored image name, the
                                            // same form used in shareEWallet.
                                            val url_str =
                                                getString(R.string.api_master_url)+"/upload/receipt/" + "${receiptPojo.receipt_image}"

                                            // Picasso loads the image in the background and shows
                                            // img_not_available while loading and on failure.
                                            Picasso.get()
                                                .load(url_str)
                                                .placeholder(R.drawable.img_not_available)
                                                .error(R.drawable.img_not_available)
                                                .into(img_popup_receipt, object : Callback {
                                                    override fun onSuccess() {
                                                    }

                                                    override fun onError(e: Exception?) {
                                                    }
                                                })

                                            val builder = AlertDialog.Builder(this@ReceiptsActivity)
                                            builder.setCancelable(true)
                                            builder.setNegativeButton("Cancel") { dialog, which ->
                                                // Do nothing
                                            }
                                            builder.setView(daialogView)
                                            val alertDialog = builder.create()
                                            alertDialog.show()

                                        }
                                        else if(objectName == "btn_remove_receipt_image"){
                                            Log1.i(TAG, "inside getAllReceiptsData = btn_remove_receipt_image for receipt_id = ${receiptPojo.receipt_id} and receipt_id = ${receiptPojo.receipt_id}")
                                            // Deletes by receipt_id; deleteReceiptImage asks for
                                            // confirmation first.
                                            val receipt_id: String = receiptPojo.receipt_id
                                            deleteReceiptImage(receipt_id)
                                        }
                                        else if(objectName == "btn_share_receipt_image"){
                                            Log1.i(TAG, "inside getAllReceiptsData = btn_share_receipt_image for receipt_id = ${receiptPojo.receipt_id} and receipt_id = ${receiptPojo.receipt_id} and receipt_image = ${receiptPojo.receipt_image}")
                                            // The share dialog shows the image and the date; the
                                            // date also appears in the share text.
                                            val receipt_image: String = receiptPojo.receipt_image
                                            val receipt_date: String = receiptPojo.receipt_date
                                            shareEWallet(receipt_image,receipt_date)
                                        }
                                        else{
                                            Log1.i(TAG, "inside getAllReceiptsData = else clicked")
                                        }
                                    }

                                    // NOTE: For Dots Indicator
                                    val dotsIndicator =
                                        binding.dotsIndicatorReceipt
                                    val vpg2 = binding.viewPagerReceipt
                                    dotsIndicator.setViewPager2(vpg2)
                                }

                            } else {
                                Log1.i(TAG, "getAllReceiptsData = empty sitecharity")
                            }


                        } catch (e: java.lang.Exception) {
                            // Any parse failure stops the loader and shows a toast. The error view
                            // appears only if the list is empty, and after the clear above that
                            // depends on how many items were parsed before the failure.
                            Log1.i(TAG, "Error = in getAllReceiptsData = $e")
                            stopAnim()
                            if(my_receipt_list.size == 0){
                                binding.receiptsErrorView.visibility = View.VISIBLE
                            }
                            applicationContext?.let {
                                Toasty.warning(it, "Something went wrong please try again !", Toast.LENGTH_SHORT, true).show()
                            }
                        }

                    }

                    // A request error only stops the loader; the list, pager and error view keep
                    // their previous state.
                    override fun onError(error: ANError) {
                        // handle error
                        Log1.i(TAG, "getAllReceiptsData API onError :- $error")
                        stopAnim()
                    }
                })

        } else {
            stopAnim()
            if(my_receipt_list.size == 0){
                binding.receiptsErrorView.visibility = View.VISIBLE
            }
            applicationContext?.let {
                Toasty.warning(it, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
            }
        }
    }


    /**
     * Utility method to toggle the progress dialog by a specified flag
     *
     * @param isShow specifies if progress dialog is shown or not
     */
    fun toggleProgressDialog(isShow: Boolean) {
        // run on ui thread
        runOnUiThread {
            if (isShow) {
                dialog =  ProgressDialog.show(this@ReceiptsActivity, "", "Uploading file...", true);
            } else {
                dialog?.dismiss()
            }
        }
    }

    /**
     * Asks for confirmation and, on Yes, posts the receipt id to the delete endpoint. The list
     * reloads only when the response's "data" reads exactly "1".
     */
    fun deleteReceiptImage(id: String){
        Log1.i(TAG, "deleteReceiptImage id = $id")
        val is_internet_connection = applicationContext?.let { Lifemark(it) }
        // Connectivity is checked before the confirmation dialog, so offline users get a toast
        // instead of the question.
        val is_internet: Boolean = is_internet_connection != null && is_internet_connection.isNetworkConnected
        if (is_internet) {
            val builder = android.app.AlertDialog.Builder(this)
            builder.setMessage("Do you want you delete this receipt?")
            builder.setPositiveButton("Yes") { dialog, which ->
                Log1.i(TAG, "deleteArchiveBtnClick yes")

                startAnim()
                val apiUrl1 = Singleton1.getInstance().getAPIBASEURL()+"/user/delete_uploadreceipt"
                val sharedPreference =  applicationContext?.getSharedPreferences(
                    getString(R.string.login_detail),
                    MODE_PRIVATE
                )
                val user_id: String? = sharedPreference?.getString(getString(R.string.user_id),"")
                val username: String =
                    getString(R.string.api_auth_user)
                val password: String =
                    getString(R.string.api_auth_pass)
                val credentials = "$username:$password"
                val basicAuth =
                    Base64.encodeToString(
                        credentials.toByteArray(),
                        Base64.NO_WRAP
                    )

                val okHttpClient : OkHttpClient = OkHttpClient.Builder()
                    .authenticator(object : Authenticator {
                        override fun authenticate(route: Route?, response: Response): Request? =
                            if (response.request.header("Authorization") == "Basic $basicAuth") null
                            else response.request.newBuilder()
                                .header("Authorization", "Basic $basicAuth")
                                .build()
                    })
                    .build()

                // The request is queued and runs asynchronously; the confirmation dialog closes
                // right after queuing, without waiting for the answer.
                AndroidNetworking.post(apiUrl1)
                    .setOkHttpClient(okHttpClient)
                    .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                    .addBodyParameter("id", id)
                    .setTag("test")
                    .build()
                    .getAsJSONObject(object : JSONObjectRequestListener {
                        override fun onResponse(response1: JSONObject) {
                            Log1.i(TAG, "deleteReceiptImage API response = $response1")
                            val response = response1
                            stopAnim()
                            try {
                                if (response.has("data")) {
                                    Log1.i(TAG, "deleteReceiptImage data = ${response.get("data").toString()}")
                                    // "data" is compared as text, so the number 1 and the string
                                    // "1" both count as success; any other value is only logged.
                                    if(response.get("data").toString() == "1"){
                                        Log1.i(TAG, "deleteReceiptImage 1with data")
                                        getAllReceiptsData()
                                    } else {
                                        Log1.i(TAG, "deleteReceiptImage 0")
                                    }

                                } else {
                                    Log1.i(TAG, "deleteReceiptImage data Error with response = $response1")
                                }
                            } catch (e: Exception) {
                                Log1.i(TAG, "deleteReceiptImage Error in response = $e")
                                stopAnim()
                            }
                        }

                        // A failed request only stops the loader; the receipt stays in the list.
                        override fun onError(error: ANError) {
                            // handle error
                            Log1.i(TAG, "deleteReceiptImage Error = $error")
                            stopAnim()
                        }
                    })
                dialog.cancel()
            }
            // Cancel closes the dialog without sending anything.
            builder.setNegativeButton(android.R.string.cancel) { dialog, which ->
                // Do nothing
                Log1.i(TAG, "deleteReceiptImage no")
                dialog.cancel()
            }
            builder.show()

        } else {
            // Offline: stopAnim stops the loading indicator here as well, then a toast is shown.
            stopAnim()
            applicationContext?.let {
                Toasty.warning(it, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
            }
        }
    }

    /**
     * Builds a share card with the receipt image and date in a dialog; its Share button captures
     * that card as a bitmap and shares it.
     */
    fun shareEWallet(
        receipt_image: String,
        receipt_date: String
    ) {

        Log1.i(TAG, "shareEWallet cliked - only takeScreenshot")
        val daialogView = this.layoutInflater.inflate(R.layout.receipt_cell_share, null)
        val imgv1_receipt = daialogView.findViewById<ImageView>(R.id.imgv1_receipt_share)
        val tvDateReceipt = daialogView.findViewById<TextView>(R.id.tvDateReceipt_share)

        //  load receipt image here with receipt_date
        val url_str = getString(R.string.api_master_url)+"/upload/receipt/" + "${receipt_image}"
        Log1.i(TAG, "url_str = $url_str")
        // The image loads asynchronously, so the card captured when Share is tapped shows whatever
        // the image view holds at that moment.
        Picasso.get()
            .load(url_str)
            .placeholder(R.drawable.img_not_available)
            .error(R.drawable.img_not_available)
            .into(imgv1_receipt)

        tvDateReceipt.setText(""+receipt_date)

        val builder = AlertDialog.Builder(this)
        builder.setCancelable(true)
        // The capture uses the dialog's own view, so the picture matches what the user sees.
        builder.setPositiveButton("Share") { dialog, which ->
            takeScreenshotOnly(daialogView,dialog as AlertDialog,receipt_image,receipt_date)
        }
        builder.setNegativeButton("Cancel") { dialog, which ->
            // Do nothing
        }
        builder.setView(daialogView)
        val alertDialog = builder.create()
        alertDialog.show()
    }


    /**
     * Captures the share card's screen_layout_share view with ScreenshotUtils, stores it in the
     * app's screenshot folder and passes the file on to shareScreenshot.
     */
    fun takeScreenshotOnly(view: View, dialog: AlertDialog,receipt_image: String, receipt_date: String) {
        val now = Date()
        DateFormat.format("yyyy-MM-dd_hh:mm:ss", now)
        Log1.i(TAG, "inside in ReceiptsActivity takeScreenshotOnly = $now")
        val screen_layout = view.findViewById<LinearLayout>(R.id.screen_layout_share)
        val takeScreenshot = ScreenshotUtils.getScreenShot(screen_layout)
        if (takeScreenshot != null) {
            val mainDirectoryName = ScreenshotUtils.getMainDirectoryName(applicationContext)
            // Date.toString gives a text like "EEE MMM dd HH:mm:ss zzz yyyy", so the file name
            // contains spaces and colons.
            val fileName = "screenshot_" + now + ".jpg"
            // The stored file is kept in the file field as well as passed on to shareScreenshot.
            file = ScreenshotUtils.store(takeScreenshot, fileName, mainDirectoryName)
            shareScreenshot(file,receipt_image,receipt_date)
            Log1.i(TAG, "takeScreenshotOnly success")
            Log1.i(TAG, "takeScreenshotOnly save at file = $file")

        } else {
            Log1.i(TAG, "takeScreenshotOnly failed")
            // When no bitmap could be captured, only a toast is shown and nothing is shared.
            Toast.makeText(applicationContext, "Failed to take takeScreenshot", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shares the stored image through a FileProvider uri, using the same ".provider" authority as
     * the camera path, together with a text naming the user and the receipt date.
     */
    fun shareScreenshot(file: File, receipt_image: String, receipt_date: String) {
        try {
            val uri: Uri = FileProvider.getUriForFile(
                applicationContext,
                applicationContext.applicationContext.packageName + ".provider",
                file
            )
            val intent: Intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_SUBJECT, "")
            val prefs =
                applicationContext?.getSharedPreferences(
                    getString(R.string.login_detail),
                    Context.MODE_PRIVATE
                )
            // When the preferences object is null, both lookups give null, and the sender text
            // becomes "null null".
            val user_first_name_str = prefs?.getString(getString(R.string.user_first_name),"") + " " + prefs?.getString(getString(R.string.user_last_name),"")

            val strTmp = "Receipt sent from $user_first_name_str" + "\n\n" + "Receipt Date Number : $receipt_date"

            Log1.i(TAG, "shareScreenshot message strTmp = $strTmp")

            intent.putExtra(Intent.EXTRA_TEXT, strTmp)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            // createChooser lets the user pick the target app each time; any failure is only
            // logged.
            startActivity(Intent.createChooser(intent, getString(R.string.share_title)))
        } catch (e: Throwable) {
            Log1.i(TAG, "Error in ReceiptsActivity shareScreenshot = $e")
            e.printStackTrace()
        }
    }


    @Override
    override fun onBackPressed() {
        // System back follows the same comes_from rule as the toolbar back button.
        gotoBackpress()
    }

    /**
     * When the launching intent has comes_from set to "HomeActivity", starts a new HomeActivity
     * with a swipe animation before finishing; any other value or no extra just finishes this
     * screen.
     */
    fun gotoBackpress(){
        val activity: Activity = this
        var comesFrom = intent.getStringExtra("comes_from")
        Log1.i(TAG, "onBackPressed comesFrom = $comesFrom")

        if (comesFrom != null) {
            if (comesFrom == "HomeActivity") {
                Log1.i(TAG, "onBackPressed = go back HomeActivity")
                val i = Intent(activity, HomeActivity::class.java)
                activity.startActivity(i)
                activity.finish()
                Animatoo.animateSwipeLeft(activity)
            } else{
                Log1.i(TAG, "onBackPressed = only go back")
                activity.finish()
            }
        } else {
            Log1.i(TAG, "onBackPressed = only go back")
            activity.finish()
        }
    }
}
