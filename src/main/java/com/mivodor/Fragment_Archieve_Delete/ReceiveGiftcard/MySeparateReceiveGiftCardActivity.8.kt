package com.mivodor.Fragment_Archieve_Delete.ReceiveGiftcard

import android.content.Intent
import androidx.core.content.FileProvider
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import java.io.File

class MySeparateReceiveGiftCardActivity : NewBaseActivity() {
    private val TAG = MySeparateReceiveGiftCardActivity::class.java.simpleName

    private var checkbalacenumber="";

    fun shareScreenshotItemType3(
        file: File,
        ecard_image: String,orderitem_discount:String,
        ecard_price: String,
        ecard_name: String,
        my_ecard_code: String,
        my_ecard_online_store_code: String,
        my_ecard_no: String,my_ecard_date:String,ecard_expmonth: String,ecard_id: String,my_ecard_item_link: String,my_ecard_item_type:String,my_ecard_check_balance:String,
        vsn: String,
        pan: String,
        snb: String
        ) {
        try {
            // Authority must match the FileProvider declared as packageName + ".provider". A file
            // outside its configured paths throws here and is only logged below.
            val getImageUri = FileProvider.getUriForFile(applicationContext, applicationContext.packageName + ".provider", file)
            val share = Intent()
            share.action = Intent.ACTION_SEND
            share.type = "image/*"
            share.putExtra(Intent.EXTRA_SUBJECT, "")
            Log1.i(TAG, "item_check_balance url_str1 = $my_ecard_check_balance")
            // Item type only changes what is logged, not the shared text.
            if (my_ecard_item_type=="0"){
                Log1.i(TAG, "shareScreenshot  for simplecard")

            }else if (my_ecard_item_type=="3"){
                Log1.i(TAG, "shareScreenshot  for itemtype=3")

            }else{
                Log1.i(TAG, "shareScreenshot  for barcode")

            }


            // Only ecard_id "3" gets a check-balance number. Example: "1234 5678 9012 3456 7890"
            // becomes 20 digits with spaces removed, and the last 17 give "45678901234567890".
            // Shorter codes are kept whole.
            if (ecard_id!="" && ecard_id=="3"){
                // Check balance number is the last 17 characters of the card code without whitespace
                val noSpacesString = my_ecard_code.filterNot { it.isWhitespace() }
                if (noSpacesString.length>=17){
                    checkbalacenumber=noSpacesString.takeLast(17)
                }else{
                    checkbalacenumber=noSpacesString
                }

            }else{
                // Reset on every call so a number from an earlier card never reaches this share
                // text.
                checkbalacenumber=""
            }

            // Price always gets ".00 AUD" appended, e.g. "50" shows as "$ 50.00 AUD".
            strTmp = ecard_name +"\n\nCard Value : $ "+ecard_price+".00 AUD\n\nPin : "+my_ecard_no+"\n\nCheck Balance Link : "+my_ecard_check_balance+"\n\nvsn : "+vsn+"\n\npan : "+pan+"\n\nsnb : "+snb+"\n\n"
            // Pin and check-balance number both shown, then pin alone, then the number alone.
            // Otherwise the item link is added only when the card code is empty and the link is
            // not.
            if (my_ecard_no != "" && checkbalacenumber!="" && checkbalacenumber!=null ) {
                Log1.i(TAG, "share inside2 pinno and checkbalancenumber")
                strTmp = ecard_name +"\n\nCheck Balance Number : "+checkbalacenumber!!+"\n\nCard Value : $ "+ecard_price+".00 AUD\n\nPin : "+my_ecard_no+"\n\nCheck Balance Link : "+my_ecard_check_balance+"\n\nvsn : "+vsn+"\n\npan : "+pan+"\n\nsnb : "+snb+"\n\n"
            }else if (my_ecard_no != "" ) {
                Log1.i(TAG, "share inside2 pinno")
                strTmp = ecard_name +"\n\nCard Value : $ "+ecard_price+".00 AUD\n\nPin : "+my_ecard_no+"\n\nCheck Balance Link : "+my_ecard_check_balance+"\n\nvsn : "+vsn+"\n\npan : "+pan+"\n\nsnb : "+snb+"\n\n"
            }else if (checkbalacenumber!="" && checkbalacenumber!=null) {
                Log1.i(TAG, "share inside2 only checkbalacenumber")
                strTmp = ecard_name +"\n\nCheck Balance Number : "+checkbalacenumber!!+"\n\nCard Value : $ "+ecard_price+".00 AUD\n\nCheck Balance Link : "+my_ecard_check_balance+"\n\nvsn : "+vsn+"\n\npan : "+pan+"\n\nsnb : "+snb+"\n\n"
            }else {
                Log1.i(TAG, "share inside2 else")
                if (my_ecard_code != "") {
                    strTmp = ecard_name +"\n\nCard Value : $ "+ecard_price+".00 AUD\n\nCheck Balance Link : "+my_ecard_check_balance+"\n\nvsn : "+vsn+"\n\npan : "+pan+"\n\nsnb : "+snb+"\n\n"
                }else{
                    strTmp = ecard_name +"\n\nCard Value : $ "+ecard_price+".00 AUD\n\nCheck Balance Link : "+my_ecard_check_balance+"\n\nvsn : "+vsn+"\n\npan : "+pan+"\n\nsnb : "+snb+"\n\n"
                    Log1.i(TAG, "share simple card checkbalancelink my_ecard_check_balance = url_str1 = $my_ecard_check_balance")
                    Log1.i(TAG, "share simple card checkbalancelink my_ecard_item_link = $my_ecard_item_link")
                    if (my_ecard_item_link!="") {
                        strTmp = ecard_name +"\n\nCard Value : $ "+ecard_price+".00 AUD\n\nCheck Balance Link : "+my_ecard_check_balance+"\n\nItem Link : "+my_ecard_item_link+"\n\nvsn : "+vsn+"\n\npan : "+pan+"\n\nsnb : "+snb+"\n\n"
                    }
                }
            }
            Log1.i(TAG, "share strTmp prepared")

            // Runs after the branches above, so for ecard_id "23" this text replaces whatever they
            // built, listing both scan codes in order.
            if (ecard_id!="" && ecard_id!="" && ecard_id=="23") {
                if (my_ecard_no != "") {
                    if (my_ecard_no != "") {

                        strTmp = ecard_name +"\n\nCard Value : $ "+ecard_price+".00 AUD\n\nPin : "+my_ecard_no +"\n\nScan First : " + my_ecard_online_store_code +"\n\nScan Second : " + my_ecard_code +"\n\nCheck Balance Link : "+my_ecard_check_balance+"\n\nvsn : "+vsn+"\n\npan : "+pan+"\n\nsnb : "+snb+"\n\n"

                    } else {
                        strTmp = ecard_name +"\n\nCard Value : $ "+ecard_price+".00 AUD\n\nScan First : " + my_ecard_online_store_code +"\n\nScan Second : " + my_ecard_code +"\n\nCheck Balance Link : "+my_ecard_check_balance+"\n\nvsn : "+vsn+"\n\npan : "+pan+"\n\nsnb : "+snb+"\n\n"
                    }
                } else {

                    strTmp = ecard_name +"\n\nCard Value : $ "+ecard_price+".00 AUD\n\nScan First : " + my_ecard_online_store_code +"\n\nScan Second : " + my_ecard_code +"\n\nCheck Balance Link : "+my_ecard_check_balance+"\n\nvsn : "+vsn+"\n\npan : "+pan+"\n\nsnb : "+snb+"\n\n"

                }
                Log1.i(TAG, "share inside for Bunning card strTmp prepared")

            }

            share.putExtra(Intent.EXTRA_TEXT, strTmp)

            // The screenshot is attached as the stream alongside the text.
            share.putExtra(Intent.EXTRA_STREAM, getImageUri)
            startActivity(
                Intent.createChooser(
                    share,
                    getString(R.string.share_title)
                )
            )
        } catch (e: Throwable) {
            // Any failure ends in a log entry and no chooser is shown.
            Log1.i(TAG, "Error in MyEcardFragmentAll shareScreenshot = $e")
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        gotoBackpress()
    }

    fun gotoBackpress(){
        // A missing extra gives null, which compares unequal, so the activity just finishes.
        if (intent.getStringExtra("push_view").equals("homepage")){
            startActivity(Intent(this@MySeparateReceiveGiftCardActivity, HomeActivity::class.java))
            finish()
            // Called after finish so the swipe covers the move to HomeActivity.
            Animatoo.animateSwipeLeft(this@MySeparateReceiveGiftCardActivity)
        }else{
            finish()
        }
    }
}
