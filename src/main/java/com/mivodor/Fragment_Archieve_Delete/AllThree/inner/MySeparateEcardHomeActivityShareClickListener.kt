/*
 * Turns a dialog button press into one call to MySeparateEcardHomeActivity.archiveConfirmClick,
 * with the captured activity, view and sixteen strings handed over as plain arguments.
 */
package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

import android.content.DialogInterface
import android.view.View

/**
 * Forwards the dialog click to archiveConfirmClick with the eighteen captured values in their
 * constructor order, followed by the dialog and the pressed button index.
 */
class MySeparateEcardHomeActivityShareClickListener(
    private val arg0: String, private val activity: MySeparateEcardHomeActivity, private val view: View,
    private val arg3: String, private val arg4: String, private val arg5: String,
    private val arg6: String, private val arg7: String, private val arg8: String,
    private val arg9: String, private val arg10: String, private val arg11: String,
    private val arg12: String, private val arg13: String, private val arg14: String,
    private val arg15: String, private val arg16: String, private val arg17: String
) : DialogInterface.OnClickListener {
    /**
     * dialog is nullable here, so a null dialog reaches archiveConfirmClick as is instead of
     * failing a parameter check.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Called through the class, not on the captured instance, which only travels as an
        // argument.
        MySeparateEcardHomeActivity.archiveConfirmClick(
            arg0, activity, view,
            arg3, arg4, arg5,
            arg6, arg7, arg8,
            arg9, arg10, arg11,
            arg12, arg13, arg14,
            arg15, arg16, arg17,
            dialog, which)
    }
}
