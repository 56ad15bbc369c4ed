package app.battery;

import android.os.Bundle;

import com.tools.animation.batterycharging.chargingeffect.models.PhotoModel;
import com.tools.animation.batterycharging.chargingeffect.ui.component.download.DownloadActivity;

import lh.i_2;

import lh.k_2;

import kh.l_2;

import n0.d_2;

import zg.f_2;
import zg.m_2;

/**
 * Photo click callback. It opens DownloadActivity with the clicked model in the bundle under
 * "KEY_INTENT_PHOTO_MODEL".
 */
public final class PhotoDownloadHandler extends k_2 implements l_2<PhotoModel, m_2> {
    public final BatteryFragment owner;

    public PhotoDownloadHandler(BatteryFragment batteryFragment) {
        super(1);
        owner = batteryFragment;
    }

    @Override
    public final m_2 invoke(PhotoModel photoModel) {
        i_2.f(photoModel, "it");
        Bundle bundle = d_2.a(new f_2<>("KEY_INTENT_PHOTO_MODEL", photoModel));
        owner.openActivity(DownloadActivity.class, bundle);
        return m_2.a;
    }
}
