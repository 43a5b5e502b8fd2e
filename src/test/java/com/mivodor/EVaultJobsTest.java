/*
 * Drives the app's eVault, receipt and send-gift screens end to end under Robolectric against a
 * local test backend, and checks both what the screens show and what lands in the server's store.
 * Each test builds the next activity from the intent the previous screen started, and feeds
 * results back with receiveResult, so the flow follows the app's own navigation. Two @Before
 * methods run before every test: one signs member 1 in and records that the vault was opened from
 * home, the other sends Picasso's downloads to the test server. Shared helpers lay lists out to
 * reach rows, wait past the lists' tap guard, read pictures off image views, decode barcodes and
 * detect HTTP calls still in flight.
 */
package com.mivodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.mivodor.EWallet.MyEcardActivity;
import com.mivodor.Fragment_Archieve_Delete.ReceiveGiftcard.MySeparateReceiveGiftCardActivity;
import com.mivodor.Fragment_Archieve_Delete.SendGift.SendGiftActivity;
import com.mivodor.Fragment_Archieve_Delete.eWallet.Receipts.ReceiptsActivity;
import com.mivodor.Fragment_Archieve_Delete.eWallet.eVault.EVaultActivityDashboard;
import com.mivodor.Fragment_Archieve_Delete.eWallet.eVault.EVaultDetail;
import com.mivodor.Fragment_Archieve_Delete.eWallet.eVault.ScanCard.BarcodeSelectorActivity;
import com.mivodor.Fragment_Archieve_Delete.eWallet.eVault.ScanCard.LoyaltyCardDbHelper;
import com.mivodor.Fragment_Archieve_Delete.eWallet.eVault.ScanCard.EVaultInnerActivity3;
import com.mivodor.Fragment_Archieve_Delete.eWallet.eVault.ScanCard.LoyaltyCard;
import com.mivodor.Fragment_Archieve_Delete.eWallet.eVault.ScanCard.LoyaltyCardEditActivity;
import com.mivodor.Fragment_Archieve_Delete.eWallet.eVault.ScanCard.ScanActivity;
import com.mivodor.databinding.ActivitySendGiftBinding;
import com.mivodor.databinding.LoyaltyCardEditActivityBinding;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import okhttp3.OkHttpClient;

import server.ImageRoutes;
import server.Json;

/** Area F: the eVault's loyalty cards, receipts, and sending a gift card to another member. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EVaultJobsTest extends AppTest {

    @Before
    public void signedInAndOpenedTheVaultFromHome() {
        // Set on the shared singleton before any screen is built, so every activity in a test
        // starts with site 1.
        Singleton1.getInstance().MY_SITEID = "1";
        // Writes member 1 into the login preferences; the gift test calls signIn again for member
        // 2, which overwrites the same keys.
        signIn("1", "member@example.com", "Mia");
        // What HomeActivity stores before it opens the vault.
        context().getSharedPreferences(context().getString(R.string.barcode_detail), Context.MODE_PRIVATE).edit()
                .putString("eVaultComeFrom", "HomeActivity").commit();
        // The device's file types, which the uploads look up.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        // Both mappings are registered before any test, so an upload finds a type for either file
        // extension whichever test runs.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
    }

    /**
     * The screens load pictures from api_master_url (127.0.0.1:8089); here the backend runs on a
     * free port, so Picasso's downloads are sent on to that port.
     */
    @Before
    public void picturesComeFromThisTestsServer() throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            okhttp3.Request r = chain.request();
            return chain.proceed(r.url().port() != 8089 ? r
                    : r.newBuilder().url(r.url().newBuilder().port(server.port()).build()).build());
        }).build();
        // Picasso.setSingletonInstance throws once a singleton exists, so the static field is
        // cleared by reflection first; without this, the second test's setup would fail.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        Picasso.setSingletonInstance(new Picasso.Builder(context()).downloader(new OkHttp3Downloader(client)).build());
    }

    // ------------------------------------------------------------------ loyalty cards

    @Test
    public void cardAddedByHandShowsInTheVaultWithItsNumberAndIsDeleted() {
        // Walks from the vault to the shop list to the scanner for this shop, ready to add a card.
        ScanActivity scan = openScannerFor(openVault(), "Library Card");
        scan.findViewById(R.id.add_manually).performClick();
        // The selector is built from the exact intent the scanner started for a result, so the
        // receiveResult call below matches that request.
        ShadowActivity.IntentForResult toSelector = shadowOf(scan).getNextStartedActivityForResult();
        BarcodeSelectorActivity selector = Robolectric.buildActivity(BarcodeSelectorActivity.class, toSelector.intent).setup().get();

        // An empty number is refused on the field.
        EditText number = selector.findViewById(R.id.cardId);
        // Tapping noBarcode with the field still empty sets an error on the field and leaves the
        // selector open.
        selector.findViewById(R.id.noBarcode).performClick();
        assertEquals(context().getString(R.string.noCardIdError), String.valueOf(number.getError()));
        assertFalse(selector.isFinishing());

        // Typing the number updates the barcode previews. The EAN-13 preview stays hidden because
        // EAN-13 holds only 13 digits and this value has letters, while Code 128 can encode it.
        number.setText("LIB0042");
        assertEquals(View.VISIBLE, selector.findViewById(R.id.code128Barcode).getVisibility());
        assertEquals(View.GONE, selector.findViewById(R.id.ean13Barcode).getVisibility());
        selector.findViewById(R.id.code128Barcode).performClick();
        assertTrue(selector.isFinishing());
        // Returns the selector's result code and intent to the scanner as the system would, and
        // the scanner then starts the vault with the number.
        shadowOf(scan).receiveResult(toSelector.intent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());

        // The scanner hands the number to the vault, which stores it.
        int listed = server.served("/ecard/get_storeevaultecard");
        EVaultActivityDashboard vault = Robolectric.buildActivity(EVaultActivityDashboard.class,
                shadowOf(scan).getNextStartedActivity()).setup().get();
        // answered() is also required so that the second list's answer has reached the adapter
        // before its item count is trusted.
        RecyclerView list = vault.findViewById(R.id.evault_egiftcard_recycler);
        // The vault lists its cards at once and again once the number is stored; the first list may
        // already show the card, so the taps below wait for both lists.
        waitFor("the new card in the vault", () -> "Barcode uploaded successfully !".equals(ShadowToast.getTextOfLatestToast())
                && server.served("/ecard/get_storeevaultecard") == listed + 2 && answered()
                && list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The server store is read directly: exactly one row, carrying the typed number and the
        // shop chosen in the shop list.
        List<JsonObject> cards = server.store().all("evault_cards");
        assertEquals(1, cards.size());
        assertEquals("LIB0042", Json.str(cards.get(0), "barcodenumber"));
        assertEquals("Library Card", Json.str(cards.get(0), "evault_name"));

        // The card's page shows its number and its barcode, drawn from that number (the shop's QR code).
        pastTheDoubleTapGuard();
        // holder() lays the list out so row 0 exists; tapping it starts the card's detail page
        // with the number as an extra.
        holder(list, 0).itemView.performClick();
        Intent toDetail = shadowOf(vault).getNextStartedActivity();
        assertEquals("LIB0042", toDetail.getStringExtra("barcodenumber"));
        EVaultDetail detail = Robolectric.buildActivity(EVaultDetail.class, toDetail).setup().get();
        assertEquals("LIB0042", ((TextView) detail.findViewById(R.id.txt_cardnumber_evaultouter)).getText().toString());
        ImageView barcode = detail.findViewById(R.id.img_barcode_evaultouter);
        // A one-element array lets the lambda store the decoded result, since a lambda can only
        // capture effectively final locals.
        Result[] read = new Result[1];
        // Decoding is retried until the picture has arrived and zxing finds a code in it;
        // readBarcode returns null until then.
        waitFor("the barcode picture", () -> (read[0] = readBarcode(pictureOf(barcode))) != null);
        assertEquals("LIB0042", read[0].getText());
        assertEquals(BarcodeFormat.QR_CODE, read[0].getBarcodeFormat());

        // Deleting asks first, then the card leaves the store and the list.
        pastTheDoubleTapGuard();
        // The remove button sits inside the row's own view, so it is found from the row's itemView
        // rather than from the activity.
        holder(list, 0).itemView.findViewById(R.id.btn_remove_evault).performClick();
        android.app.AlertDialog confirm = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Only the positive button of the confirmation deletes; the wait then checks both the
        // store and the adapter.
        confirm.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the card to go", () -> server.store().all("evault_cards").isEmpty()
                && list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void scannedBarcodeBecomesANewCard() throws Exception {
        // Starts from a fresh vault and opens the scanner for this shop, as in the manual case.
        ScanActivity scan = openScannerFor(openVault(), "Fuel Saver Card");
        // The camera found a barcode: the scanner's callback gets it as a camera frame would.
        BarcodeView camera = scan.findViewById(R.id.zxing_barcode_surface);
        // BarcodeView keeps the callback the scanner registered in a private field; calling it
        // directly delivers an EAN-13 result without a camera.
        Field callback = BarcodeView.class.getDeclaredField("callback");
        callback.setAccessible(true);
        ((BarcodeCallback) callback.get(camera)).barcodeResult(
                new BarcodeResult(new Result("9300000000017", null, null, BarcodeFormat.EAN_13), null));

        // The scanner starts the vault right away with the decoded number under "mycardnumber".
        Intent toVault = shadowOf(scan).getNextStartedActivity();
        assertEquals("9300000000017", toVault.getStringExtra("mycardnumber"));
        EVaultActivityDashboard vault = Robolectric.buildActivity(EVaultActivityDashboard.class, toVault).setup().get();
        RecyclerView list = vault.findViewById(R.id.evault_egiftcard_recycler);
        // One card in the list shows the vault stored the scanned number on opening.
        waitFor("the scanned card in the vault", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The stored row keeps the number, the shop's ecard_id and the shop's name chosen in the
        // shop list.
        JsonObject card = server.store().all("evault_cards").get(0);
        assertEquals("9300000000017", Json.str(card, "barcodenumber"));
        assertEquals("102", Json.str(card, "ecard_id"));
        assertEquals("Fuel Saver Card", Json.str(card, "evault_name"));
    }

    @Test
    public void cardOnTheDeviceIsEditedAndAnEmptyNumberIsRefused() {
        // The card list opens the editor with a scanned barcode for a new card.
        Intent add = new Intent(context(), LoyaltyCardEditActivity.class)
                .putExtra("barcodeType", "EAN_13").putExtra("cardId", "")
                .putExtra("card_title", "Fresh Grocer Rewards").putExtra("ecard_id", "101");
        // Opened with an empty cardId, as when a new card has no number yet.
        LoyaltyCardEditActivity editor = Robolectric.buildActivity(LoyaltyCardEditActivity.class, add).setup().get();
        // binding() rebinds the activity's inflated layout, giving typed access to its fields.
        LoyaltyCardEditActivityBinding form = binding(editor);
        assertEquals("Fresh Grocer Rewards", form.storeNameEdit.getText().toString());
        // Saving with no number sets the error on the field and writes nothing to the device
        // database.
        form.fabSave.performClick();
        assertEquals(context().getString(R.string.noCardIdError), String.valueOf(form.cardIdField.getError()));
        // A helper on the same context reads the card database the editor writes to.
        LoyaltyCardDbHelper db = new LoyaltyCardDbHelper(context());
        assertEquals(0, db.getLoyaltyCardCount());

        form.cardIdView.setText("5012345678900");
        // Once a number is typed, the barcode preview is shown.
        assertEquals(View.VISIBLE, form.barcode.getVisibility());
        form.fabSave.performClick();
        // A save with a valid number closes the editor and adds exactly one card.
        assertTrue(editor.isFinishing());
        assertEquals(1, db.getLoyaltyCardCount());
        // The new number also goes to the vault the member came from.
        Intent toVault = shadowOf(editor).getNextStartedActivity();
        // The editor starts the vault activity itself, carrying the number under "mycardnumber".
        assertEquals(EVaultActivityDashboard.class.getName(), toVault.getComponent().getClassName());
        assertEquals("5012345678900", toVault.getStringExtra("mycardnumber"));

        // The list's Edit action opens the same card, which is changed and saved.
        LoyaltyCard saved = loyaltyCards(db).get(0);
        // With "update" true and an id, the editor loads the stored card instead of starting a
        // blank one.
        Intent edit = new Intent(context(), LoyaltyCardEditActivity.class)
                .putExtra("id", saved.id).putExtra("update", true).putExtra("card_title", "Fresh Grocer Rewards");
        LoyaltyCardEditActivity again = Robolectric.buildActivity(LoyaltyCardEditActivity.class, edit).setup().get();
        LoyaltyCardEditActivityBinding form2 = binding(again);
        assertEquals("5012345678900", form2.cardIdView.getText().toString());
        form2.cardIdView.setText("4006381333931");
        form2.noteEdit.setText("Family card");
        form2.fabSave.performClick();
        // The update keeps the barcode type given when the card was added and replaces only the
        // number and note.
        LoyaltyCard changed = db.getLoyaltyCard(saved.id);
        assertEquals("4006381333931", changed.cardId);
        assertEquals("Family card", changed.note);
        assertEquals("EAN_13", changed.barcodeType);
        // Unlike a new card, an update starts no screen, so nothing goes to the vault.
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void shopSearchTypedWhileOfflineIsSentOnceBackOnline() {
        EVaultActivityDashboard vault = openVault();
        // The add button starts the shop list; its intent is kept so the activity can be built
        // after the network is cut.
        vault.findViewById(R.id.btnAddNewCard).performClick();
        Intent toShops = shadowOf(vault).getNextStartedActivity();
        ConnectivityManager network = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be put back later.
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network, the shop list starts in its offline view.
        shadowOf(network).setActiveNetworkInfo(null);
        EVaultInnerActivity3 shops = Robolectric.buildActivity(EVaultInnerActivity3.class, toShops).setup().get();
        ViewGroup offline = shops.findViewById(R.id.eVaultInternetErrorView2);
        assertEquals(View.VISIBLE, offline.getVisibility());

        ((EditText) shops.findViewById(R.id.txt_search_evault3)).setText("fuel");
        // Back online, the member taps the offline view's Retry.
        shadowOf(network).setActiveNetworkInfo(online);
        // The Retry button is found by type among the offline view's direct children, and every
        // Button found there is clicked.
        for (int i = 0; i < offline.getChildCount(); i++) {
            if (offline.getChildAt(i) instanceof Button) {
                offline.getChildAt(i).performClick();
            }
        }
        RecyclerView list = shops.findViewById(R.id.egift_card_recycler31);
        // After Retry the list holds only the shop matching "fuel".
        waitFor("the shop found", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("Fuel Saver Card", ((TextView) holder(list, 0).itemView.findViewById(R.id.txt_title)).getText().toString());
    }

    // ------------------------------------------------------------------ receipts

    @Test
    public void twoReceiptsAreUploadedEachShowsItsOwnPictureAndOneIsDeleted() throws IOException {
        // Granted up front so the photo flow opens the picker instead of asking for permissions.
        grantPhotoPermissions();
        // MySeparateEcardHomeActivity.display_receipts opens the receipts of the member's card 1.
        Intent open = new Intent(context(), ReceiptsActivity.class).putExtra("comes_from", "MyEcardFragment")
                .putExtra("push_view", "ecardpage").putExtra("tmpecardlogid", "1").putExtra("item_name", "Example Store $50");
        // Opened the way the card page opens receipts for log id 1; with no receipts stored, the
        // error view shows.
        ReceiptsActivity receipts = Robolectric.buildActivity(ReceiptsActivity.class, open).setup().get();
        waitFor("the empty receipt list", () -> receipts.findViewById(R.id.receiptsErrorView).getVisibility() == View.VISIBLE);

        // Saving before any picture is chosen is refused with a toast.
        receipts.findViewById(R.id.btn_upload_receipts).performClick();
        receipts.findViewById(R.id.btn_save_receipts).performClick();
        assertEquals("Please Choose Image", ShadowToast.getTextOfLatestToast());

        receipts.findViewById(R.id.btn_choose_image).performClick();
        // Picks the gallery option in the dialog and answers with a red 64x64 PNG.
        pickFromGallery(receipts, photo("receipt.png", Color.RED));
        // The upload name is set once cropping has finished, and is empty until then.
        waitFor("the cropped picture", () -> !receipts.getUploadimage().isEmpty());
        // Saving uploads the picture and stores the receipt; the pager then shows one page.
        receipts.findViewById(R.id.btn_save_receipts).performClick();
        ViewPager2 pager = receipts.findViewById(R.id.view_pager_receipt);
        waitFor("the uploaded receipt in the list", () -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 1);

        JsonObject receipt = server.store().all("receipts").get(0);
        assertEquals("1", Json.str(receipt, "log_id"));
        // The stored image name is the activity's upload name with ".jpg" added.
        assertEquals(receipts.getUploadimage() + ".jpg", Json.str(receipt, "image"));
        JsonObject upload = server.store().all("uploads").get(0);
        assertEquals("receipt", Json.str(upload, "folder"));
        // A positive size shows the picture's bytes reached the server, not only its name.
        assertTrue(Integer.parseInt(Json.str(upload, "size")) > 0);

        // A second receipt (the app names both by the minute): each shows its own picture.
        receipts.findViewById(R.id.btn_upload_receipts).performClick();
        receipts.findViewById(R.id.btn_choose_image).performClick();
        // A blue picture this time, so the two pages can be told apart by colour.
        pickFromGallery(receipts, photo("receipt2.png", Color.BLUE));
        waitFor("the second picture", () -> !receipts.getUploadimage().isEmpty());
        receipts.findViewById(R.id.btn_save_receipts).performClick();
        waitFor("both receipts in the list", () -> pager.getAdapter().getItemCount() == 2);
        // ViewPager2's first child is its internal RecyclerView, which holds the page holders.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // Visits page 1 and then page 0 without animation, so each page is laid out before its
        // picture is read.
        for (int i = 1; i >= 0; i--) {
            pager.setCurrentItem(i, false);
            ImageView picture = holder(pages, i).itemView.findViewById(R.id.imgv1_receipt);
            // The colour expected is chosen by receipt id: the receipt with id "1" came from the
            // red upload, and any other id from the blue one.
            int colour = Json.str(server.store().all("receipts").get(i), "id").equals("1") ? Color.RED : Color.BLUE;
            waitFor("receipt " + i + "'s own picture", () -> {
                Bitmap b = pictureOf(picture);
                // The centre pixel is compared, for example a centre of (250, 5, 5) counts as red,
                // since each channel is within 40 of (255, 0, 0).
                return b != null && near(b.getPixel(b.getWidth() / 2, b.getHeight() / 2), colour);
            });
        }

        // Opening one shows the picture full size; deleting asks first and takes it from the list.
        pastTheDoubleTapGuard();
        // Tapping the picture opens a popup dialog with the full-size image view.
        holder(pages, 0).itemView.findViewById(R.id.imgv1_receipt).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.img_popup_receipt));
        // Dismissed so that the next latest dialog is the delete confirmation, not this popup.
        ShadowDialog.getLatestDialog().dismiss();
        pastTheDoubleTapGuard();
        holder(pages, 0).itemView.findViewById(R.id.btn_remove_receipt_image).performClick();
        android.app.AlertDialog confirm = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // After confirming, the wait needs one receipt left both in the store and in the pager.
        confirm.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the receipt to go", () -> server.store().all("receipts").size() == 1
                && pager.getAdapter().getItemCount() == 1);
    }

    // ------------------------------------------------------------------ gifts

    @Test
    public void giftCardSentWithAPhotoIsReceivedByTheOtherMember() throws IOException {
        // The receiving member is added straight to the server's users table, on site 1 like the
        // sender.
        JsonObject friend = new JsonObject();
        friend.addProperty("usr_id", "2");
        friend.addProperty("site_id", "1");
        friend.addProperty("usr_firstname", "Sam");
        friend.addProperty("usr_lastname", "Friend");
        friend.addProperty("usr_email", "sam.friend@example.com");
        friend.addProperty("usr_password", "secret456");
        friend.addProperty("usr_phone", "0400000009");
        friend.addProperty("usr_status", "1");
        friend.addProperty("usr_member", "0");
        server.store().append("users", friend);
        // Granted before the send screen opens, so choosing a photo does not stop at a permission
        // prompt.
        grantPhotoPermissions();

        // The card's page (MySeparateEcardHomeActivity.display_sendGift) opens the send screen.
        Intent open = new Intent(context(), SendGiftActivity.class).putExtra("push_view", "ecardpage")
                .putExtra("comes_from", "MyEcardFragment").putExtra("tmpecardlogid", "1")
                .putExtra("item_name", "$50.00 Example Store $50").putExtra("item_onlyname", "Example Store $50")
                .putExtra("item_no", "6280001234567890").putExtra("item_pin", "1234").putExtra("item_price", "50.00")
                .putExtra("item_tmpEcardId", "1").putExtra("item_itemtype", "1").putExtra("my_ecard_item_type", "1");
        // Opened with the extras the card page passes, including the card's number and pin.
        SendGiftActivity send = Robolectric.buildActivity(SendGiftActivity.class, open).setup().get();
        ActivitySendGiftBinding form = send.binding;
        // The occasions arrive from the server into the singleton; choosing one before they load
        // would find an empty list.
        waitFor("the occasions", () -> Singleton1.getInstance().getOccasion_list1().size() == 13);

        // Sending before choosing an occasion is refused.
        form.btnSendECard.performClick();
        // Sending before an occasion is chosen is refused, and the test continues on the same
        // screen.
        assertEquals("Select any occasion", ShadowToast.getTextOfLatestToast());

        form.btnCategorySelection.performClick();
        // The occasion chooser is a CFAlertDialog; position 0 is clicked, which the next line
        // checks is "Happy Birthday".
        ListView occasions = ((com.crowdfire.cfalertdialog.CFAlertDialog) ShadowDialog.getLatestDialog()).getListView();
        occasions.performItemClick(null, 0, 0);
        assertEquals("Happy Birthday", form.txtCategorySelection.getText().toString());

        // The sender writes their own line on the design.
        form.tvPrevOccasionName2.performClick();
        // editTextIn searches the dialog's decor view for its first EditText, which holds the
        // sender's own line.
        androidx.appcompat.app.AlertDialog line = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        editTextIn(line.getWindow().getDecorView()).setText("Have a lovely day, Sam!");
        line.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();

        form.btnChooseImage.performClick();
        // This screen starts the picker directly, with no "Add Photo!" dialog, so the test answers
        // that request itself.
        Intent toPicker = shadowOf(send).getNextStartedActivityForResult().intent;
        // photo(name) writes the server's placeholder PNG bytes into the cache directory.
        shadowOf(send).receiveResult(toPicker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo("friend.png"))));
        waitFor("the cropped photo", () -> !send.getUploadimage().isEmpty());

        form.etSendName.setText("Sam");
        form.etSendEmail.setText("sam.friend@example.com");
        form.etSendConfirmEmail.setText("sam.friend@example.com");
        form.etSendMobile.setText("0400000009");
        // The confirm email matches the email, and the recipient is the member added above.
        form.btnSendECard.performClick();
        // Waits for both the friend's gift row and the single upload of the photo.
        waitFor("the gift and its photo at the server", () -> !server.store().where("receivedgifts", "user_id", "2").isEmpty()
                && server.store().all("uploads").size() == 1);
        // The gallery's chooser is still among the started screens; the answer to the send opens the
        // wallet and closes this screen.
        waitFor("the wallet opened by the answer", send::isFinishing);
        // The wallet is checked as the activity started once the send was answered.
        assertEquals(MyEcardActivity.class.getName(), shadowOf(send).getNextStartedActivity().getComponent().getClassName());

        // The card left the sender's wallet; the photo was kept.
        assertTrue(server.store().where("myecards", "id", "1").isEmpty());
        JsonObject photo = server.store().all("uploads").get(0);
        // The upload name, the gift's uploadimage field and the activity's upload name all agree.
        assertEquals(send.getUploadimage(), Json.str(photo, "name"));
        assertEquals("sendgift", Json.str(photo, "folder"));
        // The friend's gift carries the message and the photo's name (served at /upload/sendgift/).
        JsonObject gift = server.store().where("receivedgifts", "user_id", "2").get(0);
        // field1 holds the chosen occasion, field2 the sender's line, and send_by the sender's
        // first name.
        assertEquals("Happy Birthday", Json.str(gift, "field1"));
        assertEquals("Have a lovely day, Sam!", Json.str(gift, "field2"));
        assertEquals("Mia", Json.str(gift, "send_by"));
        assertEquals(send.getUploadimage(), Json.str(gift, "uploadimage"));

        // The friend signs in and finds it among the received gift cards.
        signIn("2", "sam.friend@example.com", "Sam");
        // Built with no intent, as the wallet opens by default.
        MyEcardActivity wallet = Robolectric.buildActivity(MyEcardActivity.class).setup().get();
        RecyclerView list = wallet.binding.eWalletRecycler;
        // The received segment swaps in a different adapter; checking its class name waits for
        // that swap and not just for any list.
        wallet.findViewById(R.id.segGiftcardrecive).performClick();
        waitFor("the received gift", () -> list.getAdapter() != null
                && list.getAdapter().getClass().getSimpleName().equals("MyEcardAdapterHomeForEGift")
                && list.getAdapter().getItemCount() == 1);
        // The new list sets its tap guard when built, so the test waits past it before tapping.
        pastTheDoubleTapGuard();
        holder(list, 0).itemView.performClick();
        Intent toCard = shadowOf(wallet).getNextStartedActivity();
        MySeparateReceiveGiftCardActivity card = Robolectric.buildActivity(MySeparateReceiveGiftCardActivity.class, toCard).setup().get();
        assertTrue(card.binding.txtOrderTitle.getText().toString().contains("Example Store $50"));
        // The card number entered on the send screen is what the receiver sees.
        assertEquals("6280001234567890", card.getMy_ecard_code());
    }

    @Test
    public void giftCardThatCannotReachTheServerIsNotReportedSent() {
        // Only the extras this path needs: the log id and the item name.
        Intent open = new Intent(context(), SendGiftActivity.class).putExtra("push_view", "ecardpage")
                .putExtra("comes_from", "MyEcardFragment").putExtra("tmpecardlogid", "1")
                .putExtra("item_onlyname", "Example Store $50");
        SendGiftActivity send = Robolectric.buildActivity(SendGiftActivity.class, open).setup().get();
        ActivitySendGiftBinding form = send.binding;
        // Occasions are loaded before the server goes down, so the form can be filled.
        waitFor("the occasions", () -> Singleton1.getInstance().getOccasion_list1().size() == 13);
        form.btnCategorySelection.performClick();
        ((com.crowdfire.cfalertdialog.CFAlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        form.etSendName.setText("Sam");
        form.etSendEmail.setText("sam.friend@example.com");
        form.etSendConfirmEmail.setText("sam.friend@example.com");
        form.etSendMobile.setText("0400000009");

        // With the server stopped, the send request cannot connect.
        server.stop();
        form.btnSendECard.performClick();
        // The loading indicator stopping marks that the failure answer was handled.
        waitFor("the answer to the send", () -> !form.occasionLoading.isStart());
        assertEquals("Something went wrong, try again later", ShadowToast.getTextOfLatestToast());
        // The screen stays open and the card stays in the wallet, so nothing is reported as sent.
        assertFalse(send.isFinishing());
        assertFalse(server.store().where("myecards", "id", "1").isEmpty());
    }

    // ------------------------------------------------------------------ helpers

    private void signIn(String userId, String email, String firstName) {
        // commit() writes synchronously, so the next screen built reads these values; SITE_URL
        // points the app's requests at this test's server.
        context().getSharedPreferences(context().getString(R.string.login_detail), Context.MODE_PRIVATE).edit()
                .putString(context().getString(R.string.user_id), userId)
                .putString(context().getString(R.string.user_email), email)
                .putString(context().getString(R.string.user_first_name), firstName)
                .putString(context().getString(R.string.SITE_URL), server.baseUrl())
                .commit();
    }

    private EVaultActivityDashboard openVault() {
        // Opens the vault as from home, matching the preference set in the first @Before.
        Intent open = new Intent(context(), EVaultActivityDashboard.class).putExtra("comes_from", "HomeActivity");
        return Robolectric.buildActivity(EVaultActivityDashboard.class, open).setup().get();
    }

    /** The vault's add button, the list of shops, and the scanner of the shop named. */
    private ScanActivity openScannerFor(EVaultActivityDashboard vault, String shop) {
        // Expects exactly three shops and clicks the one whose title matches; if none matches, it
        // throws an AssertionError naming the shop.
        vault.findViewById(R.id.btnAddNewCard).performClick();
        EVaultInnerActivity3 shops = Robolectric.buildActivity(EVaultInnerActivity3.class,
                shadowOf(vault).getNextStartedActivity()).setup().get();
        RecyclerView list = shops.findViewById(R.id.egift_card_recycler31);
        waitFor("the shops", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // The shop list is new, so taps wait past its guard first.
        pastTheDoubleTapGuard();
        for (int i = 0; i < 3; i++) {
            RecyclerView.ViewHolder row = holder(list, i);
            if (((TextView) row.itemView.findViewById(R.id.txt_title)).getText().toString().equals(shop)) {
                row.itemView.performClick();
                Intent toScan = shadowOf(shops).getNextStartedActivityForResult().intent;
                // The scanner gets the shop's name as "card_title", which later becomes the card's
                // evault_name.
                assertEquals(shop, toScan.getStringExtra("card_title"));
                return Robolectric.buildActivity(ScanActivity.class, toScan).setup().get();
            }
        }
        throw new AssertionError("no shop " + shop);
    }

    /** The gallery picker of the "Add Photo!" dialog answers with the picture. */
    private void pickFromGallery(Activity screen, File picture) {
        // Option 1 of the "Add Photo!" dialog is the gallery; position and id are both 1.
        ListView options = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        options.performItemClick(null, 1, 1);
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Answers the gallery request with RESULT_OK and a file URI.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    private File photo(String name) throws IOException {
        File f = new File(context().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Writes the PNG bytes the test server also serves, so the file decodes as a real
            // picture.
            out.write(ImageRoutes.PLACEHOLDER_PNG);
        }
        return f;
    }

    /** A 64x64 picture of one colour. */
    private File photo(String name, int colour) throws IOException {
        // The PNG quality argument is ignored, since PNG is lossless; every pixel keeps the given
        // colour.
        Bitmap b = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        b.eraseColor(colour);
        File f = new File(context().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** The picture the view shows (Picasso hands it over after a short delay on its own clock). */
    private static Bitmap pictureOf(ImageView view) {
        // Advances the main looper's clock by 100 ms so Picasso's delivery runs; anything other
        // than a BitmapDrawable gives null so the caller retries.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    private static EditText editTextIn(View view) {
        // A depth-first search: the first EditText in child order wins, and null comes back when
        // none is found.
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            EditText found = editTextIn(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean near(int pixel, int colour) {
        // Alpha is ignored and each colour channel may differ by less than 40, which leaves room
        // for scaling and compression.
        return Math.abs(Color.red(pixel) - Color.red(colour)) < 40 && Math.abs(Color.green(pixel) - Color.green(colour)) < 40
                && Math.abs(Color.blue(pixel) - Color.blue(colour)) < 40;
    }

    /** The barcode zxing reads in the picture, or null. */
    private static Result readBarcode(Bitmap b) {
        // A missing picture gives null, the same answer as no code found, so the wait keeps
        // polling.
        if (b == null) {
            return null;
        }
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        // Copies the pixels row by row with a stride equal to the width, the layout
        // RGBLuminanceSource expects.
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        try {
            // MultiFormatReader tries each format it supports, so the format found can be checked
            // afterwards.
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels))));
        } catch (NotFoundException e) {
            return null;
        }
    }

    private void grantPhotoPermissions() {
        // Covers both the older storage permissions and the newer media ones, so the flow is the
        // same on every SDK level.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_AUDIO,
                android.Manifest.permission.READ_MEDIA_VIDEO);
    }

    /** The lists ignore a tap that comes less than 0.3 s after the list was built or last tapped. */
    private void pastTheDoubleTapGuard() {
        // Both clocks are moved past 0.3 s, the looper's and real time, so the guard passes
        // whichever one it reads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        try {
            Thread.sleep(400);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the test thread still sees the interruption.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * True once no request to this test's server is running (OkHttp names the thread of a running
     * call after the call's server, from before it is sent until its answer is handed over); the
     * main looper then applies the answers. Only for requests the server has already served.
     */
    private boolean answered() {
        // Any thread whose name starts with this prefix is a call still running against this
        // server.
        String call = "OkHttp " + server.baseUrl() + "/";
        if (Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().startsWith(call))) {
            return false;
        }
        // Once no call is running, idling the main looper delivers the answers already posted to
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /** The view holder at position, after laying the list out. */
    private RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        // An exact 1080 width and a height of up to 20000 let every row fit, so each position has
        // a holder after layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Null means the row was not laid out; the assertion names the row number that is missing.
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, h);
        return h;
    }

    private static LoyaltyCardEditActivityBinding binding(LoyaltyCardEditActivity editor) {
        // The content view's first child is the root the activity inflated, which the binding is
        // made from.
        return LoyaltyCardEditActivityBinding.bind(((android.view.ViewGroup) editor.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static List<LoyaltyCard> loyaltyCards(LoyaltyCardDbHelper db) {
        List<LoyaltyCard> cards = new java.util.ArrayList<>();
        // An empty filter, no group, alphabetical and ascending, so all cards come back;
        // try-with-resources closes the cursor.
        try (android.database.Cursor c = db.getLoyaltyCardCursor("", null, LoyaltyCardDbHelper.LoyaltyCardOrder.Alpha,
                LoyaltyCardDbHelper.LoyaltyCardOrderDirection.Ascending)) {
            while (c.moveToNext()) {
                cards.add(LoyaltyCard.toLoyaltyCard(c));
            }
        }
        return cards;
    }
}
