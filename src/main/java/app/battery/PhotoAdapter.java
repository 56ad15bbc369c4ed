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

import app.databinding.PhotoItemBinding;

import app.feature.MediaFileUtils;

import app.ui.base.BaseBindingAdapter;

import app.view.ViewUtils;

import kh.l_2;

import lh.i_2;

import zg.m_2;

/**
 * Thumbnail row for one category. It hides the download icon for items whose video file already
 * exists on disk.
 */
public final class PhotoAdapter extends BaseBindingAdapter {
    public l_2<? super PhotoModel, m_2> onItemClick;

    @Override
    public final void bindItem(@NonNull ViewDataBinding binding, @NonNull Object item, int position) {
        i_2.f(binding, "binding");
        i_2.f(item, "item");

        if (binding instanceof PhotoItemBinding) {
            PhotoItemBinding photoBinding = (PhotoItemBinding) binding;
            PhotoModel photoModel = (PhotoModel) item;
            // When context is null, nothing is loaded and the row keeps whatever it showed from
            // its previous bind.
            if (context != null) {
                RequestManager requestManager = Glide.with(context);
                // The thumbnail value is a path appended to the fixed base prefix above.
                String assetUrl = "https://cdn.example/" + photoModel.getThumbnail();
                requestManager.load(assetUrl)
                        .into(photoBinding.thumbnailView);
                String downloadDir = MediaFileUtils.getVideoDownloadDir(context);
                String path = photoModel.getPath();
                // File name including its leading "/"
                String videoName = path.substring(ak.m_2.O0(path, "/", 6));
                // The download directory and the name are joined with no separator added here.
                String downloadPath = downloadDir + videoName;
                // Downloaded state rests only on a file existing at this path, so any existing
                // file counts, whatever its size.
                boolean downloaded = new File(downloadPath).exists();

                View viewDownload = photoBinding.imvDownload;
                i_2.e(viewDownload, "binding.imvDownload");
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
        i_2.f(binding, "binding");
        // Premium badge and download count are hidden for every row, and nothing in this adapter
        // shows them again.
        if (binding instanceof PhotoItemBinding) {
            PhotoItemBinding photoBinding = (PhotoItemBinding) binding;
            View viewPremium = photoBinding.imvPremium;
            i_2.e(viewPremium, "binding.imvPremium");
            viewPremium.setVisibility(View.GONE);

            View viewCount = photoBinding.tvCountDownload;
            i_2.e(viewCount, "binding.tvCountDownload");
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
        i_2.f(binding, "binding");
        i_2.f(obj, "obj");

        if (binding instanceof PhotoItemBinding) {
            PhotoItemBinding photoBinding = (PhotoItemBinding) binding;
            View root = photoBinding.getRoot();
            i_2.e(root, "binding.root");

            // The click listener is attached on each bind with this position's model, so a
            // recycled row reports the item it currently shows.
            ViewUtils.setClickListener(root,
                    new PhotoItemClickHandler(this, (PhotoModel) obj));
        }
    }
}
