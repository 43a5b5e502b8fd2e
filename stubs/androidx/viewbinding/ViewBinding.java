// Stand-in for androidx.viewbinding's ViewBinding, written for this app: the interface the
// generated binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {

    @NonNull
    View getRoot();
}
