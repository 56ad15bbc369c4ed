/*
 * Binds photo tiles: each tile loads its thumbnail URL through Glide and shows the download icon
 * only when no file with the item's video name exists in the video download directory.
 * prepareBinding hides the premium badge and download count on each tile it prepares. onBindExtra
 * makes the whole tile forward its photo to onItemClick through PhotoItemClickHandler.
 */
package app.battery;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.tools.animation.batterycharging.chargingeffect.R;
import com.tools.animation.batterycharging.chargingeffect.models.PhotoModel;

import java.io.File;

import app.data.repository.AppGraph;
import app.databinding.PhotoItemBinding;

import app.feature.MediaFileUtils;

import app.ui.base.BaseBindingAdapter;

import extensions.ViewUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class PhotoAdapter extends BaseBindingAdapter {
    /**
     * Set by the owner; PhotoItemClickHandler calls it with the tapped photo and does nothing
     * while it is null.
     */
    public Function1<? super PhotoModel, Unit> onItemClick;

    @Override
    public final void bindItem(@NonNull ViewDataBinding binding, @NonNull Object item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");

        if (binding instanceof PhotoItemBinding) {
            PhotoItemBinding photoBinding = (PhotoItemBinding) binding;
            PhotoModel photoModel = (PhotoModel) item;
            // Without a context no image is loaded and the download icon keeps whatever visibility
            // it already had.
            if (context != null) {
                RequestManager requestManager = Glide.with(context);
                String assetUrl = AppGraph.mediaUrl(photoModel.getThumbnail());
                requestManager.load(assetUrl)
                        .into(photoBinding.thumbnailView);
                String downloadDir = MediaFileUtils.getVideoDownloadDir(context);
                String path = photoModel.getPath();
                // File name including its leading "/"
                String videoName = path.substring(path.lastIndexOf("/"));
                // Example: path "a/b/clip.mp4" gives "/clip.mp4", so the checked file is
                // downloadDir + "/clip.mp4"; a path with no "/" makes lastIndexOf return -1 and
                // substring throw.
                String downloadPath = downloadDir + videoName;
                // Only existence is checked, so a file of any size at that path counts as
                // downloaded.
                boolean downloaded = new File(downloadPath).exists();

                View viewDownload = photoBinding.imvDownload;
                Intrinsics.checkNotNullExpressionValue(viewDownload, "binding.imvDownload");
                // Both branches set visibility explicitly, so a reused tile does not keep the
                // state of the photo it showed before.
                if (downloaded) {
                    viewDownload.setVisibility(View.GONE);
                } else {
                    viewDownload.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public final void prepareBinding(@NonNull ViewDataBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        if (binding instanceof PhotoItemBinding) {
            PhotoItemBinding photoBinding = (PhotoItemBinding) binding;
            View viewPremium = photoBinding.imvPremium;
            Intrinsics.checkNotNullExpressionValue(viewPremium, "binding.imvPremium");
            viewPremium.setVisibility(View.GONE);

            View viewCount = photoBinding.tvCountDownload;
            Intrinsics.checkNotNullExpressionValue(viewCount, "binding.tvCountDownload");
            viewCount.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.item_photo_in_list;
    }

    @Override
    public final void onBindExtra(@NonNull ViewDataBinding binding,@NonNull Object obj, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(obj, "obj");

        if (binding instanceof PhotoItemBinding) {
            PhotoItemBinding photoBinding = (PhotoItemBinding) binding;
            View root = photoBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");

            // A new handler is built on each bind, capturing the photo for this position, so a
            // reused tile reports its current photo.
            ViewUtils.setClickListener(root,
                    new PhotoItemClickHandler(this, (PhotoModel) obj));
        }
    }
}
