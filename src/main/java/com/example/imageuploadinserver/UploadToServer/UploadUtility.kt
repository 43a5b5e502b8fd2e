/*
 * Each uploadFile overload narrows its input to a File: a path string is wrapped directly, a Uri
 * goes through URIPathHelper first, and the File overload does the work on a new thread. That
 * thread checks the MIME type, shows the dialog and runs a multipart POST synchronously. Every
 * outcome then ends by dismissing the dialog. Toasts and the dialog are always posted through the
 * activity's runOnUiThread, so they can be called from the worker.
 */
package com.example.imageuploadinserver.UploadToServer

import android.app.Activity
import android.app.ProgressDialog
import android.net.Uri
import android.util.Base64
import android.webkit.MimeTypeMap
import android.widget.Toast
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import okhttp3.Authenticator
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Uploads one picture (the photo of a gift being sent) to the backend as multipart form data, part
 * "uploaded_file" named uploadedFileName, on a background thread with a progress dialog on the
 * activity. The server keeps it under /upload/sendgift/; the send request then names the same
 * file. Requests carry the app's Basic credentials when the server asks for them.
 */
class UploadUtility(activity: Activity) {
    var activity: Activity = activity
    var dialog: ProgressDialog? = null
    /**
     * Built once at construction from the singleton's base URL; a later change to the base URL
     * doesn't reach an existing instance.
     */
    var serverURL: String = Singleton1.getInstance().getAPIBASEURL() + "/sendagift/get_imageupload"
    /**
     * Used here only to log where the uploaded file should appear after a success.
     */
    var serverUploadDirectoryPath: String = activity.getString(R.string.api_master_url) + "/upload/sendgift/"

    fun uploadFile(sourceFilePath: String, uploadedFileName: String? = null) {
        uploadFile(File(sourceFilePath), uploadedFileName)
    }

    fun uploadFile(sourceFileUri: Uri, uploadedFileName: String? = null) {
        val pathFromUri = URIPathHelper().getPath(activity, sourceFileUri)
        // A Uri that yields neither a path nor a cache copy ends here with a toast and no request.
        if (pathFromUri == null) {
            showToast("File uploading failed")
            return
        }
        uploadFile(File(pathFromUri), uploadedFileName)
    }

    fun uploadFile(sourceFile: File, uploadedFileName: String? = null) {
        // execute() below blocks, so the whole upload runs off the main thread; the caller returns
        // at once and gets no result back.
        Thread {
            val mimeType = getMimeType(sourceFile)
            // Checked before the dialog opens, so a file without a known extension returns without
            // leaving a dialog on screen; this failure is only logged.
            if (mimeType == null) {
                Log1.i("Myy UploadUtility ", "file error Not able to get mime type")
                return@Thread
            }
            // Without an explicit name the server receives the local file name, e.g.
            // upload_image_42.png for a cache copy.
            val fileName: String = uploadedFileName ?: sourceFile.name
            toggleProgressDialog(true)
            try {
                val requestBody = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("uploaded_file", fileName, sourceFile.asRequestBody(mimeType.toMediaTypeOrNull()))
                    .build()
                val credentials = activity.getString(R.string.api_auth_user) + ":" + activity.getString(R.string.api_auth_pass)
                val basicAuth = Base64.encodeToString(credentials.toByteArray(), Base64.NO_WRAP)
                // OkHttp asks the authenticator after a 401. Returning null when the request
                // already carries an Authorization header stops after one retry, so rejected
                // credentials end as a failed response instead of a loop.
                val client = OkHttpClient.Builder()
                    .authenticator(Authenticator { _, response ->
                        if (response.request.header("Authorization") != null) null
                        else response.request.newBuilder().header("Authorization", "Basic $basicAuth").build()
                    })
                    .build()
                val request = Request.Builder().url(serverURL).post(requestBody).build()
                // use closes the response on both the success and the failure branch.
                client.newCall(request).execute().use { response ->
                    if (response.isSuccessful) {
                        Log1.i("Myy UploadUtility ", "File upload success, path: $serverUploadDirectoryPath$fileName")
                    } else {
                        Log1.i("Myy UploadUtility ", "File upload failed = $response")
                        showToast("File uploading failed")
                    }
                }
            } catch (e: Exception) {
                Log1.i("Myy UploadUtility ", "File upload failed catch = $e")
                showToast("File uploading failed")
            }
            // Runs after success and after any caught failure alike, since the try catches every
            // Exception.
            toggleProgressDialog(false)
        }.start()
    }

    /** "x.jpg" gives "image/jpeg"; null when the name has no known extension. */
    fun getMimeType(file: File): String? {
        val extension = file.extension
        // The extension is lowercased first, so "PHOTO.JPG" maps like "photo.jpg"; a name without
        // an extension gives null and stops the upload.
        return if (extension.isNullOrEmpty()) null else MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
    }

    fun showToast(message: String) {
        activity.runOnUiThread { Toast.makeText(activity, message, Toast.LENGTH_LONG).show() }
    }

    fun toggleProgressDialog(show: Boolean) {
        activity.runOnUiThread {
            if (show) {
                // Each show replaces the stored reference, so dismiss closes the most recently
                // shown dialog.
                dialog = ProgressDialog.show(activity, "", "Uploading file...", true)
            } else {
                dialog?.dismiss()
            }
        }
    }
}
