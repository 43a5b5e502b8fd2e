/*
 * Sends a receipt upload request as a multipart POST to the receipt endpoint on a background
 * thread, while a progress dialog is shown on the UI thread. The path and Uri overloads of
 * uploadFile turn their input into a File and hand it to the File overload, which does all the
 * work. That overload checks the MIME type, picks a name, builds the form, adds Basic auth and
 * logs or toasts the result. The dialog field is shared: toggleProgressDialog(true) stores the
 * dialog it shows, and a later call with false dismisses whichever dialog is stored.
 */
package com.mivodor.Fragment_Archieve_Delete.eWallet.Receipts

import android.app.Activity
import android.app.ProgressDialog
import android.net.Uri
import android.util.Base64
import android.webkit.MimeTypeMap
import android.widget.Toast

import com.example.imageuploadinserver.UploadToServer.URIPathHelper
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1

import java.io.File

import okhttp3.Authenticator
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.Route

class UploadForReceiptsUtility2(activity: Activity) {

    var activity: Activity
    var baseBoolean = false
    var dialog: ProgressDialog? =
        null

    /**
     * Built once when the object is constructed, so each instance keeps the base URL it saw at
     * that moment.
     */
    var serverURL: String = Singleton1.getInstance().getAPIBASEURL() +
            "/user/get_imageuploadreceipt"

    var serverUploadDirectoryPath: String =""

    init {
        this.activity = activity
        // Used only to log where the uploaded image is expected to end up on success.
        serverUploadDirectoryPath =
            activity.getString(R.string.api_master_url )+ "/upload/receipt/"

    }

    val client = OkHttpClient()

    val tsLong = System.currentTimeMillis()
    val ts = tsLong.toString()
    val fileName2 = "android_app_" + ts


    fun uploadFile(sourceFilePath: String, uploadedFileName: String? = null, logId: String? = null) {
        uploadFile(File(sourceFilePath), uploadedFileName,logId)
    }



    /**
     * Content Uris from pickers have no direct File, so this overload resolves the Uri to a path
     * first.
     */
    fun uploadFile(sourceFileUri: Uri, uploadedFileName: String? = null, logId: String? = null) {
        Log1.i("Myy UploadUtility2 ", "sourceFileUri = "+sourceFileUri )
        Log1.i("Myy UploadUtility2 ", "uploadedFileName = "+uploadedFileName )

        // Resolve the content URI to a file system path
        val path = URIPathHelper().getPath(activity, sourceFileUri)
        // If the helper returns null, the !! throws here on the caller's thread, before any upload
        // thread starts.
        uploadFile(File(path!!), uploadedFileName,logId)

    }


    /**
     * Returns at once; network work runs on a new Thread, because a blocking OkHttp execute is not
     * allowed on the main thread.
     */
    fun uploadFile(sourceFile: File, uploadedFileName: String? = null, logId: String? = null) {
        Thread() {
            var fileName = uploadedFileName

            // The check comes before the dialog is shown, so this early return leaves no dialog
            // open.
            if (getMimeType(sourceFile) == null) {
                Log1.i("Myy UploadUtility2 ", "file error Not able to get mime type" )
                return@Thread
            }

            if (fileName === null)
                fileName = sourceFile.name
            Log1.i("Myy UploadUtility2 ", "Current fileName => "+fileName )


            toggleProgressDialog(true)
            val requestBody: RequestBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("url", "abcd")
                .addFormDataPart("log_id", logId.toString())
                .addFormDataPart("imagename", fileName!! )
                .build()

            try {

                val authHeader = "Basic " + Base64.encodeToString(
                    (activity.getString(R.string.api_auth_user) + ":" + activity.getString(
                        R.string.api_auth_pass
                    )).toByteArray(), Base64.NO_WRAP
                )

                // OkHttp calls the authenticator on a 401 challenge. If the failed request already
                // carried this header it returns null and stops, which prevents an endless retry
                // loop. Otherwise it retries once with the header added.
                val okHttpClient = OkHttpClient.Builder().authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") == authHeader) return null
                        return response.request.newBuilder()
                            .header("Authorization", authHeader)
                            .build();
                    }
                }).build()
                    // Blocking call made through the Firebase Performance wrapper so the request
                    // is traced; IO failures land in the catch below.
                    val response = FirebasePerfOkHttpClient.execute(
                        okHttpClient.newCall(
                            Request.Builder()
                                .url(serverURL) .post(requestBody) .build()
                        ))


                if (response.isSuccessful) {
                    Log1.i("Myy UploadUtility2 ", "File upload success, response: "+response )
                    Log1.i("Myy UploadUtility2 ", "File upload success, path: "+serverUploadDirectoryPath + fileName )
                    Log1.i("Myy UploadUtility2 ", "File upload come from activity: "+activity )
                } else {
                    Log1.i("Myy UploadUtility2 ", "File upload failed = "+response )
                }


            } catch (ex: Exception) {
                ex.printStackTrace()
                Log1.i("Myy UploadUtility2 ", "File upload failed catch = "+ex )
                showToast("File uploading failed")
            }

            // Reached after both success and a caught exception, since the catch does not return,
            // so the dialog is dismissed either way.
            toggleProgressDialog(false)
        }.start()
    }

    /**
     * Looks up the type from the extension alone, e.g. "receipt.jpg" gives extension "jpg" and
     * "image/jpeg"; an extension the map does not know gives null.
     */
    fun getMimeType(file: File): String? {
        var type: String? = null
        val extension = file.extension
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        }
        return type
    }


    fun showToast(message: String) {
        // Toasts must be created on the UI thread, and this is called from the upload thread.
        activity.runOnUiThread {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The try only covers posting the block; an exception thrown inside the block later on the UI
     * thread is not caught here.
     */
    fun toggleProgressDialog(active: Boolean) {
        try {
            activity.runOnUiThread {
                if (active) {
                    dialog = ProgressDialog.show(activity, "", "Uploading file...", true)
                } else {
                    dialog?.dismiss()
                }
            }
        }catch (ex:Exception){
            Log1.i("Myy Error ", "in toggleProgressDialog ex = "+ex )
        }
    }

}
