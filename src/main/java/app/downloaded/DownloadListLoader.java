package app.downloaded;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.common.ResultUtils;

import bk.a0_2;

import com.google.gson.Gson;
import com.tools.animation.batterycharging.chargingeffect.ui.component.main.tabs.downloaded.MyDownloadViewModel;

import dh.d_2;

import fh.i_2;

import java.util.ArrayList;

import kh.p_2;

import zg.m_2;

/**
 * Coroutine step that reads the saved download list into viewModel.photos.
 */
@fh.e_2(c = "com.tools.animation.batterycharging.chargingeffect.ui.component.main.tabs.downloaded.MyDownloadViewModel$getListPhoto$1", f = "MyDownloadViewModel.kt", l = {}, m = "invokeSuspend")
public final class DownloadListLoader extends i_2 implements p_2 {
    public final Context appContext;
    public final MyDownloadViewModel viewModel;

    public DownloadListLoader(Context context, MyDownloadViewModel viewModel, d_2<? super DownloadListLoader> continuation) {
        super(2, (d_2) continuation);
        this.appContext = context;
        this.viewModel = viewModel;
    }

    // Reads the saved download list from preferences into the view model
    @Override
    public final Object o(Object obj) {
        // A failure passed in for resumption is rethrown before any work.
        ResultUtils.throwOnFailure(obj);
        ArrayList arrayList;
        Context context = this.appContext;
        lh.i_2.f(context, "context");
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        lh.i_2.e(defaultSharedPreferences, "getDefaultSharedPreferences(context)");
        // A missing key yields the empty default, which leaves photos as it was instead of
        // clearing it.
        String string = defaultSharedPreferences.getString("DOWNLOAD_LIST", "");
        lh.i_2.c(string);
        if (string.length() > 0) {
            PhotoListTypeToken typeToken = new PhotoListTypeToken();
            // The type token keeps ArrayList<PhotoModel> at runtime, so Gson builds PhotoModel
            // elements.
            Object fromJson = new Gson().fromJson(string, typeToken.b);
            lh.i_2.e(fromJson, "Gson().fromJson(str, type)");
            arrayList = (ArrayList) fromJson;
            MyDownloadViewModel myDownloadViewModel = this.viewModel;
            myDownloadViewModel.photos = arrayList;
        }
        return m_2.a;
    }

    @Override
    public final Object F(Object obj, Object obj2) {
        // Creates a fresh instance through l and runs it at once with the unit value.
        return ((DownloadListLoader) (Object) l((a0_2) obj, (d_2) obj2)).o(m_2.a);
    }

    @Override
    public final d_2<m_2> l(Object obj, d_2<?> continuation) {
        return (d_2<m_2>) (d_2) new DownloadListLoader(this.appContext, this.viewModel, (d_2) continuation);
    }
}
