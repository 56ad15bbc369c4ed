/*
 * Binds category rows: each row shows its category name and hosts a nested list fed by the
 * PhotoAdapter stored on the item. Its see-more view gets a click handler built from this adapter
 * and the item. Rows are set up in two hooks of the base adapter, bindItem for content and
 * onBindExtra for the click listener.
 */
package app.battery;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tools.animation.batterycharging.chargingeffect.R;

import app.category.CategoryItem;

import app.databinding.CategoryListBinding;

import app.downloaded.ItemClickHandler;

import app.ui.base.BaseBindingAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class CategoryAdapter extends BaseBindingAdapter {
    public Function1<? super CategoryItem, Unit> onItemClick;

    @Override
    public final void bindItem(@NonNull ViewDataBinding binding, @NonNull Object item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");

        // Bindings of any other type are left untouched, and the item is cast only once the
        // binding is known to be a category row.
        if (binding instanceof CategoryListBinding) {
            CategoryListBinding categoryBinding = (CategoryListBinding) binding;
            CategoryItem categoryItem = (CategoryItem) item;

            String title = categoryItem.category.getName();
            categoryBinding.titleView.setText(title);

            // The nested list uses the adapter stored on the item rather than a new one per bind,
            // so its state stays with that category.
            PhotoAdapter photoAdapter = categoryItem.itemAdapter;
            categoryBinding.recyclerView.setAdapter(photoAdapter);
        }
    }

    @Override
    public final void onBindExtra(@NonNull ViewDataBinding binding, @NonNull Object obj, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(obj, "obj");

        if (binding instanceof CategoryListBinding) {
            CategoryListBinding categoryBinding = (CategoryListBinding) binding;
            categoryBinding.seeMoreView.setOnClickListener(new ItemClickHandler(this, (CategoryItem) obj, 1));
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.items_category_main;
    }
}
