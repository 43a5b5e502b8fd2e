// Stand-in for the contactpicker library: opens the system's phone-number picker and hands the
// chosen contact's name and number to onContactPicked, or an error to onFailure. A cancelled pick
// calls neither.
package io.github.farhad.contactpicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import java.util.concurrent.atomic.AtomicInteger

data class Contact(val name: String, val number: String)

class ContactPicker private constructor(
    private val activity: ComponentActivity,
    private val onContactPicked: (Contact) -> Unit,
    private val onFailure: (Throwable) -> Unit
) {
    fun pick() {
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = activity.activityResultRegistry.register(
            "io.github.farhad.contactpicker." + nextKey.incrementAndGet(),
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            launcher?.unregister()
            val uri = result.data?.data
            if (result.resultCode == Activity.RESULT_OK && uri != null) {
                try {
                    onContactPicked(readContact(uri))
                } catch (e: Exception) {
                    onFailure(e)
                }
            }
        }
        try {
            launcher.launch(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI))
        } catch (e: Exception) {
            launcher.unregister()
            onFailure(e)
        }
    }

    private fun readContact(uri: Uri): Contact {
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER
        )
        val cursor = activity.contentResolver.query(uri, projection, null, null, null)
            ?: throw IllegalStateException("The picked contact can't be read")
        cursor.use {
            if (!it.moveToFirst()) throw IllegalStateException("The picked contact was not found")
            return Contact(it.getString(0) ?: "", it.getString(1) ?: "")
        }
    }

    companion object {
        private val nextKey = AtomicInteger()

        fun create(
            activity: ComponentActivity,
            onContactPicked: (Contact) -> Unit,
            onFailure: (Throwable) -> Unit
        ): ContactPicker? = ContactPicker(activity, onContactPicked, onFailure)
    }
}
