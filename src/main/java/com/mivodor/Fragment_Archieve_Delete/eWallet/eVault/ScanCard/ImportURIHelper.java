/*
 * Builds one share link per card with toUri and sends them all as one plain-text message.
 * startShareIntent puts each card on its own line as the store name, a colon and the link, then
 * opens a chooser. encode turns null into an empty string before URL-encoding, so no field makes
 * it fail.
 */
package com.mivodor.Fragment_Archieve_Delete.eWallet.eVault.ScanCard;

import android.content.Context;
import android.content.Intent;

import com.mivodor.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * Shares loyalty cards as links: one link a card, its fields URL-encoded after the "#", sent
 * through the system share sheet.
 */
public class ImportURIHelper {
    private static final String SHARE_URL = "https://catima.app/share#";

    private final Context context;

    public ImportURIHelper(Context context) {
        this.context = context;
    }

    /** The link for one card. */
    String toUri(LoyaltyCard card) throws UnsupportedEncodingException {
        StringBuilder b = new StringBuilder(SHARE_URL);
        b.append("store=").append(encode(card.store));
        b.append("&note=").append(encode(card.note));
        b.append("&cardid=").append(encode(card.cardId));
        // barcodetype, balance and expiry are left out when null, while store, note and cardid
        // always appear, empty when null.
        if (card.barcodeType != null) {
            b.append("&barcodetype=").append(encode(card.barcodeType));
        }
        if (card.balance != null) {
            b.append("&balance=").append(encode(card.balance));
        }
        if (card.expiry != null) {
            // expiry is appended without going through encode, so it is written in its own string
            // form.
            b.append("&expiry=").append(card.expiry);
        }
        return b.toString();
    }

    public void startShareIntent(List<LoyaltyCard> cards) throws UnsupportedEncodingException {
        StringBuilder text = new StringBuilder();
        for (LoyaltyCard card : cards) {
            if (text.length() > 0) {
                text.append("\n");
            }
            text.append(card.store).append(": ").append(toUri(card));
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        Intent chooser = Intent.createChooser(send, context.getString(R.string.share_title));
        // NEW_TASK lets startActivity work when the context is not an Activity, such as the
        // application context.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    private static String encode(String value) throws UnsupportedEncodingException {
        return URLEncoder.encode(value == null ? "" : value, "UTF-8");
    }
}
