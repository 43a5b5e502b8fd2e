// Stand-in for the easyvalidation library's EditText extensions (package view_ktx).
package com.wajahatkarim3.easyvalidation.core.view_ktx

import android.widget.EditText
import com.wajahatkarim3.easyvalidation.core.Validator

/** A Validator over the field's current text. */
fun EditText.validator(): Validator = Validator(text.toString())

/** True when the field's text contains [target]; otherwise [callback] gets a message. */
fun EditText.contains(target: String, callback: ((message: String) -> Unit)? = null): Boolean {
    val ok = text.toString().contains(target)
    if (!ok) callback?.invoke("Should contain $target")
    return ok
}
