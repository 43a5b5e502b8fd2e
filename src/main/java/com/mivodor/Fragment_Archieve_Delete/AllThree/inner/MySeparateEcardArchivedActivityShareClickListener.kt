/*
 * Turns a press on a dialog button into one call to
 * MySeparateEcardArchivedActivity.shareEWalletListener. That call goes through the class rather
 * than through the captured activity, and the activity, a view and sixteen strings ride along as
 * arguments. Nothing is checked or changed on the way.
 */
package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

import android.content.DialogInterface
import android.view.View

/**
 * Listener for a dialog button. It holds the values captured when the dialog was built. They are
 * fixed at construction and are passed unchanged on every click.
 */
class MySeparateEcardArchivedActivityShareClickListener(
    private val text0: String,
    private val activity: MySeparateEcardArchivedActivity,
    private val view: View,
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
    private val text15: String,
    private val text16: String,
    private val text17: String
) : DialogInterface.OnClickListener {
  /**
   * dialog is declared non-null, so Kotlin's parameter check throws before the forward if the
   * caller ever passes null.
   */
  override fun onClick(dialog: DialogInterface, which: Int) {
    // The argument order must match the shareEWalletListener parameter list exactly, with dialog
    // and the pressed button index appended last.
    MySeparateEcardArchivedActivity.shareEWalletListener(text0, activity, view, text3, text4, text5, text6,
        text7, text8, text9, text10, text11, text12, text13, text14, text15, text16, text17, dialog, which)
  }
}
