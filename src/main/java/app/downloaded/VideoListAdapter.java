/*
 * Adapter that shows a list of video path strings. prepareBinding hides the premium badge,
 * download count and video-type icon on each row. bindItem loads the thumbnail with Glide and
 * picks the check icon from selectedItems. onBindExtra sets the click handlers and the check
 * icon's visibility. selectedItems is shared with SelectionClickAction and ItemClickHandler, which
 * change it and then call notifyDataSetChanged so every row redraws from it.
 */
package app.downloaded;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.tools.animation.batterycharging.chargingeffect.R;

import app.databinding.VideoItemBaseBinding;
import app.ui.base.BaseBindingAdapter;
import extensions.ViewUtils;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VideoListAdapter extends BaseBindingAdapter {
    /**
     * Read only in onBindExtra, so a change appears after rows are rebound, for example after
     * notifyDataSetChanged.
     */
    public boolean showSelected;
    /**
     * Read when a row is clicked: false passes the path to onItemClick, true toggles the path's
     * selection.
     */
    public boolean selectionEnabled;
    public final Activity activity;
    public final Function1<String, Unit> onItemClick;
    public final Function1<String, Unit> itemFormatter;
    /**
     * Holds the selected paths, each at most once, because the click handlers add a path only when
     * it is absent.
     */
    public final ArrayList<String> selectedItems = new ArrayList<>();


    public VideoListAdapter(FragmentActivity activity, Function1<String, Unit> onItemClick) {
        this.activity = activity;
        this.onItemClick = onItemClick;
        this.itemFormatter = DownloadedFragment.NoOpPathCallback.INSTANCE;
    }

    @Override
    public final void onBindExtra(ViewDataBinding binding, Object obj, int position) {
        final String str = (String) obj;
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(str, "obj");
        // Bindings of any other type are left as they are.
        if (binding instanceof VideoItemBaseBinding) {
            VideoItemBaseBinding safeBinding = (VideoItemBaseBinding) binding;
            View root = safeBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            // A row click follows selectionEnabled, while the check icon's own listener below
            // always toggles, whatever the mode.
            ViewUtils.setClickListener(root, new SelectionClickAction(this, str));
            View imvSelected = safeBinding.imvSelected;
            Intrinsics.checkNotNullExpressionValue(imvSelected, "binding.imvSelected");
            if (showSelected) {
                ViewUtils.show(imvSelected);
            } else {
                ViewUtils.hide(imvSelected);
            }
            // Kind 0 makes ItemClickHandler treat this adapter and the path as a video-list
            // selection toggle.
            imvSelected.setOnClickListener(new ItemClickHandler(this, str, 0));
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.item_video_in_list;
    }

    @Override
    public final void prepareBinding(ViewDataBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        if (binding instanceof VideoItemBaseBinding) {
            VideoItemBaseBinding binding2 = (VideoItemBaseBinding) binding;
            View imvPremium = binding2.imvPremium;
            Intrinsics.checkNotNullExpressionValue(imvPremium, "binding.imvPremium");
            // GONE also removes these views from the layout, so they leave no empty space on the
            // row.
            imvPremium.setVisibility(View.GONE);
            View tvCountDownload = binding2.tvCountDownload;
            Intrinsics.checkNotNullExpressionValue(tvCountDownload, "binding.tvCountDownload");
            tvCountDownload.setVisibility(View.GONE);
            View imvTypeVideo = binding2.imvTypeVideo;
            Intrinsics.checkNotNullExpressionValue(imvTypeVideo, "binding.imvTypeVideo");
            imvTypeVideo.setVisibility(View.GONE);
        }
    }

    @Override
    public final void bindItem(ViewDataBinding binding, Object obj, int position) {
        String item = (String) obj;
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        if (binding instanceof VideoItemBaseBinding) {
            Context context = this.context;
            // When the inherited context is null the thumbnail is not loaded, but the check icon
            // below is still set.
            if (context != null) {
                VideoItemBaseBinding itemView = (VideoItemBaseBinding) binding;

                RequestManager requestManager = Glide.with(context);
                // centerCrop scales the image to fill the view and trims any overflow.
                RequestBuilder itemVideo = (RequestBuilder) requestManager.asDrawable().load(item).centerCrop();
                itemVideo.into(itemView.imvThumbnail);
            }
            boolean selected = selectedItems.contains(item);
            VideoItemBaseBinding itemView = (VideoItemBaseBinding) binding;
            // If selectedItems is ["/a.mp4"], the row for "/a.mp4" gets ic_select and every other
            // row gets ic_uncheck_new.
            itemView.imvSelected.setImageResource(selected ? R.drawable.ic_select : R.drawable.ic_uncheck_new);
        }
    }

    @Override
    public final int getItemCount() {
        // The count comes straight from the inherited items list.
        return this.items.size();
    }


}
