/*
 * Carries the Share button press of shareEWallet's dialog back into onDialogClick on the captured
 * activity. The strings are the card's values at the moment the dialog was built, so later changes
 * to the card do not reach the shared text. The dialog and the button index are appended last.
 */
package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

import android.content.DialogInterface
import android.view.View

/**
 * Dialog button listener that holds sixteen strings, the activity and a view, and passes them on
 * to the activity once the button is pressed.
 */
class MySeparateEcardSendGiftActivityShareClickListener(
    private val text0: String,
    private val activity: MySeparateEcardSendGiftActivity,
    private val view: View,
    private val text1: String,
    private val text2: String,
    private val text3: String,
    private val text4: String,
    private val text5: String,
    private val text6: String,
    private val text7: String,
    private val text8: String,
    private val text9: String,
    private val text10: String,
    private val text11: String,
    private val text12: String,
    private val text13: String,
    private val text14: String,
    private val text15: String
) : DialogInterface.OnClickListener {

    /**
     * dialog is declared non-null, so a null from the caller fails Kotlin's parameter check before
     * onDialogClick runs.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Arguments are passed by position and all sixteen texts are String, so reordering them
        // here or in onDialogClick compiles but swaps values silently.
        activity.onDialogClick(
            text0, activity, view, text1, text2, text3, text4, text5, text6, text7, text8,
            text9, text10, text11, text12, text13, text14, text15, dialog, which
        )
    }
}
