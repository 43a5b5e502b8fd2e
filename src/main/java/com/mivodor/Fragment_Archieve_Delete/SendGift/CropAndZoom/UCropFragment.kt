/*
 * Supplies only a bare FrameLayout built from the inflater's context, with no arguments, saved
 * state or cropping, so adding it shows an empty area.
 */
package com.mivodor.Fragment_Archieve_Delete.SendGift.CropAndZoom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/**
 * The crop screen as a fragment, for a picture screen that crops in place (added into its
 * fragment_container under the tag "UCropFragment") instead of opening the crop activity. It is
 * an empty panel here: the screens that can show it crop through UCrop's activity.
 */
class UCropFragment : Fragment() {

    /**
     * Returned unattached, and the fragment manager adds it to the container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(inflater.context)
    }
}
