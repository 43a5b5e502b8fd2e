/*
 * Removes a card's dynamic launcher shortcut through ShortcutManagerCompat, using the card's id as
 * the shortcut id.
 */
package com.mivodor.Fragment_Archieve_Delete.eWallet.eVault.ScanCard;

import android.content.Context;

import androidx.core.content.pm.ShortcutManagerCompat;

import java.util.Collections;

/** Launcher shortcuts of loyalty cards, one per card, named by the card's id. */
public final class ShortcutHelper {
    private ShortcutHelper() {
    }

    /** Removes the card's shortcut, so none is left pointing at a deleted card. */
    public static void removeShortcut(Context context, int cardId) {
        // For example, card 12 maps to the shortcut id "12".
        ShortcutManagerCompat.removeDynamicShortcuts(context, Collections.singletonList(Integer.toString(cardId)));
    }
}
