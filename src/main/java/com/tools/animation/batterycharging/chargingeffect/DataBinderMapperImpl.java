/*
 * Maps inflated layouts to their generated binding classes for the data binding runtime. A static
 * table turns each layout resource id into a dense type code from 1 to 28. getDataBinder(View)
 * reads that code, checks the root view's tag against the expected "layout/<name>_0" string and
 * builds the matching binding, throwing when the tag disagrees. InnerLayoutIdLookup gives the
 * reverse path, from tag string to resource id, for getLayoutId. collectDependencies adds the base
 * adapters mapper, and convertBrIdToString knows only the _all id.
 */
package com.tools.animation.batterycharging.chargingeffect;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.BatteryInfoBinding;
import app.databinding.BottomBarMainBinding;
import app.databinding.CancelSettingsBinding;
import app.databinding.CategoryBinding;
import app.databinding.CategorySectionBinding;
import app.databinding.ColorItemBinding;
import app.databinding.ColorPickerBinding;
import app.databinding.DeleteConfirmDialogBinding;
import app.databinding.DeviceInfoBinding;
import app.databinding.EmptyListBinding;
import app.databinding.GuideBinding;
import app.databinding.ItemPhotoInListBinding;
import app.databinding.LanguageBinding;
import app.databinding.LanguageItemBinding;
import app.databinding.MainBinding;
import app.databinding.NativeAdShimmerBinding;
import app.databinding.OnboardingBinding;
import app.databinding.PermissionBinding;
import app.databinding.PlayerFullBinding;
import app.databinding.RateDialogBinding;
import app.databinding.RetryDialogBinding;
import app.databinding.SettingsBinding;
import app.databinding.SettingsDialogBinding;
import app.databinding.SplashBinding;
import app.databinding.VideoBinding;
import app.databinding.VideoInfoBinding;
import app.databinding.VideoItemBinding;
import app.databinding.VideoPreviewActivityBinding;

/**
 * Several layouts map to a binding class whose name differs from the layout name, for example
 * activity_apply_battery to VideoPreviewActivityBinding. The switch below decides which class is
 * built, not the naming.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * This maps a layout resource id to a type code. Absent keys read back as 0, which the lookups
     * treat as a layout this mapper does not handle.
     */
    public static final SparseIntArray layoutIds;

    static {
        // Capacity 28 matches the 28 entries below. Each code must be unique and must agree with
        // the case labels in getDataBinder, or a layout will build the wrong binding or fall into
        // the default branch.
        SparseIntArray sparseIntArray = new SparseIntArray(28);
        layoutIds = sparseIntArray;
        // Codes follow the alphabetical order of the layout names, from 1 for
        // activity_apply_battery to 28 for shimmer_ads_small.
        sparseIntArray.put(R.layout.activity_apply_battery, 1);
        sparseIntArray.put(R.layout.activity_battery_charging, 2);
        sparseIntArray.put(R.layout.activity_device, 3);
        sparseIntArray.put(R.layout.activity_download_battery, 4);
        sparseIntArray.put(R.layout.activity_language, 5);
        sparseIntArray.put(R.layout.activity_main, 6);
        sparseIntArray.put(R.layout.activity_onboarding, 7);
        sparseIntArray.put(R.layout.activity_permission, 8);
        sparseIntArray.put(R.layout.activity_preview_battery, 9);
        sparseIntArray.put(R.layout.activity_see_more, 10);
        sparseIntArray.put(R.layout.activity_splash, 11);
        sparseIntArray.put(R.layout.bottom_bar_main, 12);
        sparseIntArray.put(R.layout.bottom_sheet_color, 13);
        sparseIntArray.put(R.layout.dialog_delete, 14);
        sparseIntArray.put(R.layout.dialog_help_xiaomi_device, 15);
        sparseIntArray.put(R.layout.dialog_no_network, 16);
        sparseIntArray.put(R.layout.dialog_permission_media, 17);
        sparseIntArray.put(R.layout.dialog_rating_app, 18);
        sparseIntArray.put(R.layout.fragment_downloaded, 19);
        sparseIntArray.put(R.layout.fragment_home, 20);
        sparseIntArray.put(R.layout.fragment_setiing, 21);
        sparseIntArray.put(R.layout.item_color, 22);
        sparseIntArray.put(R.layout.item_language, 23);
        sparseIntArray.put(R.layout.item_on_boarding, 24);
        sparseIntArray.put(R.layout.item_photo_in_list, 25);
        sparseIntArray.put(R.layout.item_video_in_list, 26);
        sparseIntArray.put(R.layout.items_category_main, 27);
        sparseIntArray.put(R.layout.shimmer_ads_small, 28);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // SparseIntArray.get returns 0 for an id that is not in the table, so an unmapped layout
        // yields null here rather than an exception.
        int layoutType = this.layoutIds.get(i);
        // Codes start at 1, so this check only catches the missing-key default.
        if (layoutType <= 0) {
            return null;
        }
        // The switch verifies the root tag. A mapped layout whose view has no tag fails here with
        // a RuntimeException instead of returning null.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case accepts only the exact tag string for its layout. For example,
        // R.layout.activity_device gives code 3, a tag of "layout/activity_device_0" builds a
        // DeviceInfoBinding, and any other tag throws IllegalArgumentException naming the layout
        // and the received tag.
        switch (layoutType) {
            case 1:
                // Only the _0 tag is accepted, so each layout here has a single recognised
                // variant.
                if ("layout/activity_apply_battery_0".equals(tag)) {
                    return new VideoPreviewActivityBinding(component, view);
                }
                // This is reached when the view's tag names another layout than the id passed in,
                // for example the id for activity_apply_battery with the tag
                // "layout/activity_main_0".
                throw new IllegalArgumentException("The tag for activity_apply_battery is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_battery_charging_0".equals(tag)) {
                    return new VideoInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_battery_charging is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_device_0".equals(tag)) {
                    return new DeviceInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_device is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_download_battery_0".equals(tag)) {
                    return new PlayerFullBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_download_battery is invalid. Received: " + tag);
            case 5:
                if ("layout/activity_language_0".equals(tag)) {
                    return new LanguageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
            case 6:
                if ("layout/activity_main_0".equals(tag)) {
                    return new MainBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case 7:
                if ("layout/activity_onboarding_0".equals(tag)) {
                    return new OnboardingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
            case 8:
                if ("layout/activity_permission_0".equals(tag)) {
                    return new PermissionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
            case 9:
                if ("layout/activity_preview_battery_0".equals(tag)) {
                    return new VideoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_preview_battery is invalid. Received: " + tag);
            case 10:
                if ("layout/activity_see_more_0".equals(tag)) {
                    return new CategoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_see_more is invalid. Received: " + tag);
            case 11:
                if ("layout/activity_splash_0".equals(tag)) {
                    return new SplashBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            case 12:
                if ("layout/bottom_bar_main_0".equals(tag)) {
                    return new BottomBarMainBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_bar_main is invalid. Received: " + tag);
            case 13:
                if ("layout/bottom_sheet_color_0".equals(tag)) {
                    return new ColorPickerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_color is invalid. Received: " + tag);
            case 14:
                if ("layout/dialog_delete_0".equals(tag)) {
                    return new DeleteConfirmDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
            case 15:
                if ("layout/dialog_help_xiaomi_device_0".equals(tag)) {
                    // dialog_help_xiaomi_device (code 15) is built as SettingsDialogBinding.
                    // Renaming either the layout or the class means keeping this case, the table
                    // entry and the sKeys entry in step.
                    return new SettingsDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_help_xiaomi_device is invalid. Received: " + tag);
            case 16:
                if ("layout/dialog_no_network_0".equals(tag)) {
                    return new RetryDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_no_network is invalid. Received: " + tag);
            case 17:
                if ("layout/dialog_permission_media_0".equals(tag)) {
                    // dialog_permission_media (code 17) is built as CancelSettingsBinding, not as
                    // a class named after the layout.
                    return new CancelSettingsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_permission_media is invalid. Received: " + tag);
            case 18:
                if ("layout/dialog_rating_app_0".equals(tag)) {
                    return new RateDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_rating_app is invalid. Received: " + tag);
            case 19:
                if ("layout/fragment_downloaded_0".equals(tag)) {
                    return new EmptyListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_downloaded is invalid. Received: " + tag);
            case 20:
                if ("layout/fragment_home_0".equals(tag)) {
                    return new BatteryInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            case 21:
                if ("layout/fragment_setiing_0".equals(tag)) {
                    return new SettingsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setiing is invalid. Received: " + tag);
            case 22:
                if ("layout/item_color_0".equals(tag)) {
                    return new ColorItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_color is invalid. Received: " + tag);
            case 23:
                if ("layout/item_language_0".equals(tag)) {
                    return new LanguageItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
            case 24:
                if ("layout/item_on_boarding_0".equals(tag)) {
                    // item_on_boarding (code 24) is built as GuideBinding, another case where the
                    // binding class name does not follow the layout name.
                    return new GuideBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_on_boarding is invalid. Received: " + tag);
            case 25:
                if ("layout/item_photo_in_list_0".equals(tag)) {
                    return new ItemPhotoInListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_photo_in_list is invalid. Received: " + tag);
            case 26:
                if ("layout/item_video_in_list_0".equals(tag)) {
                    return new VideoItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_video_in_list is invalid. Received: " + tag);
            case 27:
                if ("layout/items_category_main_0".equals(tag)) {
                    return new CategorySectionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for items_category_main is invalid. Received: " + tag);
            case 28:
                if ("layout/shimmer_ads_small_0".equals(tag)) {
                    return new NativeAdShimmerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for shimmer_ads_small is invalid. Received: " + tag);
            // No code from the table reaches this branch, because the earlier check rejects 0 and
            // the 28 cases cover every stored value. A new table entry without a matching case
            // would land here and return null.
            default:
                return null;
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // Each call returns a new single-element list holding a new instance of the library's base
        // adapters mapper, the only dependency this mapper declares.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int i) {
        // This handles layouts inflated to several root views. It returns null for an empty array,
        // an unmapped layout or a tagged first view, and throws only when the layout is mapped but
        // its first view has no tag, so this path never builds a binding.
        if (views.length == 0 || this.layoutIds.get(i) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        // A null tag short-circuits to 0, the same value returned for any tag missing from sKeys,
        // so callers cannot tell the two apart.
        if (tag == null) {
            return 0;
        }
        // The tag maps back to the layout resource id, not to the 1 to 28 type code used by
        // getDataBinder.
        Integer id = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check guards the unboxing, which would otherwise throw NullPointerException on
        // the int return for an unknown tag.
        return id == null ? 0 : id;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // Only BR._all gets a name. Any other id, including unknown ones, returns null.
        return localId == BR._all ? "_all" : null;
    }

    /**
     * As a nested holder class, its static table is built the first time getLayoutId touches
     * sKeys, not when the outer class loads, following the JVM's lazy class initialisation.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Each key is a layout's root tag and each value its resource id, with one entry per
         * layout in layoutIds. The 28 keys must stay equal to the tag strings tested in
         * getDataBinder.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(28);

        static {
            sKeys.put("layout/activity_apply_battery_0", R.layout.activity_apply_battery);
            sKeys.put("layout/activity_battery_charging_0", R.layout.activity_battery_charging);
            sKeys.put("layout/activity_device_0", R.layout.activity_device);
            sKeys.put("layout/activity_download_battery_0", R.layout.activity_download_battery);
            sKeys.put("layout/activity_language_0", R.layout.activity_language);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
            sKeys.put("layout/activity_permission_0", R.layout.activity_permission);
            sKeys.put("layout/activity_preview_battery_0", R.layout.activity_preview_battery);
            sKeys.put("layout/activity_see_more_0", R.layout.activity_see_more);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/bottom_bar_main_0", R.layout.bottom_bar_main);
            sKeys.put("layout/bottom_sheet_color_0", R.layout.bottom_sheet_color);
            sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
            sKeys.put("layout/dialog_help_xiaomi_device_0", R.layout.dialog_help_xiaomi_device);
            sKeys.put("layout/dialog_no_network_0", R.layout.dialog_no_network);
            sKeys.put("layout/dialog_permission_media_0", R.layout.dialog_permission_media);
            sKeys.put("layout/dialog_rating_app_0", R.layout.dialog_rating_app);
            sKeys.put("layout/fragment_downloaded_0", R.layout.fragment_downloaded);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            // The key keeps the spelling fragment_setiing exactly, because it has to equal the
            // string that getDataBinder compares against for code 21.
            sKeys.put("layout/fragment_setiing_0", R.layout.fragment_setiing);
            sKeys.put("layout/item_color_0", R.layout.item_color);
            sKeys.put("layout/item_language_0", R.layout.item_language);
            sKeys.put("layout/item_on_boarding_0", R.layout.item_on_boarding);
            sKeys.put("layout/item_photo_in_list_0", R.layout.item_photo_in_list);
            sKeys.put("layout/item_video_in_list_0", R.layout.item_video_in_list);
            sKeys.put("layout/items_category_main_0", R.layout.items_category_main);
            // This is the last of the 28 entries, matching code 28 in layoutIds. Adding a layout
            // means adding it here, in the layoutIds table and as a new case in getDataBinder
            // together.
            sKeys.put("layout/shimmer_ads_small_0", R.layout.shimmer_ads_small);
        }
    }
}
