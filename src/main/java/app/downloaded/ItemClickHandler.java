/*
 * A single click listener class used by three adapters, with kind choosing how the adapter and
 * item are cast. Kind 0 toggles a path string in VideoListAdapter.selectedItems and redraws every
 * row. Kind 1 passes a CategoryItem to the CategoryAdapter's onItemClick. Any other kind passes a
 * PhotoModel to the PhotoAdapter's onItemClick. The caller must pair each kind with matching
 * adapter and item types, or the click throws ClassCastException.
 */
package app.downloaded;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import app.battery.CategoryAdapter;
import app.category.CategoryItem;
import app.photo.PhotoAdapter;

import com.tools.animation.batterycharging.chargingeffect.models.PhotoModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickHandler implements View.OnClickListener {
    // Selects which adapter this listener serves: 0 video list, 1 category, else photo
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final Object item;

    public ItemClickHandler(RecyclerView.Adapter adapter, Object item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        Object obj = this.item;
        RecyclerView.Adapter obj2 = this.adapter;
        switch (i) {
            case 0:
                VideoListAdapter videoListAdapter = (VideoListAdapter) obj2;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(videoListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(str, "$obj");
                ArrayList<String> arrayList = videoListAdapter.selectedItems;
                // This is a toggle. With ["a"], clicking "a" gives [] and clicking "b" gives
                // ["a","b"]. Because a path is added only when absent, the list holds no
                // duplicates and remove drops its only copy.
                if (!arrayList.contains(str)) {
                    arrayList.add(str);
                } else {
                    arrayList.remove(str);
                }
                // A full refresh is needed because bindItem reads selectedItems to pick each row's
                // check icon.
                videoListAdapter.notifyDataSetChanged();
                return;
            case 1:
                CategoryAdapter categoryAdapter = (CategoryAdapter) obj2;
                CategoryItem categoryItem = (CategoryItem) obj;
                Intrinsics.checkNotNullParameter(categoryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(categoryItem, "$obj");
                Function1 categoryCallback = categoryAdapter.onItemClick;
                // If no callback is set, the click is ignored.
                if (categoryCallback != null) {
                    categoryCallback.invoke(categoryItem);
                    return;
                }
                return;
            default:
                PhotoAdapter photoAdapter = (PhotoAdapter) obj2;
                PhotoModel photoModel = (PhotoModel) obj;
                DiffUtil.ItemCallback itemCallback = PhotoAdapter.ITEM_CALLBACK;
                Intrinsics.checkNotNullParameter(photoAdapter, "this$0");
                Intrinsics.checkNotNullParameter(photoModel, "$item");
                Function1 photoCallback = photoAdapter.onItemClick;
                // As with categories, a null callback means the click does nothing.
                if (photoCallback != null) {
                    photoCallback.invoke(photoModel);
                    return;
                }
                return;
        }
    }
}
