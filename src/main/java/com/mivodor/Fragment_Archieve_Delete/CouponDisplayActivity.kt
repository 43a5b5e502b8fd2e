/*
 * Displays one gift e-card whose details arrive entirely as Intent string extras, and offers ways
 * to copy or share them. onCreate reads the extras once, switches between the single-barcode and
 * two-barcode layouts, shows or hides the optional number, pin, date and check-balance rows, and
 * loads logo and barcode images with Picasso. Each barcode image is requested from api_master_url
 * first and from the stored SITE_URL if that fails. The button handlers reuse the same extras:
 * copying goes through copy_barcode_number, and both screenshot paths capture screen_layout into
 * the shared companion file. checkbalacenumber is filled in onCreate and read later by
 * shareScreenshot and the copy handler.
 */
package com.mivodor.Fragment_Archieve_Delete

import android.app.LoaderManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.Loader
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider

import com.androidnetworking.AndroidNetworking
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.mivodor.Fragment_Archieve_Delete.DialogActivity.DialogActivity
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityCouponDisplayBinding
import com.squareup.picasso.Picasso

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Every displayed or shared value is read from getIntent() when it is needed rather than from
 * copies kept in fields, so the click handlers see the same extras the activity was launched with.
 */
class CouponDisplayActivity : AppCompatActivity() , LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Prefix passed to every Log1 call in this class.
     */
    var TAG = "Myy CouponDisplayActivity "
    lateinit var binding : ActivityCouponDisplayBinding
    /**
     * Root view captured by both screenshot methods; it is looked up with findViewById instead of
     * through binding.
     */
    lateinit var screen_layout : LinearLayout
    /**
     * Check-balance number taken from item_no. It stays empty unless item_tmpEcardId is "3", and
     * shareScreenshot tests it against "" to decide whether to add a Check Balance Number line.
     */
    var checkbalacenumber = ""
    ///for taking screenshot
    companion object {
        /**
         * Static, so it outlives any single activity instance: it holds the last stored screenshot
         * and is assigned only when a capture succeeds, so reading it before any success throws
         * UninitializedPropertyAccessException.
         */
        lateinit var file: File
        /**
         * Last share text. The btnClick handler sets it before starting DialogActivity, and
         * shareScreenshot rebuilds it on every share.
         */
        lateinit var strTmp : String
    }
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        TODO("not implemented")
    }

    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
        TODO("not implemented")
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
        TODO("not implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCouponDisplayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The status and navigation bar colors below only take effect with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and FLAG_TRANSLUCENT_STATUS cleared. Spaces are
        // stripped from mY_SITEColorPrimary because Color.parseColor throws
        // IllegalArgumentException for anything it does not recognise as a color string.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // status bar color change code
        window.statusBarColor = Color.parseColor(Singleton1.getInstance().mY_SITEColorPrimary.replace(" ",""))
        // navigation bar color change code
        window.navigationBarColor = Color.parseColor(Singleton1.getInstance().mY_SITEColorPrimary.replace(" ",""))
        AndroidNetworking.initialize(applicationContext)
        screen_layout = findViewById(R.id.screen_layout) as LinearLayout

        // SITE_URL from the login_detail preferences is the second host tried for every barcode
        // image.
        var sharedPreferences = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        var siteurl = sharedPreferences.getString(getString(R.string.SITE_URL),"").toString()

        ////barcode png has item_no.png from ecoupon list
        Log1.i(TAG, "Barcode/Qrcode image name = "+intent.getStringExtra("item_no"))
        Log1.i(TAG, "SITE_URL = "+siteurl)
        // Fallback URL for the main barcode. It is only used inside imgBarcode's onError further
        // down, after the api_master_url request has failed.
        var imageurl = siteurl + "/upload/qrcode/"+intent.getStringExtra("item_no")+".png"

        ////for bunning second barcode
        Log1.i(TAG, "for item_tmpEcardId = "+intent.getStringExtra("item_tmpEcardId"))
        // Two-level test: the id must be non-null and non-empty, and only the exact string "23"
        // switches to the two-barcode layout. Any other value, including a missing extra, takes
        // the single-barcode layout in the else branches.
        if(intent.getStringExtra("item_tmpEcardId") != ""
            && intent.getStringExtra("item_tmpEcardId") != null) {

            if (intent.getStringExtra("item_tmpEcardId") == "23") {
                binding.lvForAll.visibility = View.GONE
                binding.lvForBunning.visibility = View.VISIBLE
                Log1.i(TAG, "item_tmpEcardId two barcode for = " + intent.getStringExtra("item_tmpEcardId"))
                // The in-store row is hidden here, and the item_no2 block below keeps it hidden
                // for id "23" because its own condition excludes that id.
                binding.lvInstoreNo.visibility = View.GONE
                // item_no2 is labelled as the first scan and item_no as the second, and the two
                // barcode images below follow the same pairing.
                binding.txtScanFirst.text = intent.getStringExtra("item_no2")
                binding.txtScanSecond.text = intent.getStringExtra("item_no")

                // The same /upload/qrcode/<number>.png path is built on two hosts; the siteconfig
                // variant is requested only from onError.
                var imageurl_scanfirst = getString(R.string.api_master_url) + "/upload/qrcode/" + intent.getStringExtra("item_no2") + ".png"
                Log1.i(TAG, "image url_str_scanfirst = $imageurl_scanfirst")
                var imageurl_scanfirst_siteconfig = siteurl + "/upload/qrcode/" + intent.getStringExtra("item_no2") + ".png"
                // Each barcode loads from api_master_url first and from siteurl on error. One
                // second after the fallback starts, the view is hidden if it still has no
                // drawable. A fallback slower than 1000 ms shows the view again when it finishes.
                Picasso.get().load(imageurl_scanfirst).into(binding.imgBarcodeScanfirst, object : com.squareup.picasso.Callback {
                    override fun onSuccess() {
                        Picasso.get().load(imageurl_scanfirst).into(binding.imgBarcodeScanfirst)
                        Log1.i(TAG, "image is already filled")

                    }
                    override fun onError(e: Exception?) {
                        Picasso.get().load(imageurl_scanfirst_siteconfig).into(binding.imgBarcodeScanfirst, object : com.squareup.picasso.Callback {
                            override fun onSuccess() {
                                binding.imgBarcodeScanfirst.visibility = View.VISIBLE
                            }
                            override fun onError(e: Exception?) {
                            }
                        })
                        Log1.i(TAG, "image is empty, take from siteconfig")
                        Log1.i(TAG, "image is empty, take from siteconfig and new url_str_scanfirst_siteconfig = $imageurl_scanfirst_siteconfig")
                        // Handler() binds to the looper of the current thread. Picasso delivers
                        // callbacks on the main thread, so the delayed check can touch the view.
                        Handler().postDelayed({
                            var drawable: Drawable? = binding.imgBarcodeScanfirst.getDrawable()
                            if (drawable == null) {
                                Log1.i(TAG, "binding.imgBarcode_scanfirst image not loaded yet")
                                binding.imgBarcodeScanfirst.visibility = View.GONE
                            } else {
                                Log1.i(TAG, "binding.imgBarcode_scanfirst image is loaded")
                            }
                        }, 1000)
                    }
                })

                // The second barcode uses item_no to match txtScanSecond, and its fallback
                // sequence mirrors the first one.
                var imageurl_scansecond = getString(R.string.api_master_url) + "/upload/qrcode/" + intent.getStringExtra("item_no") + ".png"
                Log1.i(TAG, "image url_str_scansecond = $imageurl_scansecond")
                var imageurl_scansecond_siteconfig = siteurl + "/upload/qrcode/" + intent.getStringExtra("item_no") + ".png"
                Picasso.get().load(imageurl_scansecond).into(binding.imgBarcodeScansecond, object : com.squareup.picasso.Callback {
                    override fun onSuccess() {
                        Picasso.get().load(imageurl_scansecond).into(binding.imgBarcodeScansecond)
                        Log1.i(TAG, "image is already filled")

                    }
                    override fun onError(e: Exception?) {
                        Picasso.get().load(imageurl_scansecond_siteconfig).into(binding.imgBarcodeScansecond, object : com.squareup.picasso.Callback {
                            override fun onSuccess() {
                                binding.imgBarcodeScansecond.visibility = View.VISIBLE
                            }
                            override fun onError(e: Exception?) {
                            }
                        })
                        Log1.i(TAG, "image is empty, take from siteconfig")
                        Log1.i(TAG, "image is empty, take from siteconfig and new url_str_scansecond_siteconfig = $imageurl_scansecond_siteconfig")
                        Handler().postDelayed({
                            var drawable: Drawable? = binding.imgBarcodeScansecond.getDrawable()
                            if (drawable == null) {
                                Log1.i(TAG, "binding.imgBarcodeScansecond image not loaded yet")
                                binding.imgBarcodeScansecond.visibility = View.GONE
                            } else {
                                Log1.i(TAG, "binding.imgBarcodeScansecond image is loaded")
                            }
                        }, 1000)
                    }
                })
            }
            else {
                // Any other non-empty id shows the generic single-barcode layout.
                binding.lvForAll.visibility = View.VISIBLE
                binding.lvForBunning.visibility = View.GONE
                Log1.i(TAG, "item_tmpEcardId one barcode for = " + intent.getStringExtra("item_tmpEcardId"))
            }
        }
        else {
            binding.lvForAll.visibility = View.VISIBLE
            binding.lvForBunning.visibility = View.GONE
            Log1.i(TAG, "item_tmpEcardId one barcode for = " + intent.getStringExtra("item_tmpEcardId"))
        }

        ///for balance check cardnumber coles ecards
        if (intent.getStringExtra("item_tmpEcardId") != ""
            && intent.getStringExtra("item_tmpEcardId") != null) {

            // Only id "3" gets a check-balance number. Every other case hides the row, so
            // checkbalacenumber stays empty for those cards.
            if (intent.getStringExtra("item_tmpEcardId") == "3") {
                binding.lvCheckbalance.visibility = View.VISIBLE
                Log1.i(TAG, "item_tmpEcardId show checkbalancenumber for coles ecard = " + intent.getStringExtra("item_tmpEcardId"))
                // Whitespace is removed first, then everything from index 13 on is kept. Example:
                // "1234 5678 9012 3456 789" becomes "1234567890123456789" and then "456789".
                // Exactly 13 characters after stripping yields an empty string, and fewer throws
                // StringIndexOutOfBoundsException.
                checkbalacenumber = intent.getStringExtra("item_no").toString().filterNot { it.isWhitespace() }
                checkbalacenumber = checkbalacenumber.substring(13)
                Log1.i(TAG, "checkbalancenumber for coles ecard = $checkbalacenumber")
                binding.txtCheckbalance.text= "" + checkbalacenumber
            }
            else {
                binding.lvCheckbalance.visibility = View.GONE
                Log1.i(TAG, "item_tmpEcardId remove checkbalancenumber for all others = " + intent.getStringExtra("item_tmpEcardId"))
            }
        }
        else {
            binding.lvCheckbalance.visibility = View.GONE
            Log1.i(TAG, "item_tmpEcardId remove checkbalancenumber for all others = " + intent.getStringExtra("item_tmpEcardId"))
        }

        ///for issue date of all >1 cards
        Log1.i(TAG, "for item_tmpInsurancedate = "+intent.getStringExtra("item_tmpInsurancedate"))
        // The issue-date row is shown whenever the extra is non-empty, even when parsing fails. In
        // that case the failure is only logged and txtIssuedate keeps the text from the layout.
        if (intent.getStringExtra("item_tmpInsurancedate") != ""
            && intent.getStringExtra("item_tmpInsurancedate") != null) {

            try {
                // Input must match yyyy-MM-dd and is reformatted as day, short month name and
                // year. Neither SimpleDateFormat is given a locale, so the month abbreviation
                // follows the device's default locale.
                var changeddate11 = SimpleDateFormat("yyyy-MM-dd").parse("" + intent.getStringExtra("item_tmpInsurancedate"))
                Log1.i(TAG, "for changeddate11 = $changeddate11")
                var changeddate = SimpleDateFormat("dd MMM yyyy").format(changeddate11)
                Log1.i(TAG, "for changeddate = $changeddate")
                binding.txtIssuedate.text = "" + changeddate
            } catch (e: java.lang.Exception) {
                Log1.i(TAG, "for changeddate Error = $e")
            }

            binding.lvDate.visibility = View.VISIBLE
        } else {
            binding.lvDate.visibility = View.GONE
        }

        ////item_tmpBarcodeType for qrcode or barcode label
        if (intent.hasExtra("item_tmpBarcodeType")) {
            if (intent.getStringExtra("item_tmpBarcodeType") == "QRCODE") {
                binding.tvCodetext.text = "Qrcode :"
                Log1.i(TAG, "for Qrcode = "+intent.getStringExtra("item_tmpBarcodeType"))
            } else {
                binding.tvCodetext.text = "Barcode : "
                Log1.i(TAG, "for Barcode = "+intent.getStringExtra("item_tmpBarcodeType"))
            }
        }

        ////item_no2 for secondcardnumber or instorecode
        if (intent.hasExtra("item_no2")) {
            if (intent.getStringExtra("item_no2") != ""
                && intent.getStringExtra("item_no") != null
                && intent.getStringExtra("item_tmpEcardId") != "23"
            ) {
                binding.txtNo.text = intent.getStringExtra("item_no")
                binding.lvInstoreNo.visibility = View.VISIBLE
                binding.txtInstoreNo.text = intent.getStringExtra("item_no2")
                Log1.i(TAG, "for two cardNumber2")
            } else {
                binding.txtNo.text = intent.getStringExtra("item_no")
                binding.lvInstoreNo.visibility = View.GONE
                Log1.i(TAG, "for only one cardNumber1")
            }
        }

        ////item_pin for pinnumber
        if (intent.getStringExtra("item_pin") != "" && intent.getStringExtra("item_pin") != null) {
            binding.lvPin.visibility = View.VISIBLE
            binding.txtPin.text = intent.getStringExtra("item_pin")
        }
        else {
            binding.lvPin.visibility = View.GONE
        }

        Log1.i(TAG, "txt_price in int = "+intent.getStringExtra("item_price"))
        // Prices without a dot get ".00" appended, and prices with a dot are shown as given: "50"
        // becomes "$ 50.00 AUD" and "49.5" stays "$ 49.5 AUD".
        if(intent.getStringExtra("item_price").toString().contains(".")) {
            binding.txtPrice.text = "$ "+intent.getStringExtra("item_price")+" AUD"
            Log1.i(TAG, "txt_price in float")
        } else {
            binding.txtPrice.text = "$ "+intent.getStringExtra("item_price")+".00 AUD"
            Log1.i(TAG, "txt_price in int")
        }
        binding.txtTitle.text = intent.getStringExtra("item_name")
        // Logo names are relative to /upload/ecards/ on api_master_url only. img_not_available is
        // shown while loading and after a failure, so the logo has no second host.
        var url_str = getString(R.string.api_master_url) + "/upload/ecards/" + intent.getStringExtra("item_image")
        Log1.i(TAG, "url_str = $url_str")
        Picasso.get()
            .load(url_str)
            .placeholder(R.drawable.img_not_available)
            .error(R.drawable.img_not_available)
            .into(binding.imgLogo)

        //////Barcode from Ecards
        var imageurl1 = getString(R.string.api_master_url) + "/upload/qrcode/"+intent.getStringExtra("item_no")+".png"
        // This runs for every card, whatever layout was chosen above. Hosts are tried in the same
        // order as for the pair, with imageurl from SITE_URL as the fallback.
        Picasso.get().load(imageurl1).into(binding.imgBarcode, object : com.squareup.picasso.Callback {
            override fun onSuccess() {
                Picasso.get().load(imageurl1).into(binding.imgBarcode)
                Log1.i(TAG, "image is already filled")

            }
            override fun onError(e: Exception?) {
                Picasso.get().load(imageurl).into(binding.imgBarcode, object : com.squareup.picasso.Callback {
                    override fun onSuccess() {
                        binding.imgBarcode.visibility = View.VISIBLE
                    }
                    override fun onError(e: Exception?) {
                        // A failed fallback is only logged here; the delayed check below hides the
                        // view once it finds no drawable.
                        Log1.i(TAG, "binding.imgBarcode siteconfig image failed")
                    }
                })
                Log1.i(TAG, "image is empty, take from siteconfig")
                Log1.i(TAG, "image is empty, take from siteconfig and new imageurl = $imageurl")
                Handler().postDelayed({
                    var drawable: Drawable? = binding.imgBarcode.getDrawable()
                    if (drawable == null) {
                        Log1.i(TAG, "binding.imgBarcode image not loaded yet")
                        binding.imgBarcode.visibility = View.GONE
                    } else {
                        Log1.i(TAG, "binding.imgBarcode image is loaded")
                    }
                }, 1000)
            }
        })

        // With push_view "homepage", HomeActivity is started before finishing, so the user lands
        // there. Any other value just finishes.
        binding.btnBack.setOnClickListener(View.OnClickListener {
            Log1.i(TAG, "btn_back clicked")
            if (intent.getStringExtra("push_view") == "homepage") {
                val intent = Intent(this@CouponDisplayActivity, HomeActivity::class.java)
                startActivity(intent)
                this@CouponDisplayActivity.finish()
            } else {
                this@CouponDisplayActivity.finish()
            }

        })

        // For id "3" a second copy follows the first. Because setPrimaryClip replaces the current
        // clip, the clipboard ends up holding the check-balance number rather than the card
        // number, and the copy toast appears twice.
        binding.btnCopyText.setOnClickListener(View.OnClickListener {
            copy_barcode_number(intent.getStringExtra("item_no").toString())

            ///for balance check cardnumber coles ecards
            if (intent.getStringExtra("item_tmpEcardId") != ""
                && intent.getStringExtra("item_tmpEcardId") != null) {

                if (intent.getStringExtra("item_tmpEcardId") == "3") {
                val trimmedNo = intent.getStringExtra("item_no")?.filterNot { it.isWhitespace() }
                // checkbalacenumber is recomputed from item_no the same way as in onCreate, so the
                // copied value matches the one displayed.
                checkbalacenumber = trimmedNo?.substring(13).toString()
                Log1.i(TAG, "checkbalancenumber for coles ecard for copy = $checkbalacenumber")
                copy_barcode_number(checkbalacenumber.toString())
                }
            }
        })

        //// for share
        binding.btnShareCard.setOnClickListener(View.OnClickListener {
            // This shares text only, with no image. Unlike shareScreenshot, it always writes a Pin
            // line and never adds in-store, check-balance or scan lines.
            val sendIntent: Intent = Intent()
            sendIntent.setAction(Intent.ACTION_SEND)
            sendIntent.setType("text/html")
            var url_str1 = intent.getStringExtra("item_check_balance")
            Log1.i(TAG, "item_check_balance url_str1 = $url_str1")
            sendIntent.putExtra(Intent.EXTRA_TEXT, intent.getStringExtra("item_name")+"\n\nCard Number : "+intent.getStringExtra("item_no")+"\n\nCard Value : $ "+intent.getStringExtra("item_price")+".00 AUD"+"\n\nPin : "+intent.getStringExtra("item_pin")+"\n\nCheck Balance Link : "+url_str1+"\n\n")
            startActivity(Intent.createChooser(sendIntent, getString(R.string.share_title)))
        })

        ///take screenshot and share image to others with file path
        binding.btnShareScreenshotCard.setOnClickListener(View.OnClickListener {
            // The copy button is hidden while the capture runs; takeScreenshot makes it visible
            // again on both success and failure.
            binding.btnCopyText.visibility = View.INVISIBLE
            takeScreenshot()
        })


        ///take screenshot and save image to file path
        binding.btnClick.setOnClickListener {
            Log1.i(TAG, "inside btn_click clicked")
            binding.btnCopyText.visibility = View.INVISIBLE
            // Order matters: takeScreenshot2 assigns the companion file before DialogActivity
            // starts. The strTmp built here is the basic text, without the in-store, check-balance
            // or scan lines that shareScreenshot may add.
            takeScreenshot2()
            var url_str1 = intent.getStringExtra("item_check_balance")
            strTmp = intent.getStringExtra("item_name")+"\n\nCard Number : "+intent.getStringExtra("item_no")+"\n\nCard Value : $ "+intent.getStringExtra("item_price")+".00 AUD"+"\n\nPin : "+intent.getStringExtra("item_pin")+"\n\nCheck Balance Link : "+url_str1+"\n\n"

            val intent = Intent(this@CouponDisplayActivity, DialogActivity::class.java)
            startActivity(intent)
        }

    }

    //// take screenshot and share it
    fun takeScreenshot() {
        // Captures screen_layout, stores it in the directory from
        // ScreenshotUtils.getMainDirectoryName, records the result in the companion file and
        // passes it to shareScreenshot. A null capture only shows a toast and leaves file
        // unchanged.
        val now = Date()
        android.text.format.DateFormat.format("yyyy-MM-dd_hh:mm:ss", now)
        Log1.i(TAG, "inside in CouponDisplayActivity takeScreenshot = $now")
        val store_screenshot = ScreenshotUtils.getScreenShot(screen_layout)

        if (store_screenshot != null) {
            val mPath = ScreenshotUtils.getMainDirectoryName(this)
            // The name embeds Date.toString(), so it changes every second and contains spaces and
            // colons.
            val imageName = "screenshot_$now.jpg"
            file = ScreenshotUtils.store(store_screenshot, imageName, mPath)

            shareScreenshot(file)
            binding.btnCopyText.visibility = View.VISIBLE
            Log1.i(TAG, "takeScreenshot success")
            Log1.i(TAG, "takeScreenshot save at file = $file")
        } else {
            binding.btnCopyText.visibility = View.VISIBLE
            Log1.i(TAG, "takeScreenshot failed")
            Toast.makeText(this, "Failed to take screenshot", Toast.LENGTH_SHORT).show()
        }
    }

    //// take screenshot
    fun takeScreenshot2() {
        // Performs the same capture and store as takeScreenshot but without sharing. The stored
        // file is left in the companion field for whatever runs next.
        val now = Date()
        android.text.format.DateFormat.format("yyyy-MM-dd_hh:mm:ss", now)
        Log1.i(TAG, "inside in CouponDisplayActivity takeScreenshot = $now")
        val store_screenshot = ScreenshotUtils.getScreenShot(screen_layout)

        if (store_screenshot != null) {
            val mPath = ScreenshotUtils.getMainDirectoryName(this)
            val imageName = "screenshot_$now.jpg"
            file = ScreenshotUtils.store(store_screenshot, imageName, mPath)
            binding.btnCopyText.visibility = View.VISIBLE
            Log1.i(TAG, "takeScreenshot success")
            Log1.i(TAG, "takeScreenshot save at file = $file")
        } else {
            binding.btnCopyText.visibility = View.VISIBLE
            Log1.i(TAG, "takeScreenshot failed")
            Toast.makeText(this, "Failed to take screenshot", Toast.LENGTH_SHORT).show()
        }
    }

    ////share screenshot from a particular path
    fun shareScreenshot(file: File) {
        // Builds one ACTION_SEND carrying the screenshot as EXTRA_STREAM and a text summary as
        // EXTRA_TEXT. getUriForFile throws if the package-name-plus-".provider" authority is not a
        // declared provider or the file lies outside its configured paths. The catch then only
        // logs, and nothing is shared.
        try {
            val photoURI = FileProvider.getUriForFile(applicationContext, applicationContext.getApplicationContext().getPackageName() + ".provider", file);

            val sendIntent: Intent = Intent()
            sendIntent.setAction(Intent.ACTION_SEND)
            sendIntent.setType("image/*")
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");

            var url_str1 = intent.getStringExtra("item_check_balance")
            Log1.i(TAG, "item_check_balance url_str1 = $url_str1")
            // This is the default text, kept when item_no2 or item_pin is absent as an extra; the
            // chain below replaces it otherwise.
            strTmp = intent.getStringExtra("item_name")+"\n\nCard Number : "+intent.getStringExtra("item_no")+"\n\nCard Value : $ "+intent.getStringExtra("item_price")+".00 AUD"+"\n\nPin : "+intent.getStringExtra("item_pin")+"\n\nCheck Balance Link : "+url_str1+"\n\n"
            // The branches run from most fields to fewest, and the first match wins: in-store,
            // check-balance and pin together, then in-store with pin, pin with check-balance,
            // in-store with check-balance, pin alone, in-store alone, and finally check-balance
            // alone or nothing. Example: pin "1234", an empty item_no2 and a non-empty
            // checkbalacenumber skip the first two branches and take the pin-and-check-balance
            // text.
            if(intent.hasExtra("item_no2") && intent.hasExtra("item_pin")){
                if(intent.getStringExtra("item_no2") != null && intent.getStringExtra("item_no2") != "" && intent.getStringExtra("item_pin") != null && intent.getStringExtra("item_pin") != "" && checkbalacenumber != "") {
                    Log1.i(TAG, "share inside2 for all three card no2, checkbalancenumber, pinno")
                    strTmp = intent.getStringExtra("item_name")+"\n\nCard Number : "+intent.getStringExtra("item_no")+"\n\nIn store Number : "+intent.getStringExtra("item_no2")+"\n\nCheck Balance Number : "+checkbalacenumber+"\n\nCard Value : $ "+intent.getStringExtra("item_price")+".00 AUD"+"\n\nPin : "+intent.getStringExtra("item_pin")+"\n\nCheck Balance Link : "+url_str1+"\n\n"
                }
                else if(intent.getStringExtra("item_no2") != null && intent.getStringExtra("item_no2") != "" && intent.getStringExtra("item_pin") != null && intent.getStringExtra("item_pin") != "") {
                    Log1.i(TAG, "share inside2 instore number and pinno")
                    strTmp = intent.getStringExtra("item_name")+"\n\nCard Number : "+intent.getStringExtra("item_no")+"\n\nIn store Number : "+intent.getStringExtra("item_no2")+"\n\nCard Value : $ "+intent.getStringExtra("item_price")+".00 AUD"+"\n\nPin : "+intent.getStringExtra("item_pin")+"\n\nCheck Balance Link : "+url_str1+"\n\n"
                }
                else if(intent.getStringExtra("item_pin") != null && intent.getStringExtra("item_pin") != "" && checkbalacenumber != "") {
                    Log1.i(TAG, "share inside2 pinno and checkbalancenumber")
                    strTmp = intent.getStringExtra("item_name")+"\n\nCard Number : "+intent.getStringExtra("item_no")+"\n\nCheck Balance Number : "+checkbalacenumber+"\n\nCard Value : $ "+intent.getStringExtra("item_price")+".00 AUD"+"\n\nPin : "+intent.getStringExtra("item_pin")+"\n\nCheck Balance Link : "+url_str1+"\n\n"
                }
                else if(intent.getStringExtra("item_no2") != null && intent.getStringExtra("item_no2") != "" && checkbalacenumber != "") {
                    Log1.i(TAG, "share inside2 instore number and checkbalancenumber")
                    strTmp = intent.getStringExtra("item_name")+"\n\nCard Number : "+intent.getStringExtra("item_no")+"\n\nIn store Number : "+intent.getStringExtra("item_no2")+"\n\nCheck Balance Number : "+checkbalacenumber+"\n\nCard Value : $ "+intent.getStringExtra("item_price")+".00 AUD"+"\n\nCheck Balance Link : "+url_str1+"\n\n"
                }
                else if(intent.getStringExtra("item_pin") != null && intent.getStringExtra("item_pin") != "") {
                    Log1.i(TAG, "share inside2 pinno")
                    strTmp = intent.getStringExtra("item_name")+"\n\nCard Number : "+intent.getStringExtra("item_no")+"\n\nCard Value : $ "+intent.getStringExtra("item_price")+".00 AUD"+"\n\nPin : "+intent.getStringExtra("item_pin")+"\n\nCheck Balance Link : "+url_str1+"\n\n"
                }
                else if(intent.getStringExtra("item_no2") != null && intent.getStringExtra("item_no2") != "") {
                    Log1.i(TAG, "share inside2 instore number")
                    strTmp = intent.getStringExtra("item_name")+"\n\nCard Number : "+intent.getStringExtra("item_no")+"\n\nIn store Number : "+intent.getStringExtra("item_no2")+"\n\nCard Value : $ "+intent.getStringExtra("item_price")+".00 AUD"+"\n\nCheck Balance Link : "+url_str1+"\n\n"
                }
                else {
                    if(checkbalacenumber != "") {
                        Log1.i(TAG, "share inside2 only checkbalacenumber")
                        strTmp = intent.getStringExtra("item_name")+"\n\nCard Number : "+intent.getStringExtra("item_no")+"\n\nCheck Balance Number : "+checkbalacenumber+"\n\nCard Value : $ "+intent.getStringExtra("item_price")+".00 AUD"+"\n\nCheck Balance Link : "+url_str1+"\n\n"
                    }
                    else {
                        Log1.i(TAG, "share inside2 else")
                        strTmp = intent.getStringExtra("item_name")+"\n\nCard Number : "+intent.getStringExtra("item_no")+"\n\nCard Value : $ "+intent.getStringExtra("item_price")+".00 AUD"+"\n\nCheck Balance Link : "+url_str1+"\n\n"
                    }
                }
            } else {
                // If either extra is missing, the basic text is kept even when checkbalacenumber
                // is set.
                Log1.i(TAG, "share inside else")
                strTmp = intent.getStringExtra("item_name")+"\n\nCard Number : "+intent.getStringExtra("item_no")+"\n\nCard Value : $ "+intent.getStringExtra("item_price")+".00 AUD"+"\n\nCheck Balance Link : "+url_str1+"\n\n"
            }

            Log1.i(TAG, "share strTmp = $strTmp")

            ///for all bunning cards showing two barcode
            if (intent.hasExtra("item_tmpEcardId")) {
                if(intent.getStringExtra("item_tmpEcardId") != ""
                    && intent.getStringExtra("item_tmpEcardId") != null) {
                    if (intent.getStringExtra("item_tmpEcardId") == "23") {
                        if(intent.hasExtra("item_pin")){
                            if(intent.getStringExtra("item_pin") != null && intent.getStringExtra("item_pin") != "") {
                                strTmp = intent.getStringExtra("item_name")+"\n\nCard Number : "+intent.getStringExtra("item_no")+"\n\nCard Value : $ "+intent.getStringExtra("item_price")+".00 AUD"+"\n\nPin : "+intent.getStringExtra("item_pin")+"\n\nScan First : "+intent.getStringExtra("item_no2")+"\n\nScan Second : "+intent.getStringExtra("item_no")+"\n\nCheck Balance Link : "+url_str1+"\n\n"
                            } else {
                                strTmp = intent.getStringExtra("item_name")+"\n\nCard Number : "+intent.getStringExtra("item_no")+"\n\nCard Value : $ "+intent.getStringExtra("item_price")+".00 AUD"+"\n\nScan First : "+intent.getStringExtra("item_no2")+"\n\nScan Second : "+intent.getStringExtra("item_no")+"\n\nCheck Balance Link : "+url_str1+"\n\n"
                            }
                        }
                        else {
                            strTmp = intent.getStringExtra("item_name")+"\n\nCard Number : "+intent.getStringExtra("item_no")+"\n\nCard Value : $ "+intent.getStringExtra("item_price")+".00 AUD"+"\n\nScan First : "+intent.getStringExtra("item_no2")+"\n\nScan Second : "+intent.getStringExtra("item_no")+"\n\nCheck Balance Link : "+url_str1+"\n\n"
                        }

                        Log1.i(TAG, " share inside for Bunning card strTmp = $strTmp")

                    }

                }
            }

            sendIntent.putExtra(Intent.EXTRA_TEXT, strTmp)

            sendIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
            startActivity(Intent.createChooser(sendIntent, getString(R.string.share_title)))
        } catch (e: Throwable) {
            Log1.i(TAG, "Error in CouponDisplayActivity shareScreenshot = $e")
            e.printStackTrace()
        }
    }
    //// to open screenshot in app using image file
    private fun openScreenshot(imageFile: File) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        val uri = Uri.fromFile(imageFile)
        intent.setDataAndType(uri, "image/*")
        startActivity(intent)
    }

    /////copy barcode number
    fun copy_barcode_number(strcode: String) {

        // Only plain spaces are removed, so "1234 5678" is copied as "12345678", while tabs or
        // newlines stay in the value.
        var item_no = strcode.replace(" ", "")
        var myClipboard: ClipboardManager
        myClipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        var myClip: ClipData
        // "CouponCode" is only the clip's label; the copied content is item_no.
        myClip = ClipData.newPlainText("CouponCode", item_no)
        myClipboard.setPrimaryClip(myClip)
        // The toast joins the GiftCard111 string with " number copied" and is shown on every call.
        Toast.makeText(this, getString(R.string.GiftCard111)+" number copied",Toast.LENGTH_SHORT).show()

    }

    //// for back button press
    override fun onBackPressed() {
        // This mirrors btnBack and adds a swipe-left transition when returning to HomeActivity.
        // Other values of push_view finish without the animation.
        if (intent.getStringExtra("push_view") == "homepage") {
            val intent = Intent(this@CouponDisplayActivity, HomeActivity::class.java)
            startActivity(intent)
            this@CouponDisplayActivity.finish()
            Animatoo.animateSwipeLeft(this@CouponDisplayActivity)
        } else {
            finish()
        }
    }


}
