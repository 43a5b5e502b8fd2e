/*
 * Shows a dialog-style screen whose two buttons pass the screenshot file held in
 * CouponDisplayActivity.file to other apps through a share chooser. The email button first opens a
 * prompt for a name and an address and stores them in this activity's fields, then builds an email
 * intent addressed to that address. The screenshot button shares the same file as an image
 * straight away. Both paths turn the file into a content URI through a FileProvider, attach
 * CouponDisplayActivity.strTmp as body text, and log any failure without telling the user.
 */
package com.mivodor.Fragment_Archieve_Delete.DialogActivity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider

import com.mivodor.Fragment_Archieve_Delete.CouponDisplayActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.databinding.ActivityDialogBinding

import java.io.File

class DialogActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDialogBinding
    lateinit var screen_layout: LinearLayout
    /**
     * Both fields start empty and are filled only when OK is pressed in the email prompt.
     */
    var name = ""
    var email = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touching outside the window does not close this activity; here only Cancel in the email
        // prompt calls finish.
        this.setFinishOnTouchOutside(false)
        binding = ActivityDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val view: View =
            LayoutInflater.from(this).inflate(R.layout.activity_coupon_display, null)

        val activity = this

        binding.btnEmail.setOnClickListener {

            Log1.i("Myy btnEmail2 ", "clicked")

            val view: View = LayoutInflater.from(activity).inflate(R.layout.dailog_edittext, null)

            val alertDialog = AlertDialog.Builder(activity)
            alertDialog.setView(view)

            val edtName = view.findViewById<EditText>(R.id.etName)
            val edtEmail = view.findViewById<EditText>(R.id.etemail)

            // With cancelable false, back or an outside tap cannot dismiss the prompt, so the user
            // must press OK or Cancel.
            alertDialog.setCancelable(false)
                .setPositiveButton("OK") { dialog, which ->
                    name = edtName.text.toString()
                    // Must be stored before shareScreenshot1 runs, because that method reads the
                    // email field instead of taking the address as an argument.
                    email = edtEmail.text.toString()

                    Log1.i("Myy entered ", "userName = " + edtName.text)
                    Log1.i("Myy entered ", "userEmail = " + edtEmail.text)

                    // for sending email
                    activity.shareScreenshot1(CouponDisplayActivity.file)

                }

                .setNegativeButton("Cancel") { dialog, which ->
                    dialog.dismiss()
                    // Cancel ends the whole activity, not just the prompt.
                    finish()
                }

            val dialog: AlertDialog = alertDialog.create()
            dialog.show()
        }

        binding.btnScreenshot.setOnClickListener {

            //send attach screenshot image
            activity.shareScreenshot2(CouponDisplayActivity.file)
            Handler().postDelayed(Runnable {
            }, 3000)

        }


    }

// for send Screenshot

    fun shareScreenshot2(file: File) {
        Log1.i("Myy inside ", "DailogActivity shareScreenshot2 for screenshot send")
        try {

            // getUriForFile throws when the file lies outside the paths configured for this
            // provider authority; the catch below then only logs.
            val uri: Uri = FileProvider.getUriForFile(
                applicationContext,
                applicationContext.applicationContext.packageName + ".provider", file
            )

            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            // A wildcard image type lets any app that accepts images appear in the chooser.
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_SUBJECT, "")
            intent.putExtra(Intent.EXTRA_TEXT, CouponDisplayActivity.strTmp)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(intent, getString(R.string.share_title)))
        } catch (e: Throwable) {
            Log1.i("Myy Error ", "in CouponDisplayActivity shareScreenshot = " + e)
            e.printStackTrace()
        }
    }

    // for email send
    fun shareScreenshot1(file: File) {
        Log1.i("Myy inside ", "DailogActivity shareScreenshot1 for email send")
        try {

            val uri: Uri = FileProvider.getUriForFile(
                applicationContext,
                applicationContext.applicationContext.packageName + ".provider", file
            )

            val intent = Intent(Intent.ACTION_SEND)

            // The message/rfc822 type narrows the chooser to apps that handle email messages.
            intent.type = "message/rfc822"
            // EXTRA_EMAIL takes an array of recipients; here it holds the single address typed in
            // the prompt.
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            intent.putExtra(Intent.EXTRA_SUBJECT, "")

            intent.putExtra(Intent.EXTRA_TEXT, CouponDisplayActivity.strTmp)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(intent, getString(R.string.share_email_title)))
        } catch (e: Throwable) {
            Log1.i("Myy Error ", "in CouponDisplayActivity shareScreenshot = " + e)
            e.printStackTrace()
        }
    }

}
