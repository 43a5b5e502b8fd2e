package com.mivodor.Fragment_Archieve_Delete.ReceiveGiftcard

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import android.os.Build
import android.os.Environment
import android.text.format.DateFormat
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.Fragment_Archieve_Delete.ScreenshotUtils
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import java.io.File
import java.io.FileOutputStream
import java.util.Date

class MySeparateReceiveGiftCardActivity : NewBaseActivity() {
    private val TAG = "myclassname"

    private val PERMISSION_ALL = 1
    /**
     * Must be assigned before isStoragePermissionGranted runs, or requestPermissions throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var PERMISSIONS : Array<String>

    lateinit var file: File

    private var my_ecard_code: String? = null
    private var my_ecard_no: String? = null
    private var my_ecard_online_store_code: String? = null

    public fun takeScreenshot(view:View,dialog: AlertDialog) {

        val now1 = Date()
        DateFormat.format("yyyy-MM-dd_hh:mm:ss", now1)
        Log1.i(TAG, "inside in CouponDisplayActivity takeScreenshot = " + now1)
        // create bitmap screen capture
        val v1: View = view.findViewById(R.id.screen_layout)
        val screenShot = ScreenshotUtils.getScreenShot(v1 as RelativeLayout)
        if (screenShot != null) {
            val directoryName = ScreenshotUtils.getMainDirectoryName(applicationContext)
            file = ScreenshotUtils.store(screenShot, "screenshot_$now1.jpg", directoryName)

            // The PDF is built from the JPEG just written, not from the in-memory bitmap.
            createPdf(file)
            Log1.i(TAG, "takeScreenshot success")
            Log1.i(TAG, "takeScreenshot save at file = $file")
        } else {
            Log1.i(TAG, "takeScreenshot failed")
            Toast.makeText(
                applicationContext, "Failed to take screenshot",
                Toast.LENGTH_SHORT
            ).show()
        }
    }



    fun createPdf(file: File) {
        val b: Bitmap = BitmapFactory.decodeFile(file.absolutePath)
        val pdfDocument = PdfDocument()
        // The page size is the bitmap's pixel size, so a 1080×1920 capture becomes a 1080×1920
        // page, numbered 1.
        val pageInfo: PdfDocument.PageInfo = PdfDocument.PageInfo.Builder(b.width, b.height,1).create()
        val page: PdfDocument.Page = pdfDocument.startPage(pageInfo)
        val canvas: Canvas = page.canvas
        canvas.drawBitmap(b, 0f, 0f, null)
        pdfDocument.finishPage(page)
        val fPath =  applicationContext?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.getPath() + "/Demo/"
        val f: File = File("$fPath/myecard.pdf")
        // Always writes to the same name, so each call overwrites the previous PDF.
        pdfDocument.writeTo(FileOutputStream(f))
        pdfDocument.close()
        val intent1 = Intent(Intent.ACTION_VIEW)
        // Lets the viewer app read the content URI without holding storage permission itself.
        intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent1.setAction(Intent.ACTION_VIEW)
        // The authority and path must match a FileProvider declared for the app, or getUriForFile
        // throws IllegalArgumentException.
        val contentUri =
            FileProvider.getUriForFile(applicationContext, "com.mivodor.provider", File("$fPath/myecard.pdf"))
        Log1.i(TAG, "openfile  simple uri1 = " + File("$fPath/myecard.pdf"))
        Log1.i(TAG, "openfile  simple uri2 = " + "$fPath/myecard.pdf")
        Log1.i(TAG, "openfile  uri = $contentUri")
        if (File("$fPath/myecard.pdf").exists()) {
            intent1.setDataAndType(contentUri, "application/pdf")
            try {
                startActivity(intent1)
            } catch (e: ActivityNotFoundException) {
                Log1.i(TAG, "Error pdf activity path not found")
            }
        } else {
            Toast.makeText(applicationContext, "The file not exists! ", Toast.LENGTH_SHORT).show()
        }
    }

    fun isStoragePermissionGranted(): Boolean {
        // From API 33, broad storage access is split into per-media permissions, and all three
        // must be granted to count as allowed.
        return if (Build.VERSION.SDK_INT >= 33) {
            if ((ContextCompat.checkSelfPermission(
                    this@MySeparateReceiveGiftCardActivity,
                    Manifest.permission.READ_MEDIA_IMAGES
                ) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(
                    this@MySeparateReceiveGiftCardActivity, Manifest.permission.READ_MEDIA_AUDIO
                ) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(
                    this@MySeparateReceiveGiftCardActivity, Manifest.permission.READ_MEDIA_VIDEO
                )
                        == PackageManager.PERMISSION_GRANTED)
            ) {
                Log1.i(TAG, "TIRAMISU Permission is granted")
                true
            } else {
                Log1.i(TAG, "TIRAMISU Permission is revoked")
                // Returns false at once. Continuing after a grant happens in
                // onRequestPermissionsResult, not in this call.
                ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL)
                false
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    this@MySeparateReceiveGiftCardActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this@MySeparateReceiveGiftCardActivity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) ==  PackageManager.PERMISSION_GRANTED
            ) {
                Log1.i(TAG, "M Permission is granted")
                true
            } else {
                Log1.i(TAG, "M Permission is revoked")
                ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL)
                false
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log1.i(TAG, "inside fragment onRequestPermissionsResult called")
        // Only the first result is checked. The array can be empty when the request is
        // interrupted, so the size test must stay ahead of the index.
        if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log1.i(
                TAG, "onRequestPermissionsResult Permission: " + permissions[0]
                        + " was " + grantResults[0] + " granted"
            )
            // egift_card_dic is asserted non-null here and below, so a null value throws before
            // anything is printed.
            Log1.i(
                TAG,"printEWallet main image " + egift_card_dic!!.ecard_image
            )
            Log1.i(
               TAG,"printEWallet saved = " + egift_card_dic!!.ecard_price
            )
            Log1.i(
              TAG,  "printEWallet card name = " + egift_card_dic!!.my_ecard_only_name
            )
            Log1.i(
                TAG, "printEWallet card number = " + my_ecard_code
            )
            Log1.i(
               TAG,  "printEWallet in store number = " + my_ecard_online_store_code
            )
            Log1.i(
               TAG,  "printEWallet card value = " + egift_card_dic!!.ecard_price
            )
            Log1.i(
               TAG,  "printEWallet pin = " + my_ecard_no
            )
            Log1.i(
               TAG,  "printEWallet issue date = " + egift_card_dic!!.my_ecard_date
            )
            Log1.i(
                TAG, "printEWallet ecard_id = " + egift_card_dic!!.ecard_id
            )
            // clear any earlier PDF output
            val dirPath =  applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.getPath() + "/Demo/"
            var f: File
            f = File(dirPath)
            Log1.i(TAG, "pdf file is deleted directoryPath = $dirPath")
            // Removes the whole Demo directory so an earlier myecard.pdf can't be shown for this
            // card.
            if (f.exists()) {
                deleteRecursive(f)
                Log1.i(TAG, "pdf file is deleted before open deleted")
            } else {
                Log1.i(TAG, "pdf file is before open not deleted")
            }
            // Item type "0" passes empty strings for the three codes and sends the item link. Any
            // other type sends the codes with an empty link.
            if (egift_card_dic!!.my_ecard_item_type == "0") {
                printEWallet(
                    egift_card_dic!!.ecard_image,
                    egift_card_dic!!.orderitem_discount,
                    egift_card_dic!!.ecard_price,
                    egift_card_dic!!.ecard_name,
                    "",
                    "",
                    "",
                    egift_card_dic!!.my_ecard_date,
                    egift_card_dic!!.ecard_expmonth,
                    egift_card_dic!!.ecard_id,
                    egift_card_dic!!.my_ecard_item_link,
                    egift_card_dic!!.my_ecard_item_type,
                    egift_card_dic!!.vsn,
                    egift_card_dic!!.pan,
                    egift_card_dic!!.snb
                )
            } else {
                printEWallet(
                    egift_card_dic!!.ecard_image,
                    egift_card_dic!!.orderitem_discount,
                    egift_card_dic!!.ecard_price,
                    egift_card_dic!!.ecard_name,
                    my_ecard_code,
                    my_ecard_online_store_code,
                    my_ecard_no,
                    egift_card_dic!!.my_ecard_date,
                    egift_card_dic!!.ecard_expmonth,
                    egift_card_dic!!.ecard_id,
                    "",
                    egift_card_dic!!.my_ecard_item_type,
                    egift_card_dic!!.vsn,
                    egift_card_dic!!.pan,
                    egift_card_dic!!.snb
                )
            }

            // The directory is deleted again once printEWallet returns, so nothing stays in Demo
            // after this handler.
            Log1.i(TAG, "pdf file is deleted directoryPath = $dirPath")
            f = File(dirPath)
            if (f.exists()) {
                deleteRecursive(f)
                Log1.i(TAG, "pdf file is deleted before open deleted")
            } else {
                Log1.i(TAG, "pdf file is after open not deleted")
            }
        }else{
            // getOrNull is used because both arrays may be empty on this branch.
            Log1.i(
                TAG, "onRequestPermissionsResult Permission: " + permissions.getOrNull(0)
                        + " was " + grantResults.getOrNull(0) + " not granted"
            )
        }
    }
    /**
     * Depth-first: children are deleted before their parent because File.delete fails on a
     * non-empty directory. Deleting a plain file skips the loop.
     */
    fun deleteRecursive(fileOrDirectory: File) {
        if (fileOrDirectory.isDirectory) for (child in fileOrDirectory.listFiles()) deleteRecursive(
            child
        )
        fileOrDirectory.delete()
    }
}
