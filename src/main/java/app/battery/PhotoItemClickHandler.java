package app.battery;

import android.view.View;

import com.tools.animation.batterycharging.chargingeffect.models.PhotoModel;

import kh.l_2;

import lh.k_2;

import zg.m_2;

/**
 * Reads adapter.onItemClick at click time, so a listener set after binding still fires. With no
 * listener, the click is ignored.
 */
public final class PhotoItemClickHandler extends k_2 implements l_2<View, m_2> {
    public final PhotoModel photoModel;

    public final PhotoAdapter adapter;

    public PhotoItemClickHandler(PhotoAdapter photoAdapter, PhotoModel photoModel) {
        super(1);
        adapter = photoAdapter;
        this.photoModel = photoModel;
    }

    @Override
    public final m_2 invoke(View view) {
        l_2 function = adapter.onItemClick;
        if (function != null) {
            function.invoke(photoModel);
        }
        return m_2.a;
    }
}
