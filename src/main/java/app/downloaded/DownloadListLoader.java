/*
 * Coroutine body that loads the saved download list. It reads the JSON string stored under
 * "DOWNLOAD_LIST" in the default SharedPreferences, parses it with Gson into an ArrayList of
 * PhotoModel using PhotoListTypeToken, and hands that list to the view model's setPhotos. invoke
 * builds a fresh instance through create and runs invokeSuspend with Unit. The body has no
 * suspension points, so the read and the parse finish in one step on whichever thread runs the
 * coroutine.
 */
package app.downloaded;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import com.google.gson.Gson;
import com.tools.animation.batterycharging.chargingeffect.ui.component.main.tabs.downloaded.MyDownloadViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.tools.animation.batterycharging.chargingeffect.ui.component.main.tabs.downloaded.MyDownloadViewModel$getListPhoto$1", f = "MyDownloadViewModel.kt", l = {}, m = "invokeSuspend")
public final class DownloadListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context appContext;
    public final MyDownloadViewModel viewModel;

    public DownloadListLoader(Context context, MyDownloadViewModel viewModel, Continuation<? super DownloadListLoader> continuation) {
        super(2, (Continuation) continuation);
        this.appContext = context;
        this.viewModel = viewModel;
    }

    // Reads the saved download list from preferences into the view model
    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine is resumed with a failed result, this rethrows it before any preference
        // is read.
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList;
        Context context = this.appContext;
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(context)");
        // A missing key reads as "" and therefore takes the same path as an empty stored value.
        String string = defaultSharedPreferences.getString("DOWNLOAD_LIST", "");
        Intrinsics.checkNotNull(string);
        // An empty value leaves the view model's photos untouched; it does not clear them to an
        // empty list.
        if (string.length() > 0) {
            PhotoListTypeToken typeToken = new PhotoListTypeToken();
            // Malformed JSON makes Gson throw, and a stored "null" parses to null, which fails the
            // check on the next line.
            Object fromJson = new Gson().fromJson(string, typeToken.getType());
            Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(str, type)");
            arrayList = (ArrayList) fromJson;
            MyDownloadViewModel myDownloadViewModel = this.viewModel;
            myDownloadViewModel.setPhotos(arrayList);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets a new instance from create, so one launch never shares resume state with
        // another.
        return ((DownloadListLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Carries the captured context and view model into the new instance.
        return (Continuation<Unit>) (Continuation) new DownloadListLoader(this.appContext, this.viewModel, (Continuation) continuation);
    }
}
