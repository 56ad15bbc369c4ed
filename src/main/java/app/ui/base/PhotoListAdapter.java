/*
 * Paging adapter that shows items as thumbnail rows inflated from item_video_in_list.
 * onCreateViewHolder wraps the inflated binding in a PhotoViewHolder. onBindViewHolder fetches the
 * paged item, loads its thumbnail with Glide, toggles a premium badge, shows a view count and
 * attaches a click handler. Binding assumes the concrete adapter is PhotoAdapter and the items are
 * PhotoModel; any other type throws ClassCastException.
 */
package app.ui.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.data.repository.AppGraph;
import app.databinding.VideoItemBaseBinding;
import app.downloaded.ItemClickHandler;
import app.photo.PhotoAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.tools.animation.batterycharging.chargingeffect.R;
import com.tools.animation.batterycharging.chargingeffect.models.PhotoModel;

import androidx.paging.PagingDataAdapter;

import kotlin.jvm.internal.Intrinsics;

public abstract  class PhotoListAdapter<T> extends PagingDataAdapter {

    /**
     * Item diffing is delegated to PhotoAdapter.DiffCallback, which the paging machinery uses to
     * compute list updates.
     */
    public PhotoListAdapter(PhotoAdapter.DiffCallback callback) {
        super(callback);
        Intrinsics.checkNotNullParameter(callback, "callback");
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PhotoViewHolder holder = (PhotoViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Reads the item at the position from the paging differ.
        Object item = getItem(position);
        // getItem returns null for placeholders that are not yet loaded, and in that case the row
        // keeps whatever it showed before.
        if (item != null) {
            PhotoListAdapter adapter = this;
            ViewDataBinding binding = holder.binding;
            Intrinsics.checkNotNullParameter(binding, "binding");
            holder.getLayoutPosition();
            // The adapter itself is the callback passed to each ItemClickHandler.
            PhotoAdapter callback = (PhotoAdapter) adapter;
            PhotoModel model = (PhotoModel) item;
            // Any other binding type gets no thumbnail, text or listener from this method.
            boolean isVideoItem = binding instanceof VideoItemBaseBinding;
            if (isVideoItem) {
                ViewDataBinding baseBinding = (VideoItemBaseBinding) binding;
                ItemClickHandler clickListener = new ItemClickHandler(callback, model, 2);
                // setOnClickListener keeps only the latest listener, so the handler set at the end
                // of the video branch is the one that runs.
                baseBinding.getRoot().setOnClickListener(clickListener);
            }
            holder.getLayoutPosition();
            if (isVideoItem) {
                VideoItemBaseBinding videoItemBaseBinding = (VideoItemBaseBinding) binding;
                View view = videoItemBaseBinding.getRoot();
                Context context = view.getContext();
                RequestManager requestManager = Glide.with(context);
                String url = AppGraph.mediaUrl(model.getThumbnail());
                // Glide loads asynchronously and ties the request to the target view, so a new
                // load on a recycled row replaces that row's earlier one.
                requestManager.asDrawable().load(url).into(videoItemBaseBinding.imvThumbnail);
                int premium = model.getPremium();
                View imvPremium = videoItemBaseBinding.imvPremium;
                Intrinsics.checkNotNullExpressionValue(imvPremium, "binding.imvPremium");
                // A premium value of 0 hides the badge; any other value, such as 1 or 2, shows it.
                if (premium == 0) {
                    imvPremium.setVisibility(View.GONE);
                } else {
                    imvPremium.setVisibility(View.VISIBLE);
                }
                TextView textView = videoItemBaseBinding.tvCountDownload;
                // The empty-string concatenation turns the value into text, so 1250 becomes
                // "1250".
                textView.setText("" + model.getView());
                view.setOnClickListener(new ItemClickHandler(callback, model, 2));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding inflated = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_video_in_list,
                parent, false
        );
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n               …      false\n            )");
        return new PhotoViewHolder(inflated);
    }

    public final  class PhotoViewHolder extends BindingViewHolder<T> {
        public final ViewDataBinding binding;

        public PhotoViewHolder(ViewDataBinding binding) {
            super(binding);
            this.binding = binding;
        }
    }
}
