package com.mivodor.Fragment_Archieve_Delete.eWallet.eVault.ScanCard;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the loyalty-card screens (scanner, card list, barcode selector, card editor): an
 * AppCompatActivity, so they get the support action bar and support action modes.
 */
public class CatimaAppCompatActivity extends AppCompatActivity {
}
