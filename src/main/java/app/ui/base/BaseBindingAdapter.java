/*
 * Generic RecyclerView adapter that keeps its rows in a public list and inflates every row from
 * one data-binding layout chosen by the subclass. onCreateViewHolder inflates that layout into an
 * ItemViewHolder. onBindViewHolder then passes the holder's binding through three hooks in a fixed
 * order: prepareBinding, onBindExtra, then bindItem. Callers edit items directly and must notify
 * the adapter themselves.
 */
package app.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract  class BaseBindingAdapter<T> extends RecyclerView.Adapter {
    public final ArrayList<T> items = new ArrayList<>();
    /**
     * Null until the first onCreateViewHolder call, after which it holds the context of the latest
     * parent.
     */
    public Context context;

    public abstract void bindItem(ViewDataBinding binding, T item, int position);

    public abstract int getLayoutResId();

    @Override
    public int getItemCount() {
        ArrayList<T> arrayList = items;
        // An empty list returns 0, which is the same value size() would give.
        if (!arrayList.isEmpty()) {
            return arrayList.size();
        }
        return  0;
    }

    public void onBindExtra(ViewDataBinding binding, T item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
    }

    public void prepareBinding(ViewDataBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The item is read at the position argument, but the hooks below receive the holder's
        // layout position, which can differ from it while adapter updates are still pending.
        Object item = items.get(position);
        BaseBindingAdapter adapter = this;
        ViewDataBinding binding = holder.binding;
        adapter.prepareBinding(binding);
        adapter.onBindExtra(binding, item, holder.getLayoutPosition());
        adapter.bindItem(binding, item, holder.getLayoutPosition());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        context = parent.getContext();
        ViewDataBinding inflated = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                getLayoutResId(),
                parent, false
        );
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n               …rent, false\n            )");
        return new ItemViewHolder(inflated);
    }

    public final  class ItemViewHolder extends BindingViewHolder<T> {
        public final ViewDataBinding binding;

        public ItemViewHolder(ViewDataBinding binding) {
            super(binding);
            this.binding = binding;
        }
    }
}
