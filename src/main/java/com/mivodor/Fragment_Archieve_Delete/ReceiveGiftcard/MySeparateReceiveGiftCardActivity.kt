package com.mivodor.Fragment_Archieve_Delete.ReceiveGiftcard

import android.os.Build
import android.widget.LinearLayout
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.EGiftCard.EgiftCardPojo
import com.mivodor.databinding.ActivityMySeparateReceivegiftcardBinding
import com.mivodor.databinding.ActivityNewBaseBinding
import java.io.File

class MySeparateReceiveGiftCardActivity : NewBaseActivity(){


        val TAG = "Myy MySeparateReceiveGiftCardActivity ";


    lateinit var screen_layout: LinearLayout
    lateinit var binding: ActivityMySeparateReceivegiftcardBinding;
    private lateinit var binding2: ActivityNewBaseBinding;
    var my_ecard_no = "";
    var my_ecard_code = "";
    var my_ecard_online_store_code: String = "";

    var checkbalacenumber="";

    lateinit var file: File;

    lateinit var strTmp: String;

    /**
     * From API 33 (TIRAMISU) the platform splits storage access into per-media read permissions,
     * so older devices get the broad storage pair and newer ones the media trio instead.
     */
    val PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(
            android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.READ_MEDIA_AUDIO,
            android.Manifest.permission.READ_MEDIA_VIDEO,
        );
    } else {
        arrayOf(
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
    }

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var egift_card_dic: EgiftCardPojo;


    /**
     * Request code that ties a permission result back to this request.
     */
    val PERMISSION_ALL = 1;




}
