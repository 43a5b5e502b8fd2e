/*
 * Handles taps in an options dialog by comparing the chosen label: "Take Photo" starts the camera
 * for a result, "Cancel" closes the dialog, and any other label does nothing.
 */
package com.mivodor.Fragment_Archieve_Delete.SendGift

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

import java.io.File

class SendGiftActivitySelectImage1(private val options: Array<CharSequence>, activity: SendGiftActivity) : DialogInterface.OnClickListener {

    private val activity: SendGiftActivity

    init {
        this.activity = activity
    }

    override fun onClick(dialog: DialogInterface, item: Int) {
        if (options[item] == "Take Photo") {
            val takePicture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The camera is asked to write its picture to temp.jpg at the external storage root.
            takePicture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(File(Environment.getExternalStorageDirectory(), "temp.jpg")))
            // Request code 1 identifies this capture when the result returns to the activity.
            activity.startActivityForResult(takePicture, 1)
        } else if (options[item] == "Cancel") {
            dialog.dismiss()
        }
    }
}
