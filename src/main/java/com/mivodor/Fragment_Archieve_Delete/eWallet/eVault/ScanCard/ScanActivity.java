/*
 * Scans a card barcode with the device camera, or takes one read from a picked image or typed in
 * by hand, and sends the value on to an eVault screen chosen by the "eVaultComeFrom" entry in the
 * barcode_detail shared preferences. onCreate wires the scanner view to a capture manager and
 * starts a single decode, and the lifecycle methods pass each stage on to that manager. Image and
 * manual results arrive in onActivityResult, which routes them the same way as a live scan. The
 * toolbar arrow, the on-screen back image and the system back key close the screen. The two back
 * controls pick their target from the "comes_from" intent extra together with that same
 * preference.
 */
package com.mivodor.Fragment_Archieve_Delete.eWallet.eVault.ScanCard;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.mivodor.Fragment_Archieve_Delete.eWallet.eVault.EVaultActivityDashboard;
import com.mivodor.Fragment_Archieve_Delete.eWallet.eVault.EVaultActivityEWallet;
import com.mivodor.HomeActivity;
import com.mivodor.MyUtils.Log1;
import com.mivodor.R;

import java.util.List;

/**
 * Scans a card barcode (live or from an image) and forwards the result
 * to the eVault screen the user came from.
 */
public class ScanActivity extends CatimaAppCompatActivity {

    /**
     * Handed to manual entry as "initialCardId" only when it is non-null; stays null when the
     * launching intent has no extras.
     */
    private String cardId;
    /**
     * Read from the intent extras and logged, but not used anywhere else in this class.
     */
    private String addGroup;
    /**
     * Camera preview with a viewfinder. It does the live decoding and also takes the torch and key
     * events.
     */
    private DecoratedBarcodeView barcodeScannerView;
    /**
     * Built in onCreate. Every lifecycle callback below forwards to it, so it must exist before
     * onResume runs.
     */
    private CaptureManager capture;
    private Button addFromImage;
    private Button addManually;
    /**
     * Log tag passed to both Log and Log1.
     */
    private static final String TAG = "Myy ScanActivity ";

    /**
     * On-screen back image. Its click handler uses the same routing as onBackPressed.
     */
    private ImageView btn_backScan;
    public AppBarLayout appbarlayout_scanactivity;

    /**
     * Permissions checked together before the image picker opens. Only the first entry, CAMERA,
     * decides the outcome in onRequestPermissionsResult.
     */
    String[] PERMISSIONS = {
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Request code for the permission dialog, matched again in onRequestPermissionsResult.
     */
    int PERMISSION_ALL = 1;

    /**
     * These five values are filled from preferences and then from the intent, but only onResume
     * logs them. Forwarding reads getIntent() directly instead.
     */
    private String ecard_id;
    private String evault_id;
    private String card_title;
    private String my_ecard_barcodetype;
    private String my_ecard_barcodegenerate;

    /**
     * Reads the launch values twice: first through getIntent(), then from the extras of the given
     * intent, so the second read wins. With no extras the five eVault fields end up as "" while
     * cardId and addGroup stay null.
     */
    private void extractIntentFields(final Intent intent) {
        // Get just launching intent and extract fields from it
        final Bundle extras = intent.getExtras();
        this.cardId = (extras != null) ? extras.getString("cardId") : null;
        this.addGroup = (extras != null) ? extras.getString("addGroup") : null;
        Log.i(TAG,"ScanActivity extractIntentFields cardId ="+cardId);
        Log.i(TAG,"ScanActivity extractIntentFields addGroup ="+addGroup);
        ecard_id = getIntent().getStringExtra("ecard_id");
        evault_id = getIntent().getStringExtra("evault_id");
        card_title = getIntent().getStringExtra("card_title");
        my_ecard_barcodetype = getIntent().getStringExtra("my_ecard_barcodetype");
        my_ecard_barcodegenerate = getIntent().getStringExtra("my_ecard_barcodegenerate");
        Log.i(TAG, "ScanActivity extractIntentFields ecard_id1 ="+ecard_id);
        Log.i(TAG, "ScanActivity extractIntentFields evault_id1 ="+evault_id);
        Log.i(TAG, "ScanActivity extractIntentFields card_title1 ="+card_title);

        // Overwrites the values just read, and also the ones onCreate loaded from preferences,
        // since onCreate calls this method after reading them.
        ecard_id = (extras != null) ? extras.getString("ecard_id") : "";
        evault_id = (extras != null) ? extras.getString("evault_id") : "";
        card_title = (extras != null) ? extras.getString("card_title") : "";
        my_ecard_barcodetype = (extras != null) ? extras.getString("my_ecard_barcodetype") : "";
        my_ecard_barcodegenerate = (extras != null) ? extras.getString("my_ecard_barcodegenerate") : "";
        Log.i(TAG, "ScanActivity extractIntentFields ecard_id2 ="+ecard_id);
        Log.i(TAG, "ScanActivity extractIntentFields evault_id2 ="+evault_id);
        Log.i(TAG, "ScanActivity extractIntentFields card_title2 ="+card_title);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the activity title before the toolbar is installed, so the support action bar shows
        // it.
        setTitle(R.string.scanCardBarcode);

        // The layout has to be set first, because every findViewById below looks inside it.
        setContentView(R.layout.scan_activity);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            // Shows the up arrow. A tap on it arrives in onOptionsItemSelected as
            // android.R.id.home.
            ab.setDisplayHomeAsUpEnabled(true);
        }

        // Loads the values the previous screen stored in barcode_detail. The eVault fields are
        // replaced again a few lines down by extractIntentFields.
        SharedPreferences pref_barcode = getSharedPreferences(getString(R.string.barcode_detail), MODE_PRIVATE);
        String eVaultComeFrom = pref_barcode.getString("eVaultComeFrom","");
        ecard_id = pref_barcode.getString("ecard_id","");
        evault_id = pref_barcode.getString("evault_id","");
        my_ecard_barcodetype=  pref_barcode.getString("my_ecard_barcodetype","");
        my_ecard_barcodegenerate=  pref_barcode.getString("my_ecard_barcodegenerate","");
        Log1.i(TAG,"comesback eVaultComeFrom = "+eVaultComeFrom);
        Log1.i(TAG,"comesback ecard_id = "+ecard_id);
        Log1.i(TAG,"comesback evault_id = "+evault_id);
        Log1.i(TAG,"comesback item_tmpBarcodeType = "+my_ecard_barcodetype);
        Log1.i(TAG,"comesback item_tmpBarcodeGenerate = "+my_ecard_barcodegenerate);

        // Also overwritten by extractIntentFields: with extras present both read the same key, and
        // without extras it becomes "".
        card_title = getIntent().getStringExtra("card_title");
        Log1.i(TAG, "onCreate card_title = "+card_title);

        Window window = getWindow();
        // Clearing the translucent flag and allowing the window to draw system bar backgrounds are
        // both needed for the status and navigation bar colours below to show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);


        window.setStatusBarColor(ContextCompat.getColor(ScanActivity.this, R.color.statusbar_color));

        window.setNavigationBarColor(ContextCompat.getColor(ScanActivity.this, R.color.statusbar_color));


        // Runs after the preference reads, so the intent's values replace the stored ones.
        extractIntentFields(getIntent());
        this.barcodeScannerView = findViewById(R.id.zxing_barcode_scanner);
        this.addFromImage = findViewById(R.id.add_from_image);
        this.addManually = findViewById(R.id.add_manually);

        addFromImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFromImage(v);
            }
        });

        addManually.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addManually(v);
            }
        });

        // The capture manager has to be created before initializeFromIntent and the decode call,
        // since both rely on it.
        this.capture = new CatimaCaptureManager(this, barcodeScannerView);

        // Scanner settings: no beep on a successful scan
        Intent manufakturerFixIntent = new Intent();
        Bundle manufakturerFixBundle = new Bundle();
        // Settings are passed in the extras of an otherwise empty intent, and the capture manager
        // reads them there. savedInstanceState is passed along so the manager can restore its own
        // saved state.
        manufakturerFixBundle.putBoolean("BEEP_ENABLED", false);
        manufakturerFixIntent.putExtras(manufakturerFixBundle);
        capture.initializeFromIntent(manufakturerFixIntent, savedInstanceState);
        // decodeSingle delivers one result and then stops decoding, so the callback acts on the
        // first barcode read.
        barcodeScannerView.decodeSingle(new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                Log1.i(TAG, "barcodeResult scan result = "+result.getText());
                Log1.i(TAG, "barcodeResult scan card_title = "+getIntent().getStringExtra("card_title"));
                Log1.i(TAG, "barcodeResult scan my_ecard_barcodetype = "+getIntent().getStringExtra("my_ecard_barcodetype"));
                Log1.i(TAG, "barcodeResult scan my_ecard_barcodegenerate = "+getIntent().getStringExtra("my_ecard_barcodegenerate"));
                Log1.i(TAG,"comesFrom for pass = "+getIntent().getStringExtra("comes_from"));

                // The destination is read when the scan happens, not in onCreate, so it reflects
                // the preference as it stands at that moment.
                SharedPreferences pref_barcode = getSharedPreferences(getString(R.string.barcode_detail), MODE_PRIVATE);
                String eVaultComeFrom = pref_barcode.getString("eVaultComeFrom","");
                Log1.i(TAG,"barcodeResult eVaultComeFrom = "+eVaultComeFrom);

                // The two checks test different exact strings, so at most one fires. If the
                // preference holds any other value, including the default "", no screen is opened
                // and this activity stays open.
                if (eVaultComeFrom.equals("MySeparateEcardHomeActivity")){
                    Log1.i(TAG, "mycardnumber comesFrom MySeparateEcardHomeActivity show fabAdd");
                    Intent fabAdd = new Intent(getApplicationContext(), EVaultActivityEWallet.class);
                    fabAdd.putExtra("back_from","ScanActivity");
                    // Every forwarded extra except the scanned text is copied straight from the
                    // launching intent, so a key the caller did not set arrives as null.
                    fabAdd.putExtra("comes_from",getIntent().getStringExtra("comes_from"));
                    fabAdd.putExtra("mycardnumber", result.getText());
                    fabAdd.putExtra("mycardname", getIntent().getStringExtra("card_title"));
                    fabAdd.putExtra("my_ecard_barcodetype", getIntent().getStringExtra("my_ecard_barcodetype"));
                    fabAdd.putExtra("my_ecard_barcodegenerate", getIntent().getStringExtra("my_ecard_barcodegenerate"));
                    startActivity(fabAdd);
                    // Finishing takes the scanner off the back stack, so back on the next screen
                    // does not return here.
                    finish();
                }
                if(eVaultComeFrom.equals("HomeActivity") || eVaultComeFrom.equals("MyEcardActivity")){
                    Log1.i(TAG, "mycardnumber comesFrom HomeActivity show btnAddNewCard");
                    Intent btnAddNewCard = new Intent(getApplicationContext(), EVaultActivityDashboard.class);
                    btnAddNewCard.putExtra("back_from","ScanActivity");
                    btnAddNewCard.putExtra("comes_from",getIntent().getStringExtra("comes_from"));
                    btnAddNewCard.putExtra("mycardnumber", result.getText());
                    btnAddNewCard.putExtra("mycardname", getIntent().getStringExtra("card_title"));
                    btnAddNewCard.putExtra("my_ecard_barcodetype", getIntent().getStringExtra("my_ecard_barcodetype"));
                    btnAddNewCard.putExtra("my_ecard_barcodegenerate", getIntent().getStringExtra("my_ecard_barcodegenerate"));
                    startActivity(btnAddNewCard);
                    finish();
                }
            }

            @Override
            public void possibleResultPoints(List<ResultPoint> resultPoints) {
                // Won't implement
            }
        });


        btn_backScan = (ImageView) findViewById(R.id.btn_backScan);
        btn_backScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log1.i(TAG,"btn_backScan onBackPressed1 clicked");

                // Handles the same cases as onBackPressed below. comes_from comes from the intent,
                // while eVaultComeFrom comes from preferences.
                String comesFrom = getIntent().getStringExtra("comes_from");
                Log1.i(TAG,"onBackPressed1 comesFrom = "+comesFrom);

                SharedPreferences pref_barcode = getSharedPreferences(getString(R.string.barcode_detail), MODE_PRIVATE);
                String eVaultComeFrom = pref_barcode.getString("eVaultComeFrom","");
                Log1.i(TAG,"onBackPressed1 comesback eVaultComeFrom = "+eVaultComeFrom);

                // A null comes_from always just closes the screen, even when the preference names
                // MySeparateEcardHomeActivity.
                if((comesFrom!=null)){
                    if (comesFrom.equals("HomeActivity")) {
                        Log1.i(TAG, "onBackPressed1 = go back HomeActivity");
                        Intent btnback = new Intent(getApplicationContext(), HomeActivity.class);
                        startActivity(btnback);
                        finish();
                    }
                    else if(comesFrom.equals("EVaultActivityEWallet") || eVaultComeFrom.equals("MySeparateEcardHomeActivity") ){
                        Log1.i(TAG,"onBackPressed1 = go back MySeparateEcardHomeActivity");
                        Intent btnBack = new Intent(getApplicationContext(), EVaultActivityEWallet.class);
                        // The eWallet screen is told to open its ecard page for the ecard_id and
                        // card_title this activity was launched with.
                        btnBack.putExtra("comes_from","MySeparateEcardHomeActivity");
                        btnBack.putExtra("push_view","ecardpage");
                        btnBack.putExtra("item_tmpEcardId",getIntent().getStringExtra("ecard_id"));
                        btnBack.putExtra("item_onlyname",getIntent().getStringExtra("card_title"));
                        startActivity(btnBack);
                        finish();
                    }
                    else {
                        Log1.i(TAG,"onBackPressed1 = only go back");
                        finish();
                    }
                }else{
                    Log1.i(TAG,"onBackPressed1 = outer else only go back");
                    finish();
                }

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        Log1.i(TAG, "onResume ecard_id = "+ecard_id);
        Log1.i(TAG, "onResume card_title = "+card_title);
        Log1.i(TAG, "onResume my_ecard_barcodetype = "+my_ecard_barcodetype);
        Log1.i(TAG, "onResume my_ecard_barcodegenerate = "+my_ecard_barcodegenerate);
        // Starts the camera preview and decoding. onPause below must stop it so the camera is
        // released while the screen is hidden.
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy so the capture manager can release its resources last.
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Adds the capture manager's own state to the bundle. onCreate receives it back on
        // recreation through initializeFromIntent.
        capture.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets each key first. Only keys it does not consume go on to the default
        // activity handling.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    /**
     * Tracks whether the torch is lit, so the menu item knows which way to switch it and which
     * title and icon to show.
     */
    private boolean torch = false;

    @Override
    public boolean onCreateOptionsMenu(Menu menu1) {
        // The torch menu is inflated only on devices that report a camera flash, so the toggle
        // item exists only there.
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            getMenuInflater().inflate(R.menu.scan_menu, menu1);
        }
        // Forces the torch off so that it matches the torch field's starting value of false.
        barcodeScannerView.setTorchOff();
        return super.onCreateOptionsMenu(menu1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow returns RESULT_CANCELED and finishes directly. It skips the routing
            // used by the back controls.
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }
        int id = item.getItemId();
        if (id == R.id.action_toggle_flashlight) {
            // Flips the torch field, the light, and the item's title and icon together. For
            // example, the first tap moves torch from false to true and shows the "turn flashlight
            // off" title.
            if(torch) {
                torch = false;
                barcodeScannerView.setTorchOff();
                item.setTitle(R.string.turn_flashlight_on);
                item.setIcon(R.drawable.ic_flashlight_off_white_24dp);
            }else {
                torch = true;
                barcodeScannerView.setTorchOn();
                item.setTitle(R.string.turn_flashlight_off);
                item.setIcon(R.drawable.ic_flashlight_on_white_24dp);
            }
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent i) {

        super.onActivityResult(requestCode, resultCode, i);

        BarcodeValues barcodeResult;

        try {
            // Both the image picker (request code 4) and manual entry (request code 2) report back
            // here. Reading the returned data is left to the helper.
            barcodeResult = BardcodeUtils.parseSetBarcodeActivityResult(requestCode, resultCode, i, this);
        } catch (NullPointerException e) {
            Toast.makeText(this, R.string.errorReadingImage, Toast.LENGTH_LONG).show();
            return;
        }

        // An empty result, for example when nothing was picked or typed, leaves this screen open
        // without forwarding anything.
        if (!barcodeResult.isEmpty()) {
            Log1.i(TAG, "onActivityResult barcodeResult mycardnumber = "+barcodeResult.content());
            Log1.i(TAG, "onActivityResult barcodeResult mycardname = "+getIntent().getStringExtra("card_title"));
            Log1.i(TAG,"onActivityResult comesFrom for pass = "+getIntent().getStringExtra("comes_from"));

            // Same routing as the live scan callback. Only the barcode text comes from
            // barcodeResult.content() instead of the scan result.
            SharedPreferences pref_barcode = getSharedPreferences(getString(R.string.barcode_detail), MODE_PRIVATE);
            String eVaultComeFrom = pref_barcode.getString("eVaultComeFrom","");
            Log1.i(TAG,"onActivityResult barcodeResult eVaultComeFrom = "+eVaultComeFrom);

            if (eVaultComeFrom.equals("MySeparateEcardHomeActivity")){
                Log1.i(TAG, "mycardnumber comesFrom MySeparateEcardHomeActivity show fabAdd");
                Intent fabAdd = new Intent(getApplicationContext(), EVaultActivityEWallet.class);
                fabAdd.putExtra("back_from","ScanActivity");
                fabAdd.putExtra("comes_from",getIntent().getStringExtra("comes_from"));
                fabAdd.putExtra("mycardnumber", barcodeResult.content());
                fabAdd.putExtra("mycardname", getIntent().getStringExtra("card_title"));
                fabAdd.putExtra("my_ecard_barcodetype", getIntent().getStringExtra("my_ecard_barcodetype"));
                fabAdd.putExtra("my_ecard_barcodegenerate", getIntent().getStringExtra("my_ecard_barcodegenerate"));
                startActivity(fabAdd);
                finish();
            }
            if(eVaultComeFrom.equals("HomeActivity") || eVaultComeFrom.equals("MyEcardActivity")){
                Log1.i(TAG, "mycardnumber comesFrom HomeActivity show btnAddNewCard");
                Intent btnAddNewCard = new Intent(getApplicationContext(), EVaultActivityDashboard.class);
                btnAddNewCard.putExtra("back_from","ScanActivity");
                btnAddNewCard.putExtra("comes_from",getIntent().getStringExtra("comes_from"));
                btnAddNewCard.putExtra("mycardnumber", barcodeResult.content());
                btnAddNewCard.putExtra("mycardname", getIntent().getStringExtra("card_title"));
                btnAddNewCard.putExtra("my_ecard_barcodetype", getIntent().getStringExtra("my_ecard_barcodetype"));
                btnAddNewCard.putExtra("my_ecard_barcodegenerate", getIntent().getStringExtra("my_ecard_barcodegenerate"));
                startActivity(btnAddNewCard);
                finish();
            }

        }
    }

    /**
     * Opens manual entry with request code 2. This screen stays open, so the typed number comes
     * back to onActivityResult, which forwards it like a scanned one.
     */
    public void addManually(View v) {
        // Manual entry opens in a separate activity. This screen passes it the card identifiers it
        // was launched with.
        Intent i = new Intent(getApplicationContext(), BarcodeSelectorActivity.class);

        // initialCardId is sent only for an existing card. ecard_id and card_title are put again
        // just below without a condition, so manual entry gets them in either case.
        if (cardId != null) {
            Bundle b = new Bundle();
            b.putString("initialCardId", cardId);
            b.putString("ecard_id", getIntent().getStringExtra("ecard_id"));
            b.putString("card_title", getIntent().getStringExtra("card_title"));
            i.putExtras(b);
        }

        i.putExtra("ecard_id", getIntent().getStringExtra("ecard_id"));
        i.putExtra("card_title", getIntent().getStringExtra("card_title"));

        startActivityForResult(i, 2);
    }


    /**
     * Returns false as soon as any listed permission is not granted. A null context or a null
     * array skips the check and returns true. Example: CAMERA granted and WRITE_EXTERNAL_STORAGE
     * denied gives false.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }



    public void addFromImage(View v) {
        Log1.i(TAG,"addFromImage clicked");

        // When a permission is missing, the picker does not open here. onRequestPermissionsResult
        // opens it once the user answers the dialog.
        if (!hasPermissions(this.getApplicationContext(), PERMISSIONS)) {
            Log1.i(TAG,"camera_btn clicked not hasPermissions");
            ActivityCompat.requestPermissions(
                    this,
                    PERMISSIONS,
                    PERMISSION_ALL
            );
        }else{
            Log1.i(TAG,"camera_btn clicked yes hasPermissions = go for crop image");

            try {
                Intent pickIntent = new Intent(Intent.ACTION_PICK);
                pickIntent.setType("image/*");
                // Request code 4 marks the gallery pick, and its result comes back through
                // onActivityResult.
                startActivityForResult(pickIntent, 4);
            } catch (Exception e) {
                Log1.i(TAG,"Error in catch camera_btn in take or select image");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(
                requestCode, permissions, grantResults);

        // Only the first grant result is checked, and that one is CAMERA. For example, CAMERA
        // granted with storage denied still opens the picker.
        if (requestCode == PERMISSION_ALL) {
            if (grantResults.length > 0
                    && grantResults[0]
                    == PackageManager.PERMISSION_GRANTED) {
                Log1.i(TAG,"first time no permission, and after give permission open camera or gallery");
                try {
                    Intent pickIntent = new Intent(Intent.ACTION_PICK);
                    pickIntent.setType("image/*");
                    startActivityForResult(pickIntent, 4);
                } catch (Exception e) {
                    Log1.i(TAG,"Error in onRequestPermissionsResult in take or select image ex = "+e);
                }
            }

            // Once permission is denied
            else {
                Toast.makeText(this, "camera permission denied", Toast.LENGTH_LONG).show();
            }
        }
    }



    @Override
    public void onBackPressed() {
            Log1.i(TAG,"btn_back onBackPressed1 clicked");

            String comesFrom = getIntent().getStringExtra("comes_from");
            Log1.i(TAG,"onBackPressed1 comesFrom = "+comesFrom);

            SharedPreferences pref_barcode = getSharedPreferences(getString(R.string.barcode_detail), MODE_PRIVATE);
            String eVaultComeFrom = pref_barcode.getString("eVaultComeFrom","");
            Log1.i(TAG,"onBackPressed1 comesback eVaultComeFrom = "+eVaultComeFrom);

            if((comesFrom!=null)){
                if (comesFrom.equals("HomeActivity")) {
                    Log1.i(TAG, "onBackPressed1 = go back HomeActivity");
                    Intent btnback = new Intent(getApplicationContext(), HomeActivity.class);
                    startActivity(btnback);
                    finish();
                }
                else if(comesFrom.equals("EVaultActivityEWallet") || eVaultComeFrom.equals("MySeparateEcardHomeActivity") ){
                    Log1.i(TAG,"onBackPressed1 = go back MySeparateEcardHomeActivity");
                    Intent btnBack = new Intent(getApplicationContext(), EVaultActivityEWallet.class);
                    btnBack.putExtra("comes_from","MySeparateEcardHomeActivity");
                    btnBack.putExtra("push_view","ecardpage");
                    btnBack.putExtra("item_tmpEcardId",getIntent().getStringExtra("ecard_id"));
                    btnBack.putExtra("item_onlyname",getIntent().getStringExtra("card_title"));
                    startActivity(btnBack);
                    finish();
                }
                else {
                    Log1.i(TAG,"onBackPressed1 = only go back");
                    finish();
                }
            }else{
                Log1.i(TAG,"onBackPressed1 = outer else only go back");
                finish();
            }

    }
}
