/*
 * Drives the e-wallet screens under Robolectric against the stub server and checks both what the
 * screens show and what the stub's store records. Every test starts from signedIn, which puts the
 * site id and the login preferences in place. Many tests then change rows in the "myecards" store
 * before building MyEcardActivity, so the list it loads reflects those changes. Screens are
 * chained by taking the next started Intent from one activity's shadow and building the next
 * activity from it. The helpers holder, text and visibleTexts lay lists out and read their rows,
 * so assertions see bound views rather than empty ones.
 */
package com.mivodor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mivodor.EWallet.MyEcardActivity;
import com.mivodor.Fragment_Archieve_Delete.AllThree.MyFullBarcodeShowActivity;
import com.mivodor.Fragment_Archieve_Delete.AllThree.inner.MySeparateEcardArchivedActivity;
import com.mivodor.Fragment_Archieve_Delete.AllThree.inner.MySeparateEcardHomeActivity;
import com.mivodor.Fragment_Archieve_Delete.AllThree.inner.MySeparateEcardSendGiftActivity;
import com.mivodor.Fragment_Archieve_Delete.Archive.ArchiveEcardActivity;
import com.mivodor.Fragment_Archieve_Delete.Archive.MyEcardAdapterArchive;
import com.mivodor.Fragment_Archieve_Delete.CouponDisplayActivity;
import com.mivodor.Fragment_Archieve_Delete.DialogActivity.DialogActivity;
import com.mivodor.Fragment_Archieve_Delete.ReceiveGiftcard.MySeparateReceiveGiftCardActivity;
import com.mivodor.Fragment_Archieve_Delete.SendGift.MyEcardAdapterSendgift;
import com.mivodor.Fragment_Archieve_Delete.eGift.MyEcardAdapterHomeForEGift;
import com.mivodor.Fragment_Archieve_Delete.eWallet.MyEcardAdapterEWallet;
import com.mivodor.KnowledgeBase.WeMakeButtons.SchoolWemakeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import server.Json;

/** Area E, the e-wallet: the wallet's tabs, one card, balance, last digits, archive, print and share. */
public class EWalletJobsTest extends AppTest {

    /** The seed member's card: log id "1", number 6280001234567890, balance 50.00. */
    private static final String CARD_NUMBER = "6280001234567890";

    /**
     * Runs before every test, so each screen finds a signed-in member with user id "1" and a
     * SITE_URL pointing at the stub server's base URL.
     */
    @Before
    public void signedIn() {
        // commit writes synchronously, unlike apply, so the preferences are in place before any
        // activity is built in the test body.
        Singleton1.getInstance().MY_SITEID = "1";
        // What LoginActivity keeps for the signed-in seed member.
        context().getSharedPreferences(context().getString(R.string.login_detail), Context.MODE_PRIVATE).edit()
                .putString(context().getString(R.string.user_id), "1")
                .putString(context().getString(R.string.user_email), "member@example.com")
                .putString(context().getString(R.string.user_first_name), "Mia")
                .putString(context().getString(R.string.SITE_URL), server.baseUrl())
                .commit();
    }

    // ------------------------------------------------------------------ archived rows, received gift, coupon e-mail

    @Test
    public void rebindingAnArchivedRowLeavesTheEarlierCardAlone() {
        // Two archived cards that keep their last digits (ecard type 3).
        server.store().update("myecards", "id", "1", r -> {
            // Setting archive, ecard type and code together is what puts the card on the archive
            // tab with an editable last-digits field holding 1111.
            r.addProperty("archive", "1");
            r.addProperty("ecard_type", "3");
            r.addProperty("code", "1111");
        });
        // The second card starts from card 1's row as it now stands, so it also carries archive 1
        // and ecard type 3 and differs only in id and code.
        JsonObject second = myCard("1");
        second.addProperty("id", "2");
        second.addProperty("code", "2222");
        server.store().append("myecards", second);
        // The wallet opens on its default tab, so the archive tab has to be chosen by clicking its
        // radio button.
        MyEcardActivity wallet = Robolectric.buildActivity(MyEcardActivity.class).setup().get();
        wallet.findViewById(R.id.radioArchived).performClick();
        RecyclerView list = wallet.binding.eWalletRecycler;
        // The condition names both the archive adapter and the count, so a list still showing
        // another tab's adapter, or only one card, does not satisfy it.
        waitFor("both archived cards", () -> list.getAdapter() instanceof MyEcardAdapterArchive
                && list.getAdapter().getItemCount() == 2);

        // The list recycles the first card's row for the second card: it shows the second card's
        // digits, and nothing is saved or opened for the first.
        MyEcardAdapterArchive.MyEcardHolder row = (MyEcardAdapterArchive.MyEcardHolder) holder(list, 0);
        ((MyEcardAdapterArchive) list.getAdapter()).bindViewHolder(row, 1);
        // bindViewHolder is called directly on position 0's holder with position 1, so the same
        // holder object is reused for the other card, as recycling would do.
        assertEquals("2222", row.et_ewallet_ecardnumber_ecardtype3.getText().toString());
        // No Intent was queued by rebinding, so changing the field's text during a bind opened
        // nothing.
        assertNull(shadowOf(wallet).getNextStartedActivity());
    }

    /**
     * Sets the archived card up the same way as the rebinding test, but with one card only.
     */
    @Test
    public void archivedCardSavesTypedLastDigits() {
        // An archived card that keeps its last digits (ecard type 3).
        server.store().update("myecards", "id", "1", r -> {
            r.addProperty("archive", "1");
            r.addProperty("ecard_type", "3");
            r.addProperty("code", "1111");
        });
        MyEcardActivity wallet = Robolectric.buildActivity(MyEcardActivity.class).setup().get();
        wallet.findViewById(R.id.radioArchived).performClick();
        RecyclerView list = wallet.binding.eWalletRecycler;
        waitFor("the archived card", () -> list.getAdapter() instanceof MyEcardAdapterArchive
                && list.getAdapter().getItemCount() == 1);
        MyEcardAdapterArchive.MyEcardHolder row = (MyEcardAdapterArchive.MyEcardHolder) holder(list, 0);
        // Only the text is set, with no editor action, so the save below must come from the text
        // change itself. The wait passes once the store row's code reads 9876.
        row.et_ewallet_ecardnumber_ecardtype3.setText("9876");
        waitFor("the saved digits", () -> "9876".equals(Json.str(myCard("1"), "code")));
    }

    @Test
    public void receivedCardPrintsOnTheFirstTap() {
        // Both the older storage permissions and the newer per-media ones are granted on the
        // application, so the first tap on print is not spent on a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_AUDIO, android.Manifest.permission.READ_MEDIA_VIDEO);
        MyEcardActivity wallet = Robolectric.buildActivity(MyEcardActivity.class).setup().get();
        RecyclerView list = wallet.binding.eWalletRecycler;
        // The received-gift tab is chosen on the default wallet before its single row is opened.
        wallet.findViewById(R.id.segGiftcardrecive).performClick();
        waitFor("the received gift", () -> list.getAdapter() instanceof MyEcardAdapterHomeForEGift
                && list.getAdapter().getItemCount() == 1);
        // Tapping the row queues an Intent, and the card screen is built from that same Intent so
        // it gets the extras the wallet put there.
        holder(list, 0).itemView.performClick();
        Intent open = shadowOf(wallet).getNextStartedActivity();
        MySeparateReceiveGiftCardActivity card = Robolectric.buildActivity(MySeparateReceiveGiftCardActivity.class, open).setup().get();

        card.binding.btnPrint.performClick();
        // The print dialog is the latest dialog shown.
        AlertDialog print = (AlertDialog) ShadowDialog.getLatestDialog();
        // It carries the received card's number, not the seed member's own card number.
        assertEquals("7020001112223334", ((TextView) print.findViewById(R.id.txt_no_dialog)).getText().toString());
    }

    @Test
    public void couponScreenshotIsEmailedToTheTypedAddress() throws ReflectiveOperationException {
        // FileProvider keeps the folders of the first test that shares a file, and each test has
        // its own: this one starts and ends without them.
        dropSharedFolders();
        // The try/finally clears the folders again even when the e-mail flow fails, so a later
        // test never inherits this one's FileProvider paths.
        try {
            emailCouponScreenshot();
        } finally {
            dropSharedFolders();
        }
    }

    /**
     * Builds the coupon screen with the same extras as
     * couponDisplaySharesItsScreenshotThroughTheDialog. From there btnClick opens DialogActivity,
     * the e-mail button asks for an address, and the positive button starts a chooser around an
     * ACTION_SEND.
     */
    private void emailCouponScreenshot() {
        Intent show = new Intent(context(), CouponDisplayActivity.class)
                .putExtra("push_view", "ecardpage").putExtra("item_no", CARD_NUMBER).putExtra("item_pin", "1234")
                .putExtra("item_no2", "").putExtra("item_price", "50").putExtra("item_name", "Example Store $50")
                .putExtra("item_image", "example-store.png").putExtra("item_check_balance", "https://example.com/balance")
                .putExtra("item_tmpBarcodeType", "1").putExtra("item_tmpEcardnote", "")
                .putExtra("item_tmpInsurancedate", "2024-03-01").putExtra("item_tmpEcardId", "1");
        CouponDisplayActivity coupon = Robolectric.buildActivity(CouponDisplayActivity.class, show).setup().get();
        // Idling the main looper runs work the coupon screen posted during setup before the button
        // is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        coupon.binding.btnClick.performClick();
        // DialogActivity is built from the Intent the coupon screen queued, so it receives
        // whatever that screen passed on.
        DialogActivity dialog = Robolectric.buildActivity(DialogActivity.class, shadowOf(coupon).getNextStartedActivity()).setup().get();

        dialog.findViewById(R.id.btnEmail).performClick();
        AlertDialog address = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) address.findViewById(R.id.etemail)).setText("sam@example.com");
        // Confirming the address dialog is what starts the send. Without the idle that follows,
        // posted work would still be pending when the started Intent is read.
        address.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The started Intent is a chooser, and the real ACTION_SEND travels inside it as
        // EXTRA_INTENT.
        Intent mail = shadowOf(dialog).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {"sam@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // A non-null EXTRA_STREAM shows that the screenshot was attached as a content Uri.
        assertNotNull(mail.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /**
     * Reaches FileProvider's private static sCache by name. A missing field throws
     * NoSuchFieldException, which callers let through as ReflectiveOperationException. Clearing
     * the map makes FileProvider read its paths again on next use.
     */
    private static void dropSharedFolders() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    // ------------------------------------------------------------------ MyEcardActivity

    @Test
    public void walletListsEachTabFromTheStore() {
        // The default tab is the wallet's own cards, backed by MyEcardAdapterEWallet.
        MyEcardActivity wallet = Robolectric.buildActivity(MyEcardActivity.class).setup().get();
        RecyclerView list = wallet.binding.eWalletRecycler;
        // Only the adapter type is waited on here. The count is asserted once, so a second card in
        // the store would fail the test rather than wait.
        waitFor("the member's gift card", () -> list.getAdapter() instanceof MyEcardAdapterEWallet);
        assertEquals(1, list.getAdapter().getItemCount());
        // The title joins the balance, formatted with a dollar sign and two decimals (50 becomes
        // $50.00), with the card name.
        assertEquals("$50.00 Example Store $50", text(holder(list, 0), R.id.txt_order_title));

        // Each tab asks for its own list; the seed member has one of each.
        int[][] tabs = {
                {R.id.segEvoucher}, {R.id.segSendagift}, {R.id.segGiftcardrecive}, {R.id.segEgift},
                {R.id.radioCoupons, R.id.segCoupon}, {R.id.radioCoupons, R.id.segOnlineshopcoupon},
        };
        // Parallel to tabs by index. The adapters are compared by simple class name, so these
        // classes need no imports.
        String[] adapters = {"MyEcardAdapterHomeForEVoucher", "MyEcardAdapterSendgift", "MyEcardAdapterHomeForEGift",
                "MyDeliveryGiftAdapter2", "MyCouponOuterEWalletAdapter", "MyOnlineshopCouponOuterEWalletAdapter"};
        // Each entry of tabs is a click sequence: the coupon segments sit under radioCoupons, so
        // that radio button is clicked before the segment.
        for (int i = 0; i < tabs.length; i++) {
            for (int id : tabs[i]) {
                wallet.findViewById(id).performClick();
            }
            String name = adapters[i];
            // name is copied into an effectively final local so the lambda can capture it. The
            // check waits until this tab's adapter has replaced the previous tab's.
            waitFor(name, () -> list.getAdapter() != null && list.getAdapter().getClass().getSimpleName().equals(name));
            assertEquals(name, 1, list.getAdapter().getItemCount());
            // Index 0 is the e-voucher tab, whose row shows the voucher number.
            if (i == 0) {
                assertEquals("EV000000000000000000000000100200", text(holder(list, 0), R.id.txt_evouchernumber));
            }
            // Index 2 is the received-gift tab. Its row shows the gift's own amount in both the
            // title and the value field, with its card number.
            if (i == 2) {
                RecyclerView.ViewHolder gift = holder(list, 0);
                assertEquals("$40.00 Garden Centre", text(gift, R.id.txt_order_title));
                assertEquals("40.00", text(gift, R.id.txt_evouchervalue));
                assertEquals("7020001112223334", text(gift, R.id.txt_evouchernumber));
            }
        }

        // A member with nothing archived sees the archive's empty message.
        wallet.findViewById(R.id.radioArchived).performClick();
        // With no archived cards, the archive shows its empty view and hides the list, rather than
        // showing an empty list.
        waitFor("the empty archive", () -> wallet.binding.archiveSpecialErrorView2.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }

    /**
     * NATIVE graphics mode lets the card actually be drawn, so the picture written to wallet.file
     * has real pixels and dimensions.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void printAndShareBuildTheCardPicture() {
        // The print and share buttons live on the wallet's own row, so the default tab is used.
        MyEcardActivity wallet = Robolectric.buildActivity(MyEcardActivity.class).setup().get();
        RecyclerView list = wallet.binding.eWalletRecycler;
        waitFor("the member's gift card", () -> list.getAdapter() instanceof MyEcardAdapterEWallet);
        MyEcardAdapterEWallet.MyEcardHolder card = (MyEcardAdapterEWallet.MyEcardHolder) holder(list, 0);

        // Print first shows a dialog filled from the row's card, and idling lets that dialog
        // appear.
        card.btn_print.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's name, number and PIN fields come from the seed card.
        AlertDialog print = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Example Store $50", ((TextView) print.findViewById(R.id.txt_cardname_dialog)).getText().toString());
        assertEquals(CARD_NUMBER, ((TextView) print.findViewById(R.id.txt_no_dialog)).getText().toString());
        assertEquals("1234", ((TextView) print.findViewById(R.id.txt_pin_dialog)).getText().toString());
        // Print draws the card into a picture, then makes a PDF of it. Robolectric has no native
        // PdfDocument (its first page fails with "document is closed!"), so the picture is checked.
        print.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // If the PDF step does not throw, the test simply carries on. If it throws, only the known
        // closed-document message is accepted, so any other IllegalStateException still fails the
        // test.
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (IllegalStateException noNativePdf) {
            assertEquals("document is closed!", noNativePdf.getMessage());
        }
        // screen_layout is the dialog view drawn into the picture, so its laid-out size is the
        // expected bitmap size.
        View printed = print.findViewById(R.id.screen_layout);
        // decodeFile returns null for a missing or unreadable file, which would fail the test at
        // the width check.
        android.graphics.Bitmap image = android.graphics.BitmapFactory.decodeFile(wallet.file.getPath());
        assertEquals(printed.getWidth(), image.getWidth());
        assertEquals(printed.getHeight(), image.getHeight());

        // Share also goes through a dialog, whose positive button builds the chooser.
        card.btn_share.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog share = (AlertDialog) ShadowDialog.getLatestDialog();
        share.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(wallet).getNextStartedActivity();
        // The ACTION_SEND inside the chooser carries the card number in its text and the picture
        // as its stream.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Card Number : " + CARD_NUMBER));
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The same wallet.file is written again for sharing, so a zero length would mean no
        // picture was saved.
        assertTrue(wallet.file.length() > 0);
    }

    // ------------------------------------------------------------------ one card

    @Test
    public void cardOpensWithItsBarcodeFullScreen() {
        // openCard goes through the wallet as a member would, so the card screen gets the wallet's
        // own extras.
        MySeparateEcardHomeActivity detail = openCard();
        RecyclerView list = detail.findViewById(R.id.eWallet_recyclerHome);
        MyEcardAdapterEWallet.MyEcardHolder card = (MyEcardAdapterEWallet.MyEcardHolder) holder(list, 0);
        assertEquals(CARD_NUMBER, card.txt_no.getText().toString());

        // Tapping the first barcode image starts the full-screen barcode activity.
        card.itemView.findViewById(R.id.imgBarcode1).performClick();
        Intent full = shadowOf(detail).getNextStartedActivity();
        assertEquals(MyFullBarcodeShowActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(CARD_NUMBER, full.getStringExtra("barcodeNumber"));
        // The barcode picture's address ends in the upload path built from the card number.
        assertTrue(full.getStringExtra("url_str1").endsWith("/upload/qrcode/" + CARD_NUMBER + ".png"));
        MyFullBarcodeShowActivity barcode = Robolectric.buildActivity(MyFullBarcodeShowActivity.class, full).setup().get();
        // visibleTexts skips hidden views, so this proves the number is actually shown, not merely
        // present in the layout.
        assertTrue(visibleTexts(barcode.getWindow().getDecorView()).contains(CARD_NUMBER));
    }

    @Test
    public void balanceIsSavedAndReadBack() {
        // The balance field sits on the single row of the card screen's list.
        MySeparateEcardHomeActivity detail = openCard();
        MyEcardAdapterEWallet.MyEcardHolder card =
                (MyEcardAdapterEWallet.MyEcardHolder) holder(detail.findViewById(R.id.eWallet_recyclerHome), 0);
        // Unlike the last-digits field, the balance is sent on the Done editor action, so setText
        // alone would not save it.
        card.et_ewallet_balanceInner.setText("20.25");
        card.et_ewallet_balanceInner.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The store's value is checked before the toast. Both are waited on, since the request and
        // its confirmation come back separately.
        waitFor("the saved balance", () -> "20.25".equals(Json.str(myCard("1"), "ecardavailablebalance")));
        waitFor("the confirmation", () -> "Balance updated successfully".equals(ShadowToast.getTextOfLatestToast()));

        // A fresh wallet reloads from the store, so 20.25 here shows the value was read back and
        // not just left in the edited field.
        MyEcardActivity wallet = Robolectric.buildActivity(MyEcardActivity.class).setup().get();
        waitFor("the wallet", () -> wallet.binding.eWalletRecycler.getAdapter() instanceof MyEcardAdapterEWallet);
        assertEquals("20.25", ((MyEcardAdapterEWallet.MyEcardHolder) holder(wallet.binding.eWalletRecycler, 0))
                .et_ewallet_balanceInner.getText().toString());
    }

    @Test
    public void balanceThatIsNotAnAmountIsRefused() {
        // Same route as the balance test, with text that is not an amount.
        MySeparateEcardHomeActivity detail = openCard();
        MyEcardAdapterEWallet.MyEcardHolder card =
                (MyEcardAdapterEWallet.MyEcardHolder) holder(detail.findViewById(R.id.eWallet_recyclerHome), 0);
        // The comma and the letter make the text unusable as an amount.
        card.et_ewallet_balanceInner.setText("12,5x");
        card.et_ewallet_balanceInner.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The refusal is the generic error toast.
        waitFor("the refusal", () -> "Something went wrong, try again later!".equals(ShadowToast.getTextOfLatestToast()));
        // The seed balance stays at 50.00, so nothing was written.
        assertEquals("50.00", Json.str(myCard("1"), "ecardavailablebalance"));
    }

    @Test
    public void lastDigitsAreSavedAndShownMasked() {
        // Card 2 copies card 1's row, then takes ecard type 3 and an empty code, so its row shows
        // the last-digits fields with nothing saved yet.
        JsonObject row = myCard("1");
        row.addProperty("id", "2");
        row.addProperty("ecard_type", "3");
        row.addProperty("code", "");
        server.store().append("myecards", row);
        MyEcardActivity wallet = Robolectric.buildActivity(MyEcardActivity.class).setup().get();
        waitFor("both cards", () -> wallet.binding.eWalletRecycler.getAdapter() != null
                && wallet.binding.eWalletRecycler.getAdapter().getItemCount() == 2);
        MyEcardAdapterEWallet.MyEcardHolder card = (MyEcardAdapterEWallet.MyEcardHolder) holder(wallet.binding.eWalletRecycler, 1);
        // An empty code is shown as N/A.
        assertEquals("N/A", card.txt_cardnumber_ecardtype3.getText().toString());

        // Fewer than four digits are not sent.
        card.et_ewallet_ecardnumber_ecardtype3.setText("98");
        // Done on two digits sends nothing, so the store's code stays empty until the four-digit
        // text below.
        card.et_ewallet_ecardnumber_ecardtype3.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Four digits are saved on the text change alone, with no editor action, as on the archive
        // tab.
        card.et_ewallet_ecardnumber_ecardtype3.setText("9876");
        waitFor("the saved digits", () -> "9876".equals(Json.str(myCard("2"), "code")));
        // The saved digits are shown after three masked groups: 9876 becomes XXXX-XXXX-XXXX-9876.
        waitFor("the masked number", () -> card.txt_cardnumber_ecardtype3.getText().toString().equals("XXXX-XXXX-XXXX-9876"));
    }

    // ------------------------------------------------------------------ archive

    @Test
    public void archivedCardLeavesTheWalletAndIsUnarchived() {
        // Archives the seed card from its own screen, then follows it through the wallet, the
        // slider and the archive screen and back.
        MySeparateEcardHomeActivity detail = openCard();
        MyEcardAdapterEWallet.MyEcardHolder card =
                (MyEcardAdapterEWallet.MyEcardHolder) holder(detail.findViewById(R.id.eWallet_recyclerHome), 0);
        // Archiving asks for confirmation first, and only the positive button sends it.
        card.btn_archive.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The store's archive flag turns to "1" before the card screen returns to the wallet.
        waitFor("the archived card", () -> "1".equals(Json.str(myCard("1"), "archive")));
        // The wallet Intent is peeked until it appears, then taken and checked to be
        // MyEcardActivity.
        waitFor("back to the wallet", () -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(MyEcardActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // With the only card archived, the wallet's own tab shows its empty view and hides the
        // list.
        MyEcardActivity wallet = Robolectric.buildActivity(MyEcardActivity.class).setup().get();
        waitFor("the empty wallet", () -> wallet.binding.egiftSpecialErrorView1.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, wallet.binding.eWalletRecycler.getVisibility());
        // Nor does the card slider fed by the home page's "myecards" list show it.
        SchoolWemakeActivity school = Robolectric.buildActivity(SchoolWemakeActivity.class).setup().get();
        waitFor("no cards to slide", () -> school.findViewById(R.id.view_pager).getVisibility() == View.GONE);

        // ArchiveEcardActivity lists the archived card with the same archive adapter the wallet's
        // archive tab uses.
        ArchiveEcardActivity archive = Robolectric.buildActivity(ArchiveEcardActivity.class).setup().get();
        RecyclerView archived = archive.findViewById(R.id.archive_recycler);
        waitFor("the archived card", () -> archived.getAdapter() instanceof MyEcardAdapterArchive);
        MyEcardAdapterArchive.MyEcardHolder row = (MyEcardAdapterArchive.MyEcardHolder) holder(archived, 0);
        // This unarchive dialog is the platform android.app.AlertDialog, not androidx, so the cast
        // below differs from the others.
        row.itemView.findViewById(R.id.btn_unarchive1).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Unarchiving sets the flag back to "0".
        waitFor("the unarchived card", () -> "0".equals(Json.str(myCard("1"), "archive")));

        // A fresh wallet lists the card again, one row.
        MyEcardActivity again = Robolectric.buildActivity(MyEcardActivity.class).setup().get();
        waitFor("the card back in the wallet", () -> again.binding.eWalletRecycler.getAdapter() instanceof MyEcardAdapterEWallet);
        assertEquals(1, again.binding.eWalletRecycler.getAdapter().getItemCount());
    }

    @Test
    public void archivedCardScreenUnarchivesFromTheArchiveTab() {
        // Only the archive flag is set, so the card appears on the archive tab with its default
        // ecard type.
        server.store().update("myecards", "id", "1", r -> r.addProperty("archive", "1"));
        MyEcardActivity wallet = Robolectric.buildActivity(MyEcardActivity.class).setup().get();
        wallet.findViewById(R.id.radioArchived).performClick();
        waitFor("the archive tab", () -> wallet.binding.eWalletRecycler.getAdapter() instanceof MyEcardAdapterArchive);
        // A row on the archive tab opens MySeparateEcardArchivedActivity, not the home card
        // screen, passing the card's log id as tmpecardlogid.
        holder(wallet.binding.eWalletRecycler, 0).itemView.performClick();
        Intent open = shadowOf(wallet).getNextStartedActivity();
        assertEquals(MySeparateEcardArchivedActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("tmpecardlogid"));

        // The archived card screen has its own unarchive button on its single row.
        MySeparateEcardArchivedActivity one = Robolectric.buildActivity(MySeparateEcardArchivedActivity.class, open).setup().get();
        RecyclerView list = one.findViewById(R.id.eWallet_recyclerHome);
        holder(list, 0).itemView.findViewById(R.id.btn_unarchive1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The store flag is waited on first, then the confirming toast.
        waitFor("the unarchived card", () -> "0".equals(Json.str(myCard("1"), "archive")));
        waitFor("the confirmation", () -> "Card unarchived".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ------------------------------------------------------------------ sent gift

    @Test
    public void sentGiftOpensAndIsResent() {
        // The wallet is waited on before switching tabs, so the sent-gift adapter that follows
        // really replaced it.
        MyEcardActivity wallet = Robolectric.buildActivity(MyEcardActivity.class).setup().get();
        waitFor("the wallet", () -> wallet.binding.eWalletRecycler.getAdapter() instanceof MyEcardAdapterEWallet);
        wallet.findViewById(R.id.segSendagift).performClick();
        waitFor("the sent gift", () -> wallet.binding.eWalletRecycler.getAdapter() instanceof MyEcardAdapterSendgift);
        // A sent-gift row opens MySeparateEcardSendGiftActivity.
        holder(wallet.binding.eWalletRecycler, 0).itemView.performClick();
        Intent open = shadowOf(wallet).getNextStartedActivity();
        assertEquals(MySeparateEcardSendGiftActivity.class.getName(), open.getComponent().getClassName());

        MySeparateEcardSendGiftActivity gift = Robolectric.buildActivity(MySeparateEcardSendGiftActivity.class, open).setup().get();
        View row = holder(gift.findViewById(R.id.eWallet_recyclerHome), 0).itemView;
        // The gift's card number must be among the visible texts of the row.
        assertTrue(visibleTexts(row).contains("5010009876543210"));
        row.findViewById(R.id.btn_resendgiftcard).performClick();
        // Resending raises resend_count on the sentgifts row with id 11 to "1"; no confirmation
        // dialog is needed first.
        waitFor("the resend", () -> "1".equals(Json.str(server.store().find("sentgifts", "id", "11"), "resend_count")));
    }

    // ------------------------------------------------------------------ coupon display

    @Test
    public void couponDisplaySharesItsScreenshotThroughTheDialog() {
        // The extras carry the card's details, the way the coupon screen receives them.
        Intent show = new Intent(context(), CouponDisplayActivity.class)
                .putExtra("push_view", "ecardpage").putExtra("item_no", CARD_NUMBER).putExtra("item_pin", "1234")
                .putExtra("item_no2", "").putExtra("item_price", "50").putExtra("item_name", "Example Store $50")
                .putExtra("item_image", "example-store.png").putExtra("item_check_balance", "https://example.com/balance")
                .putExtra("item_tmpBarcodeType", "1").putExtra("item_tmpEcardnote", "")
                .putExtra("item_tmpInsurancedate", "2024-03-01").putExtra("item_tmpEcardId", "1");
        CouponDisplayActivity coupon = Robolectric.buildActivity(CouponDisplayActivity.class, show).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1234", coupon.binding.txtPin.getText().toString());
        // The price extra "50" is shown with a dollar sign, two decimals and the AUD suffix.
        assertEquals("$ 50.00 AUD", coupon.binding.txtPrice.getText().toString());

        coupon.binding.btnClick.performClick();
        Intent toDialog = shadowOf(coupon).getNextStartedActivity();
        assertEquals(DialogActivity.class.getName(), toDialog.getComponent().getClassName());
        DialogActivity dialog = Robolectric.buildActivity(DialogActivity.class, toDialog).setup().get();
        // The screenshot button starts a chooser at once, with no address dialog, and the send
        // text carries the card number.
        dialog.findViewById(R.id.btnScreenshot).performClick();
        Intent send = shadowOf(dialog).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Card Number : " + CARD_NUMBER));
        // CouponDisplayActivity.file is static, unlike wallet.file, so it is read from the class.
        assertTrue(CouponDisplayActivity.file.length() > 0);
    }

    // ------------------------------------------------------------------ helpers

    /** Opens the seed card from the wallet, as the member does, and returns its screen. */
    private MySeparateEcardHomeActivity openCard() {
        // Opens the wallet, taps the first row and builds the card screen from the queued Intent.
        // Each caller then works on that screen's single row.
        MyEcardActivity wallet = Robolectric.buildActivity(MyEcardActivity.class).setup().get();
        waitFor("the member's gift card", () -> wallet.binding.eWalletRecycler.getAdapter() instanceof MyEcardAdapterEWallet);
        holder(wallet.binding.eWalletRecycler, 0).itemView.performClick();
        Intent open = shadowOf(wallet).getNextStartedActivity();
        assertEquals(MySeparateEcardHomeActivity.class.getName(), open.getComponent().getClassName());
        MySeparateEcardHomeActivity detail = Robolectric.buildActivity(MySeparateEcardHomeActivity.class, open).setup().get();
        RecyclerView list = detail.findViewById(R.id.eWallet_recyclerHome);
        // The card screen loads its own one-row list, which is waited on before returning.
        waitFor("the card", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        return detail;
    }

    /**
     * Returns the stub store's "myecards" row with this id. Tests read saved fields from it
     * through Json.str.
     */
    private JsonObject myCard(String id) {
        return server.store().find("myecards", "id", id);
    }

    /** The view holder at position, after laying the list out. */
    private RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        // The rows fill the list's height (their layouts are match_parent), so the row is brought
        // into view first.
        list.scrollToPosition(position);
        // An exact 1080 by 4000 measure and layout make the list create and bind holders for the
        // positions in view. Without them findViewHolderForAdapterPosition finds no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // A position that is still off screen gives null, and the assertion names the row.
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, h);
        return h;
    }

    /**
     * Assumes the view with this id in the row is a TextView, otherwise the cast throws.
     */
    private static String text(RecyclerView.ViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /**
     * Joins the text of every visible TextView under view, one per line, so callers can check for
     * a number anywhere on screen with contains.
     */
    private static String visibleTexts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    /**
     * Walks the tree depth-first. A view that is not VISIBLE is skipped with its whole subtree, so
     * a hidden parent hides visible children too.
     */
    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }

    @Test
    public void scrollingTheWalletKeepsEachCardsLastDigits() {
        // Ten more cards whose last digits were saved before (ecard type 3).
        for (int id = 2; id <= 11; id++) {
            JsonObject row = myCard("1");
            row.addProperty("id", String.valueOf(id));
            row.addProperty("ecard_type", "3");
            row.addProperty("code", String.valueOf(1000 + id));
            server.store().append("myecards", row);
        }
        MyEcardActivity wallet = Robolectric.buildActivity(MyEcardActivity.class).setup().get();
        RecyclerView list = wallet.binding.eWalletRecycler;
        // Eleven rows: the seed card plus the ten added.
        waitFor("all cards", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 11);
        // Scrolling down and back up shows cards in rows that other cards had before.
        for (int i = 0; i < 11; i++) {
            holder(list, i);
        }
        for (int i = 10; i >= 0; i--) {
            holder(list, i);
        }

        // Position 1 holds card 2, whose field is changed once.
        MyEcardAdapterEWallet.MyEcardHolder card = (MyEcardAdapterEWallet.MyEcardHolder) holder(list, 1);
        card.et_ewallet_ecardnumber_ecardtype3.setText("9876");
        // Card 2's digits are saved from the text change.
        waitFor("the saved digits", () -> "9876".equals(Json.str(myCard("2"), "code")));
        // Cards 3 to 11 still hold their own codes, 1003 to 1011, so rebinding rows while
        // scrolling overwrote none of them.
        for (int id = 3; id <= 11; id++) {
            assertEquals(String.valueOf(1000 + id), Json.str(myCard(String.valueOf(id)), "code"));
        }
        // The stub saw exactly one request to the last-digits path: the edit to card 2, with none
        // from the scrolling before it.
        assertEquals(1, server.served("/user/updaecardlastdigit"));
    }
}
