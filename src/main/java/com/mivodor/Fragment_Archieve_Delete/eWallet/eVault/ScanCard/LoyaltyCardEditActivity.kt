/*
 * Shows a form for one loyalty card, draws its barcode as it is edited, and saves it through
 * LoyaltyCardDbHelper. onCreate decides from the extras whether to edit or add, fills the fields,
 * and only then attaches the watchers that redraw the barcode whenever the number or type changes.
 * A number can also come back from BarcodeSelectorActivity through onActivityResult, which writes
 * the fields and so triggers the redraw. doSave validates the form, then updates or inserts the
 * card; for a new card it may also open an eVault screen before the activity finishes.
 */
package com.mivodor.Fragment_Archieve_Delete.eWallet.eVault.ScanCard

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast

import com.google.zxing.BarcodeFormat
import com.mivodor.Fragment_Archieve_Delete.eWallet.eVault.EVaultActivityDashboard
import com.mivodor.Fragment_Archieve_Delete.eWallet.eVault.EVaultActivityEWallet
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.databinding.LoyaltyCardEditActivityBinding

/**
 * Adds or edits a loyalty card kept on the device ([LoyaltyCardDbHelper]).
 *
 * Extras: "update" true with the card's "id" edits that card; otherwise a new card is filled from
 * "cardId" and "barcodeType" (a scanned or typed barcode) and "card_title" (the shop), and is put
 * into the group "addGroup" when given. A new card's number is also handed to the eVault screen the
 * member came from (barcode_detail "eVaultComeFrom"), as the scanner does, which stores it with the
 * shop's card ("ecard_id", "my_ecard_barcodetype", "my_ecard_barcodegenerate").
 */
class LoyaltyCardEditActivity : CatimaAppCompatActivity() {
    private val TAG = "Myy LoyaltyCardEditActivity "
    private lateinit var binding: LoyaltyCardEditActivityBinding
    private lateinit var db: LoyaltyCardDbHelper
    /**
     * 0 and false when the extras are missing, which makes the screen add a new card.
     */
    private var loyaltyCardId = 0
    private var updateLoyaltyCard = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoyaltyCardEditActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        db = LoyaltyCardDbHelper(this)
        val b = intent.extras
        loyaltyCardId = b?.getInt("id", 0) ?: 0
        updateLoyaltyCard = b?.getBoolean("update", false) ?: false
        Log1.i(TAG, "onCreate id = $loyaltyCardId update = $updateLoyaltyCard")

        // Every zxing format name is offered as a suggestion in the type field.
        val formats = BarcodeFormat.values().map { it.name }
        binding.barcodeTypeField.setAdapter(ArrayAdapter(this, android.R.layout.simple_list_item_1, formats))

        if (updateLoyaltyCard) {
            setTitle(R.string.editCardTitle)
            val card = db.getLoyaltyCard(loyaltyCardId)
            // A card that no longer exists ends the screen, and the return skips the rest of setup
            // on the finishing activity.
            if (card == null) {
                Toast.makeText(this, R.string.noCardExistsError, Toast.LENGTH_LONG).show()
                finish()
                return
            }
            binding.storeNameEdit.setText(card.store)
            binding.noteEdit.setText(card.note)
            binding.balanceField.setText(card.balance)
            binding.cardIdView.setText(card.cardId)
            // The false argument sets the type without filtering the suggestion list.
            binding.barcodeTypeField.setText(card.barcodeType ?: "", false)
        } else {
            binding.storeNameEdit.setText(b?.getString("card_title") ?: "")
            binding.cardIdView.setText(b?.getString("cardId") ?: "")
            binding.barcodeTypeField.setText(b?.getString("barcodeType") ?: "", false)
        }
        // Drawn once here because the watchers below are added after the fields are filled, so
        // they were not called for that text.
        showBarcode()

        val redraw = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                showBarcode()
            }
        }
        binding.cardIdView.addTextChangedListener(redraw)
        binding.barcodeTypeField.addTextChangedListener(redraw)

        // The number can be typed with the barcode selector, which answers in onActivityResult.
        binding.enterButton.setOnClickListener {
            // The current number is passed as initialCardId, and the answer comes back to
            // onActivityResult under SELECT_BARCODE_REQUEST.
            val i = Intent(applicationContext, BarcodeSelectorActivity::class.java)
            i.putExtra("initialCardId", binding.cardIdView.text.toString())
            startActivityForResult(i, BardcodeUtils.SELECT_BARCODE_REQUEST)
        }

        binding.fabSave.setOnClickListener { doSave() }
    }

    /** Draws the number in the chosen barcode type; no picture without a type or a number. */
    private fun showBarcode() {
        val format = BardcodeUtils.formatOf(binding.barcodeTypeField.text.toString().trim())
        val bitmap = if (format == null) null
            else BardcodeUtils.generateBarcode(binding.cardIdView.text.toString().trim(), format, 400, 200)
        binding.barcode.setImageBitmap(bitmap)
        // The view is hidden whenever no bitmap was made, so no old picture is left showing.
        binding.barcode.visibility = if (bitmap == null) View.GONE else View.VISIBLE
    }

    @Suppress("deprecation")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val result = BardcodeUtils.parseSetBarcodeActivityResult(requestCode, resultCode, data, this)
        // When the result carries nothing, the fields keep what they had.
        if (result.isEmpty()) return
        // These setText calls go through the watchers, so the barcode is redrawn with the returned
        // number and format.
        binding.cardIdView.setText(result.content())
        binding.barcodeTypeField.setText(result.format() ?: "", false)
    }

    /** Refuses an empty name or number with an error on its field; otherwise stores the card. */
    private fun doSave() {
        // Old errors are cleared first, so a field that was corrected since the last try loses its
        // message.
        binding.storeNameField.error = null
        binding.cardIdField.error = null
        val store = binding.storeNameEdit.text.toString().trim()
        val cardId = binding.cardIdView.text.toString().trim()
        // The name is checked before the number, so only the first missing one gets an error and
        // the focus.
        if (store.isEmpty()) {
            binding.storeNameField.error = getString(R.string.noStoreError)
            binding.storeNameEdit.requestFocus()
            return
        }
        if (cardId.isEmpty()) {
            binding.cardIdField.error = getString(R.string.noCardIdError)
            binding.cardIdView.requestFocus()
            return
        }
        // The note is stored untrimmed, while the other text fields are trimmed.
        val note = binding.noteEdit.text.toString()
        val balance = binding.balanceField.text.toString().trim()
        // The stored type is the format's own name as formatOf resolves it, or null when it
        // resolves none.
        val barcodeType = BardcodeUtils.formatOf(binding.barcodeTypeField.text.toString().trim())?.name

        if (updateLoyaltyCard) {
            // The form has no expiry field, and values() writes expiry even when it is null. So
            // the stored expiry is read back and passed on to keep it.
            val old = db.getLoyaltyCard(loyaltyCardId)
            db.updateLoyaltyCard(loyaltyCardId, store, note, old?.expiry, balance, cardId, barcodeType)
            Log1.i(TAG, "updated card $loyaltyCardId")
        } else {
            // A new card starts with no expiry.
            val id = db.insertLoyaltyCard(store, note, null, balance, cardId, barcodeType)
            Log1.i(TAG, "added card $id")
            val addGroup = intent.getStringExtra("addGroup")
            // insert returns -1 on failure, so a card that was not stored is not linked to a
            // group.
            if (id > 0 && addGroup != null) {
                db.addLoyaltyCardToGroup(id.toInt(), addGroup)
            }
            // Only a new card is handed on, after it is stored. finish then closes this screen
            // behind the eVault screen.
            handToEVault(cardId)
        }
        finish()
    }

    /** Opens the eVault screen the member came from with the new number, as the scanner does. */
    private fun handToEVault(cardId: String) {
        val prefs = getSharedPreferences(getString(R.string.barcode_detail), MODE_PRIVATE)
        val eVaultComeFrom = prefs.getString("eVaultComeFrom", "")
        // An empty or unknown origin returns without opening anything, so the screen simply
        // finishes.
        val target = when (eVaultComeFrom) {
            "MySeparateEcardHomeActivity" -> EVaultActivityEWallet::class.java
            "HomeActivity", "MyEcardActivity" -> EVaultActivityDashboard::class.java
            else -> return
        }
        val i = Intent(applicationContext, target)
        i.putExtra("back_from", "ScanActivity")
        // These extras are passed on from this screen's own intent. mycardname is the card_title
        // extra, not the name typed in the form.
        i.putExtra("comes_from", intent.getStringExtra("comes_from"))
        i.putExtra("mycardnumber", cardId)
        i.putExtra("mycardname", intent.getStringExtra("card_title"))
        i.putExtra("my_ecard_barcodetype", intent.getStringExtra("my_ecard_barcodetype"))
        i.putExtra("my_ecard_barcodegenerate", intent.getStringExtra("my_ecard_barcodegenerate"))
        startActivity(i)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
