/*
 * Checks that a generated binding inflates its layout in a plain Activity and that
 * ShopCategoryAdapter binds one ShopCategory into a row. The row's name is shown and its shop-now
 * button reports back to the listener.
 */
package com.mivodor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.databinding.ActivityShopCategoryBinding;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** A layout linked by aapt inflates through its binding class, and one of the app's adapters fills it. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {
    @Test
    public void bindingInflatesLayoutAndAdapterBindsItsRows() {
        // Android creates the manifest's providers at start; Robolectric only when one is asked for.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityShopCategoryBinding binding = ActivityShopCategoryBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(binding.getRoot());

        String[] tapped = new String[1];
        ShopCategory books = new ShopCategory("7", "1", "0", "1", "Books", "books", "", "1", "b.png", "1");
        RecyclerView recycler = binding.shopCategoryRecycler;
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(new ShopCategoryAdapter(activity, Collections.singletonList(books),
                (item, position, fromwhere) -> tapped[0] = item.getCat_name() + "/" + fromwhere));
        // measure(0, 0) and then layout at 480 by 800 give the list a size, so row 0 is created.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 480, 800);

        RecyclerView.ViewHolder row = recycler.findViewHolderForAdapterPosition(0);
        assertEquals("Books", ((TextView) row.itemView.findViewById(R.id.txt_name)).getText().toString());
        row.itemView.findViewById(R.id.btn_shop_now).performClick();
        // The shop-now button reports itself as "BtnShopNow".
        assertEquals("Books/BtnShopNow", tapped[0]);
    }
}
