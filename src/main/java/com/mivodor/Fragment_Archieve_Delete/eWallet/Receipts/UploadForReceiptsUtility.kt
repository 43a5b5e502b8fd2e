/*
 * Uploads a receipt image to the server as a multipart form post with HTTP Basic credentials,
 * showing a progress dialog and a toast with the result. Each of the three uploadFile overloads
 * turns its input into a File and passes it to the File version, which does the network work on a
 * new background thread. That thread hands every UI change back to the activity's main thread
 * through runOnUiThread, and the dialog field is shared between the show and dismiss calls.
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
import es.dmoral.toasty.Toasty
import java.io.File
import kotlin.text.Charsets
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class UploadForReceiptsUtility(activity: Activity) {
    var activity: Activity
    var serverURL: String
    var serverUploadDirectoryPath: String
    val client = OkHttpClient()
    /**
     * Set on the main thread when the dialog opens and read there again to dismiss it; null until
     * the first upload starts.
     */
    var dialog: ProgressDialog? = null

    init {
        this.activity = activity
        // Endpoint that receives the post, built once from the shared base URL when the object is
        // created.
        serverURL = Singleton1.getInstance().apibaseurl + "/user/get_imageuploadreceipt"
        // Only used to log where the file is expected to land after a successful upload.
        serverUploadDirectoryPath = activity.getString(R.string.api_master_url) + "/upload/receipt/"
    }

    // creating custom file name
    val tsLong = System.currentTimeMillis()
    val ts = tsLong.toString()
    val fileName2 = "android_app_$ts"

    fun uploadFile(sourceFilePath: String, uploadedFileName: String? = null) {
        uploadFile(File(sourceFilePath), uploadedFileName)
    }

    fun uploadFile(sourceFileUri: Uri, uploadedFileName: String? = null) {
        Log1.i("Myy uploadFile ", "sourceFileUri = $sourceFileUri")
        Log1.i("Myy uploadFile ", "uploadedFileName = $uploadedFileName")
        // The content Uri is resolved to a filesystem path first, because the upload reads the
        // bytes from a File.
        val filePath = URIPathHelper().getPath(activity, sourceFileUri)
        val file = File(filePath)
        uploadFile(file, uploadedFileName)
    }

    fun uploadFile(sourceFile: File, uploadedFileName: String? = null) {
        // A new thread per call keeps the blocking network call off the main thread; the method
        // returns at once, before the upload finishes.
        Thread {
            // 1. Check if mime type is acceptable
            val mimeType = getMimeType(sourceFile)
            // Files whose extension maps to no known type, or that have no extension, stop here
            // with only a log line, before any dialog is shown, so the user sees nothing.
            if (mimeType == null) {
                Log1.i("Myy UploadUtility ", "file error Not able to get mime type")
                return@Thread
            } else {
                var uploadedFileName2 = uploadedFileName

                // if no filename was specified in parameters
                if (uploadedFileName2 == null) {
                    // Falls back to the source file's own name, extension included.
                    uploadedFileName2 = sourceFile.name
                }

                // 3. Start upload
                Log1.i("Myy UploadUtility ", "Current fileName => $uploadedFileName2")

                toggleProgressDialog(true)
                // The file is sent in field uploaded_file with .jpg always appended, so a file
                // named scan.png arrives as scan.png.jpg, while the part's content type stays the
                // detected one.
                val requestBody: RequestBody = MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart(
                                "uploaded_file",
                                uploadedFileName2 + ".jpg",
                                sourceFile.asRequestBody(mimeType.toMediaTypeOrNull())
                        )
                        .build()

                try {
                    // Credentials are joined as user:pass and Base64-encoded without line breaks,
                    // since a wrapped value would not fit on the single Authorization header line.
                    val base: String =  activity?.getString(R.string.api_auth_user) + ":" +  activity?.getString(R.string.api_auth_pass)
                    val encoding = Base64.encodeToString(base.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
                    // A separate client is built per upload to attach the authenticator; the post
                    // first goes out without credentials, and they are only added after the server
                    // challenges it.
                    val client = OkHttpClient.Builder()
                            .authenticator(UploadFileAuthenticator(encoding))
                            .build()
                    val newCall = Request.Builder().url(serverURL).post(requestBody).build()
                    // Runs the call synchronously on this worker thread through the Firebase
                    // Performance wrapper, so the request is also recorded as a network trace.
                    val response = FirebasePerfOkHttpClient.execute(client.newCall(newCall))

                    // Check if upload successful
                    if (response.isSuccessful) {
                        Log1.i("Myy UploadUtility ", "File upload success, response: $response")
                        Log1.i("Myy UploadUtility ", "File upload success, path: " + serverUploadDirectoryPath + uploadedFileName2)
                        Log1.i("Myy UploadUtility ", "File upload come from activity: " + this.activity)
                        // Toasts must be shown on the main thread, hence the hand-off from the
                        // worker thread.
                        activity.runOnUiThread(Runnable {
                            Toasty.success(this.activity, "Receipts saved successfully", Toast.LENGTH_SHORT).show()
                        })
                    } else {
                        Log1.i("Myy UploadUtility ", "File upload failed = $response")
                        activity.runOnUiThread(Runnable {
                            Toasty.error(this.activity, "File uploading failed", Toast.LENGTH_SHORT, true).show()
                        })
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log1.i("Myy UploadUtility ", "File upload failed catch = $e")
                    showToast("File uploading failed")
                }
                // Runs after success, failure or exception alike; runOnUiThread queues it behind
                // the earlier show request, so the dismiss cannot run before the dialog exists.
                toggleProgressDialog(false)
            }
        }.start()
    }

    /**
     * Derives the type from the text after the last dot of the name, not from the file contents;
     * an unknown or empty extension gives null.
     */
    fun getMimeType(file: File): String? {
        // Look up the mime type from the file extension
        val fileExtension = file.extension
        if (fileExtension != null) {
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
            return mimeType
        }
        return null
    }

    fun showToast(message: String) {
        // Uses a plain long toast rather than Toasty, posted to the main thread.
        activity.runOnUiThread(Runnable { Toast.makeText(activity, message, Toast.LENGTH_LONG).show() })
    }

    /**
     * Can be called from any thread; the show or dismiss itself runs on the main thread, and the
     * try guards only the posting, not the work inside the runnable.
     */
    fun toggleProgressDialog(show: Boolean) {
        try {
            activity.runOnUiThread(Runnable {
                if (show) {
                    // The new dialog replaces the stored reference, so only the most recently
                    // shown one can be dismissed later.
                    dialog = ProgressDialog.show(activity, "", "Uploading file...", true)
                } else {
                    dialog?.dismiss()
                }
            })
        } catch (ex: Exception) {
            Log1.i("Myy Error ", "in toggleProgressDialog ex = $ex")
        }
    }

}
