package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_AUDIO
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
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
import es.dmoral.toasty.Toasty
import java.io.File
import java.io.FileOutputStream
import java.util.Date

/**
 * Activity that captures an e-card layout as an image, turns it into a one-page PDF and opens it
 * in a PDF viewer. It also handles the storage permission flow needed before printing.
 */
class MySeparateEcardHomeActivity : NewBaseActivity(){

    private  var my_ecard_online_store_code : String?=""

    private  var my_ecard_code : String?=""

    private  var my_ecard_no : String?=""



    private val TAG: String
    private val PERMISSION_ALL: Int
    private val PERMISSIONS : Array<String>

    lateinit var file : File


    /**
     * Captures the screen_layout view inside the given view. If the capture returns null, no file
     * is written and a toast is shown instead.
     */
    fun takeScreenshot(view: View, dialog:AlertDialog) {
        val now = Date()
        android.text.format.DateFormat.format("yyyy-MM-dd_hh:mm:ss", now)
        Log1.i(TAG, "inside in CouponDisplayActivity takeScreenshot = $now")
        val view1 = view.findViewById<View>(R.id.screen_layout) as RelativeLayout
        // capture the layout as a bitmap
        val bitmap = ScreenshotUtils.getScreenShot(view1)

        if (bitmap !=null){
            val mPath = ScreenshotUtils.getMainDirectoryName(getApplicationContext())
            file = ScreenshotUtils.store(bitmap, "screenshot_$now.jpg", mPath)
            // The PDF is built from the JPEG just stored, so the image is decoded back from disk
            // rather than reused in memory.
            createPdf(file)
            Log1.i(TAG, "CouponDisplayActivity takeScreenshot success")
            Log1.i(TAG, "CouponDisplayActivity takeScreenshot save at file = $file")
        }else{
            Log1.i(TAG, "CouponDisplayActivity takeScreenshot failed")
            Toast.makeText(getApplicationContext(),"Failed to take screenshot", Toast.LENGTH_SHORT).show()
        }
    }


    fun createPdf(file: File){
        val bitmap = BitmapFactory.decodeFile(file.absolutePath)

        val pdfDocument = PdfDocument()
        // The page size equals the bitmap size, so drawing at 0,0 fills the page with no scaling.
        // For example, a 1080x1920 bitmap gives a 1080x1920 page.
        val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width,bitmap.height,1).create()
        val page = pdfDocument.startPage(pageInfo)

        val canvas = page.canvas
        // draw the screenshot onto the single pdf page
        canvas.drawBitmap(bitmap,0F,0F,null)


        // The page must be finished before writeTo, which rejects a document that still has an
        // open page.
        pdfDocument.finishPage(page)

        // This is the app-specific external directory, which the app can write to without storage
        // permissions.
        val root: String? = getApplicationContext()?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.path
        val destination: String = root + "/Demo/"

        val filePath = "$destination/myecard.pdf"
        // The file name is fixed, so each call overwrites the previous myecard.pdf.
        pdfDocument.writeTo(FileOutputStream(filePath))

        pdfDocument.close()

        val intent = Intent(Intent.ACTION_VIEW)
        // This lets the viewer app read the content URI without access to the app's files.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        intent.action = Intent.ACTION_VIEW

        // The authority must match the FileProvider declared for this app. getUriForFile throws if
        // the path is outside the provider's configured paths.
        val  uri1: Uri = FileProvider.getUriForFile(getApplicationContext(),"com.mivodor.provider", File("$destination/myecard.pdf") )

        Log1.i(TAG, "openfile simple uri1 = ${File("$destination/myecard.pdf")}")
        Log1.i(TAG, "openfile simple uri2 = $destination/myecard.pdf")
        Log1.i(TAG, "openfile uri = $uri1")

        if (File("$destination/myecard.pdf").exists()) {
            intent.setDataAndType(uri1, "application/pdf")
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Log1.i(TAG, " pdf activity path not found")
            }
        } else {
            Toast.makeText(getApplicationContext(), "The file not exists! ", Toast.LENGTH_SHORT).show()
        }

    }


    // this is created for is controlling all storage permission which required for application
    fun isStoragePermissionGranted(): Boolean {

        // From API 33 the granular media permissions are checked; older versions check legacy
        // read/write storage. In both cases a denied check requests PERMISSIONS and returns false,
        // and the outcome arrives later in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(this, READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED) {
                Log1.i(TAG,  "TIRAMISU Permission is granted")
                return true
            } else {
                Log1.i(TAG,"TIRAMISU Permission is revoked")
                ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL)

                return false
            }
        }else {

            if (ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log1.i(TAG,  "M Permission is granted")
                return true
            } else {
                Log1.i(TAG,"M Permission is revoked")
                ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL)
                return false
            }

        }
    }


    // when storage permission is granted, prints the e-wallet card as pdf; otherwise opens the app settings
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            Log1.i(TAG, "inside fragment onRequestPermissionsResult called")
            // Only the first grant result decides the branch. The other requested permissions
            // don't affect the outcome.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log1.i(TAG, "onRequestPermissionsResult Permission: " + permissions[0] + " was " + grantResults[0] + " granted")


                Log1.i(TAG, "onRequestPermissionsResult printEWallet main image "+egiftCard2.ecard_image)

                Log1.i(TAG, "onRequestPermissionsResult printEWallet saved = "+egiftCard2.ecard_price)

                Log1.i(TAG, "onRequestPermissionsResult printEWallet card name = "+egiftCard2.my_ecard_only_name)

                Log1.i(TAG, "onRequestPermissionsResult printEWallet old card number = "+my_ecard_code)

                Log1.i(TAG, "onRequestPermissionsResult printEWallet new card number = "+egiftCard2.ecard_sku)

                Log1.i(TAG, "onRequestPermissionsResult printEWallet old pin = "+my_ecard_no)

                Log1.i(TAG, "onRequestPermissionsResult printEWallet new pin = "+egiftCard2.ecard_status)

                Log1.i(TAG, "onRequestPermissionsResult printEWallet old in store number = "+my_ecard_online_store_code)

                Log1.i(TAG, "onRequestPermissionsResult printEWallet new in store number = "+egiftCard2.cardNumber2)

                Log1.i(TAG, "onRequestPermissionsResult printEWallet card value = "+egiftCard2.ecard_price)


                Log1.i(TAG, "onRequestPermissionsResult printEWallet issue date = "+egiftCard2.my_ecard_date)


                Log1.i(TAG, "onRequestPermissionsResult printEWallet ecard_id = "+egiftCard2.ecard_id)


                val root: String? = getApplicationContext()?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.path
                val destination: String = root + "/Demo/"



                    Log1.i(TAG, "pdf file is deleted directoryPath = $destination")

                    // Clears the Demo directory, which holds myecard.pdf, before printing.
                    if (File(destination).exists()) {
                        deleteRecursive(File(destination))
                        Log1.i(TAG, "pdf file is deleted before open deleted")
                    } else {
                        Log1.i(TAG, "pdf file is before open not deleted")
                    }


                // Item type "0" passes empty strings for the three stored codes and keeps the item
                // link. Other types pass the stored codes and an empty link.
                if (egiftCard2.my_ecard_item_type.equals("0")){
                    printEWallet(egiftCard2.ecard_image,egiftCard2.orderitem_discount,egiftCard2.ecard_price,egiftCard2.ecard_name,"","","",egiftCard2.my_ecard_date,egiftCard2.ecard_expmonth,  egiftCard2.ecard_id,egiftCard2.my_ecard_item_link,
                        egiftCard2.my_ecard_item_type,egiftCard2.vsn,egiftCard2.pan,egiftCard2.snb,egiftCard2.ecard_type,egiftCard2.code)
                } else {
                    printEWallet(egiftCard2.ecard_image,egiftCard2.orderitem_discount,egiftCard2.ecard_price,egiftCard2.ecard_name,my_ecard_code,my_ecard_online_store_code,my_ecard_no,egiftCard2.my_ecard_date,egiftCard2.ecard_expmonth,  egiftCard2.ecard_id,"",
                        egiftCard2.my_ecard_item_type,egiftCard2.vsn,egiftCard2.pan,egiftCard2.snb,egiftCard2.ecard_type,egiftCard2.code)
                }




                Log1.i(TAG, "pdf file is deleted directoryPath = $destination")

                // The Demo directory is cleared again once printEWallet returns.
                if (File(destination).exists()) {
                    deleteRecursive(File(destination))
                    Log1.i(TAG, "pdf file is deleted before open deleted")
                } else {
                    Log1.i(TAG, "pdf file is after open not deleted")
                }




            } else {
                Log1.i(TAG, "onRequestPermissionsResult Permission: " + permissions[0] + " was " + grantResults[0] + " not granted")

                Toasty.warning(this, "Storage permission is necessary for download pdf", Toast.LENGTH_LONG).show()
                Toast.makeText(this, "Enable All permissions, Click On Permission", Toast.LENGTH_LONG).show()
                // On denial the user is sent to this app's settings page to grant the permission
                // manually.
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)
            }
        }


    fun deleteRecursive(fileOrDirectory: File) {
        // Children are deleted first because File.delete fails on a non-empty directory.
        if (fileOrDirectory.isDirectory) for (child in fileOrDirectory.listFiles()) deleteRecursive(child)
        fileOrDirectory.delete()
    }



}
