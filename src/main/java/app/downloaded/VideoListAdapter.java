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
import app.util.ViewUtils;

import java.util.ArrayList;

import kh.l_2;

import lh.i_2;

import zg.m_2;

/**
 * Binds downloaded video paths; each bind reads selectedItems to pick the check icon.
 */
public final class VideoListAdapter extends BaseBindingAdapter {
    /**
     * showSelected sets the check icon's visibility; selectionEnabled decides whether a row tap
     * opens or toggles.
     */
    public boolean showSelected;
    public boolean selectionEnabled;
    public final Activity activity;
    public final l_2<String, m_2> onItemClick;
    public final l_2<String, m_2> itemFormatter;
    /**
     * Paths compared by value with linear contains and remove; the toggles keep each path at most
     * once.
     */
    public final ArrayList<String> selectedItems = new ArrayList<>();


    public VideoListAdapter(FragmentActivity activity, l_2<String, m_2> onItemClick) {
        this.activity = activity;
        this.onItemClick = onItemClick;
        this.itemFormatter = DownloadedFragment.NoOpPathCallback.INSTANCE;
    }

    @Override
    public final void onBindExtra(ViewDataBinding binding, Object obj, int position) {
        final String str = (String) obj;
        i_2.f(binding, "binding");
        i_2.f(str, "obj");
        if (binding instanceof VideoItemBaseBinding) {
            VideoItemBaseBinding safeBinding = (VideoItemBaseBinding) binding;
            View root = safeBinding.h;
            i_2.e(root, "binding.root");
            // Listeners are replaced on every bind because a recycled row shows a different path.
            ViewUtils.setOnClick(root, new SelectionClickAction(this, str));
            View imvSelected = safeBinding.imvSelected;
            i_2.e(imvSelected, "binding.imvSelected");
            if (showSelected) {
                ViewUtils.show(imvSelected);
            } else {
                ViewUtils.hide(imvSelected);
            }
            // Kind 0 toggles this path, the same as a row tap in selection mode.
            imvSelected.setOnClickListener(new ItemClickHandler(this, str, 0));
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.item_video_in_list;
    }

    @Override
    public final void prepareBinding(ViewDataBinding binding) {
        i_2.f(binding, "binding");
        if (binding instanceof VideoItemBaseBinding) {
            VideoItemBaseBinding binding2 = (VideoItemBaseBinding) binding;
            View imvPremium = binding2.imvPremium;
            i_2.e(imvPremium, "binding.imvPremium");
            // 8 is View.GONE, so the badge, count and type icon take no space in these rows.
            imvPremium.setVisibility(8);
            View tvCountDownload = binding2.tvCountDownload;
            i_2.e(tvCountDownload, "binding.tvCountDownload");
            tvCountDownload.setVisibility(8);
            View imvTypeVideo = binding2.imvTypeVideo;
            i_2.e(imvTypeVideo, "binding.imvTypeVideo");
            imvTypeVideo.setVisibility(8);
        }
    }

    @Override
    public final void bindItem(ViewDataBinding binding, Object obj, int position) {
        String item = (String) obj;
        i_2.f(binding, "binding");
        i_2.f(item, "item");
        if (binding instanceof VideoItemBaseBinding) {
            Context context = this.context;
            // Without a context the thumbnail is skipped, but the check icon is still set below.
            if (context != null) {
                VideoItemBaseBinding itemView = (VideoItemBaseBinding) binding;

                RequestManager requestManager = Glide.b(context).b(context);
                RequestBuilder itemVideo = (RequestBuilder) new RequestBuilder<>(requestManager.c, requestManager, Drawable.class, requestManager.d).C(item).e();
                itemVideo.A(itemView.imvThumbnail);
            }
            boolean selected = selectedItems.contains(item);
            VideoItemBaseBinding itemView = (VideoItemBaseBinding) binding;
            // Set on every bind, since a recycled view would otherwise keep the previous row's
            // icon.
            itemView.imvSelected.setImageResource(selected ? R.drawable.ic_select : R.drawable.ic_uncheck_new);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }


}
