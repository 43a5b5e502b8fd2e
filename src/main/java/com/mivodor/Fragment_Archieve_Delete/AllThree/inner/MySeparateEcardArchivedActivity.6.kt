package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Environment
import android.text.format.DateFormat
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.mivodor.Fragment_Archieve_Delete.ScreenshotUtils
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import java.io.File
import java.io.FileOutputStream
import java.util.Date

class MySeparateEcardArchivedActivity : AppCompatActivity() {
    private val TAG = MySeparateEcardArchivedActivity::class.java.simpleName

    private var my_ecard_code: String? = ""
    private var my_ecard_no: String? = ""
    private var my_ecard_online_store_code: String? = ""
    /**
     * Set only after a successful capture. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var file: File

    fun takeScreenshot(view: View, dialog: AlertDialog) {
        val now = Date()
        DateFormat.format("yyyy-MM-dd_hh:mm:ss", now)
        Log1.i(TAG, "inside takeScreenshot = $now")
        val mView: View = view.findViewById(R.id.screen_layout)

        // Throws if screen_layout is missing from the view or is not a RelativeLayout.
        val bitmap = ScreenshotUtils.getScreenShot(mView as RelativeLayout)

        // if bitmap is not null
        if (bitmap != null) {

            // image naming and path  to include sd card  appending name you choose for file
            val mainDirectoryName = ScreenshotUtils.getMainDirectoryName(getApplicationContext())
            // The name embeds now's default toString text, not the format above. Two captures in
            // the same second therefore share a name.
            file = ScreenshotUtils.store(bitmap, "screenshot_$now.jpg", mainDirectoryName)

            createPdf(file)


            Log1.i(TAG, "takeScreenshot success")
            Log1.i(TAG, "takeScreenshot save at file = $file")

        } else {
            Log1.i(TAG, "takeScreenshot failed")
            Toast.makeText(
                getApplicationContext(),
                "Failed to take screenshot",
                Toast.LENGTH_SHORT
            ).show()

        }
    }

    fun createPdf(file: File) {
        // decodeFile returns null for an unreadable or non-image file, and the non-null Bitmap
        // type then throws.
        val bmp: Bitmap = BitmapFactory.decodeFile(file.absolutePath)
        val document = PdfDocument()
        // The page is sized in points to the bitmap's pixel size, so a 1080x1920 screenshot gives
        // a 1080x1920 page drawn at scale 1.
        val pageInfo: PdfDocument.PageInfo = PdfDocument.PageInfo.Builder(bmp.getWidth(), bmp.getHeight(), 1).create()
        val page: PdfDocument.Page = document.startPage(pageInfo)
        val canvas: Canvas = page.getCanvas()
        canvas.drawBitmap(bmp, 0f, 0f, null)
        document.finishPage(page)
        val path: String =
            getApplicationContext()?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                ?.path + "/Demo/"
        // Every call writes to the same name, replacing the previous PDF.
        val filePath: String = "$path/myecard.pdf"
        document.writeTo(FileOutputStream(filePath))
        document.close() // remember close the document
        val intent1 = Intent(Intent.ACTION_VIEW)
        // Lets the viewing app read the content URI without holding storage permission itself.
        intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent1.action = Intent.ACTION_VIEW
        var uri: Uri? = null
        // The authority must match the FileProvider declared for this app, and the path must fall
        // under its configured paths. Otherwise getUriForFile throws IllegalArgumentException.
        uri = FileProvider.getUriForFile(
            getApplicationContext(), "com.mivodor.provider",
            File(filePath)
        )
        Log1.i(TAG, "openfile simple uri1 = " + File(filePath))
        Log1.i(TAG, "openfile simple uri2 = $filePath")
        Log1.i(TAG, "openfile uri = $uri")

        if (File(filePath).exists()) {
            intent1.setDataAndType(uri, "application/pdf")
            try {
                // With no PDF viewer installed, this is only logged and the user sees nothing.
                startActivity(intent1)
            } catch (e: ActivityNotFoundException) {
                Log1.i(TAG, "Error in pdf activity path not found")
            }
        } else {
            Toast.makeText(getApplicationContext(), "The file not exists! ", Toast.LENGTH_SHORT)
                .show()
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log1.i(TAG, "inside fragment onRequestPermissionsResult called")

        // if the permission is granted
        if (grantResults.size > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log1.i(
                    TAG,
                    ("onRequestPermissionsResult Permission: " + permissions[0] + " was " + grantResults[0] + " granted")
                )
                Log1.i(
                    TAG,
                    "onRequestPermissionsResult printEWallet main image " + egiftCard2.ecard_image
                )
                Log1.i(
                    TAG,
                    "onRequestPermissionsResult printEWallet saved = " + egiftCard2.ecard_price
                ) //   saved price
                Log1.i(
                    TAG,
                    "onRequestPermissionsResult printEWallet card name = " + egiftCard2.my_ecard_only_name
                )
                // The card number and pin are masked here and never logged in the clear.
                Log1.i(TAG, "onRequestPermissionsResult printEWallet card number = ****")
                Log1.i(
                    TAG,
                    "onRequestPermissionsResult printEWallet in store number = $my_ecard_online_store_code"
                )
                Log1.i(
                    TAG,
                    "onRequestPermissionsResult printEWallet card value = " + egiftCard2.ecard_price
                )
                Log1.i(TAG, "onRequestPermissionsResult printEWallet pin = ****")
                Log1.i(
                    TAG,
                    "onRequestPermissionsResult printEWallet issue date = " + egiftCard2.my_ecard_date
                )
                Log1.i(
                    TAG,
                    "onRequestPermissionsResult printEWallet ecard_id = " + egiftCard2.ecard_id
                )

                // if the file exists delete it
                val path: String =
                    getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                        ?.path + "/Demo/"
                Log1.i(
                    TAG,
                    "onRequestPermissionsResult printEWallet pdf file is deleted directoryPath = $path"
                )
                // Clears the Demo directory, and any PDF left in it, before printEWallet runs.
                if (File(path).exists()) {
                    deleteRecursive(File(path))
                    Log1.i(
                        TAG,
                        "onRequestPermissionsResult printEWallet pdf file is deleted before open deleted"
                    )
                } else {
                    Log1.i(
                        TAG,
                        "onRequestPermissionsResult printEWallet pdf file is before open not deleted"
                    )
                }


                // Type "0" gets the item link with blank code, store code and number. Any other
                // type, null included, gets those three fields and a blank link.
                if (egiftCard2.my_ecard_item_type.equals("0")) {
                    printEWallet(
                        egiftCard2.ecard_image,
                        egiftCard2.orderitem_discount,
                        egiftCard2.ecard_price,
                        egiftCard2.ecard_name,
                        "",
                        "",
                        "",
                        egiftCard2.my_ecard_date,
                        egiftCard2.ecard_expmonth,
                        egiftCard2.ecard_id,
                        egiftCard2.my_ecard_item_link,
                        egiftCard2.my_ecard_item_type,
                        egiftCard2.vsn, egiftCard2.pan, egiftCard2.snb
                    )
                } else {
                    printEWallet(
                        egiftCard2.ecard_image,
                        egiftCard2.orderitem_discount,
                        egiftCard2.ecard_price,
                        egiftCard2.ecard_name,
                        my_ecard_code,
                        my_ecard_online_store_code,
                        my_ecard_no,
                        egiftCard2.my_ecard_date,
                        egiftCard2.ecard_expmonth,
                        egiftCard2.ecard_id,
                        "",
                        egiftCard2.my_ecard_item_type,
                        egiftCard2.vsn, egiftCard2.pan, egiftCard2.snb
                    )
                }

                // if the file exists delete it
                Log1.i(
                    TAG,
                    "onRequestPermissionsResult printEWallet pdf file is deleted directoryPath = $path"
                )
                // Runs again after printEWallet so the generated files don't stay in the Demo
                // directory.
                if (File(path).exists()) {
                    deleteRecursive(File(path))
                    Log1.i(
                        TAG,
                        "onRequestPermissionsResult printEWallet pdf file is deleted before open deleted"
                    )
                } else {
                    Log1.i(
                        TAG,
                        "onRequestPermissionsResult printEWallet pdf file is after open not deleted"
                    )
                }
            } else {
                Log1.i(
                    TAG,
                    ("onRequestPermissionsResult Permission: "
                            + permissions[0]
                            + " was "
                            + grantResults[0]
                            + " not granted")
                )
            }
        }
    }

    // If a directory is deleted, all files under the directory are also deleted.
    fun deleteRecursive(fileOrDirectory: File) {
        // Children are deleted first because File.delete() fails on a non-empty directory.
        // listFiles() returns null if the directory can't be listed, and the !! then throws.
        if (fileOrDirectory.isDirectory()) for (child: File in fileOrDirectory.listFiles()!!) deleteRecursive(
            child
        )
        // A failed delete is not reported, because the return value is ignored.
        fileOrDirectory.delete()
    }
}
