/*
 * Inflates every layout in MAPPED through data binding and checks three things: that it yields the
 * expected binding class, that the binding is registered on its root, and that every public view
 * or nested binding field is filled at any depth. Further tests check that include and placeholder
 * views sit where the main and onboarding screens expect them. They also check that the clock,
 * date and percent views carry the ids the screens look up.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.animation.batterycharging.chargingeffect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    /**
     * Each row pairs a layout id with the exact class its inflation must produce; only layouts
     * listed here are inflated.
     */
    private static final Object[][] MAPPED = {
            {R.layout.activity_apply_battery, VideoPreviewActivityBinding.class},
            {R.layout.activity_battery_charging, VideoInfoBinding.class},
            {R.layout.activity_device, DeviceInfoBinding.class},
            {R.layout.activity_download_battery, PlayerFullBinding.class},
            {R.layout.activity_language, LanguageBinding.class},
            {R.layout.activity_main, MainBinding.class},
            {R.layout.activity_onboarding, OnboardingBinding.class},
            {R.layout.activity_permission, PermissionBinding.class},
            {R.layout.activity_preview_battery, VideoBinding.class},
            {R.layout.activity_see_more, CategoryBinding.class},
            {R.layout.activity_splash, SplashBinding.class},
            {R.layout.bottom_bar_main, BottomBarMainBinding.class},
            {R.layout.bottom_sheet_color, ColorPickerBinding.class},
            {R.layout.dialog_delete, DeleteConfirmDialogBinding.class},
            {R.layout.dialog_help_xiaomi_device, SettingsDialogBinding.class},
            {R.layout.dialog_no_network, RetryDialogBinding.class},
            {R.layout.dialog_permission_media, CancelSettingsBinding.class},
            {R.layout.dialog_rating_app, RateDialogBinding.class},
            {R.layout.fragment_downloaded, EmptyListBinding.class},
            {R.layout.fragment_home, BatteryInfoBinding.class},
            {R.layout.fragment_setiing, SettingsBinding.class},
            {R.layout.item_color, ColorItemBinding.class},
            {R.layout.item_language, LanguageItemBinding.class},
            {R.layout.item_on_boarding, GuideBinding.class},
            {R.layout.item_photo_in_list, ItemPhotoInListBinding.class},
            {R.layout.item_video_in_list, VideoItemBinding.class},
            {R.layout.items_category_main, CategorySectionBinding.class},
            {R.layout.shimmer_ads_small, NativeAdShimmerBinding.class},
    };

    /**
     * JUnit builds a new test instance, and so a new activity, for every test method. The activity
     * only supplies an inflater and resources.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    /**
     * The unchecked generic return lets each caller choose its binding type. A wrong type fails
     * with ClassCastException at the assignment.
     */
    private <T extends ViewDataBinding> T inflate(int layoutId) {
        return DataBindingUtil.inflate(LayoutInflater.from(activity), layoutId, null, false);
    }

    @Test
    public void everyMappedLayoutInflatesThroughItsBindingWithEveryBoundViewFound() throws Exception {
        for (Object[] row : MAPPED) {
            int layoutId = (Integer) row[0];
            // The entry name, e.g. "activity_main", prefixes every assertion message, so a failure
            // names its layout.
            String name = activity.getResources().getResourceEntryName(layoutId);
            ViewDataBinding binding = inflate(layoutId);
            assertNotNull(name, binding);
            // The exact class is compared, so a subclass or a parent type would fail.
            assertEquals(name, row[1], binding.getClass());
            // getBinding on the root returns the binding only if inflation registered it there.
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            assertBound(name, binding);
        }
    }

    /** Every public view / binding field of the binding (and of nested bindings) holds a view. */
    private static void assertBound(String path, Object holder) throws IllegalAccessException {
        // Walks up the generated classes until ViewDataBinding, so fields declared in base binding
        // classes are checked too.
        for (Class<?> c = holder.getClass(); c != ViewDataBinding.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (!Modifier.isPublic(mod) || Modifier.isStatic(mod)) continue;
                Class<?> type = field.getType();
                // NativeAdBinding is treated as nested even though it is not a ViewDataBinding, so
                // its views are checked as well.
                boolean nested = ViewDataBinding.class.isAssignableFrom(type) || type == NativeAdBinding.class;
                if (!nested && !View.class.isAssignableFrom(type)) continue;
                Object value = field.get(holder);
                assertNotNull(path + "." + field.getName(), value);
                // Recursing extends the path, e.g. "activity_main.bottomBar.lnHome", so a failure
                // points at the exact null field.
                if (nested) assertBound(path + "." + field.getName(), value);
            }
        }
    }

    @Test
    public void mainScreenBindsItsBottomBarIncludeAndAdPlaceholdersBindTheirRoot() {
        // MAPPED ties activity_main to MainBinding exactly, so this assignment works only because
        // MainBinding is a PagerBaseBinding.
        PagerBaseBinding main = inflate(R.layout.activity_main);
        assertEquals(R.id.ln_home, main.bottomBar.lnHome.getId());
        // ln_home's parent being the include's root shows the bottom bar include is bound, not
        // just inflated.
        assertSame(main.bottomBar.getRoot(), main.getRoot().findViewById(R.id.ln_home).getParent());
        assertNotNull(main.getRoot().findViewById(R.id.banner_container));
        assertNotNull(main.getRoot().findViewById(R.id.shimmer_container_banner));

        OnboardingBaseBinding onboarding = inflate(R.layout.activity_onboarding);
        assertEquals(R.id.shimmer_ads, onboarding.shimmerAds.shimmerNativeLarge.getId());
        assertSame(onboarding.frameLayout, onboarding.shimmerAds.shimmerNativeLarge.getParent());
    }

    @Test
    public void clockDateAndPercentLandInTheirOwnViews() {
        PreviewLayoutBinding apply = inflate(R.layout.activity_apply_battery);
        assertEquals(R.id.tv_time, apply.tvTime.getId());
        assertEquals(R.id.tv_date, apply.tvDate.getId());
        assertEquals(R.id.tv_percent, apply.tvPercent.getId());

        PlayerInfoBinding charging = inflate(R.layout.activity_battery_charging);
        assertEquals(R.id.tv_time, charging.timeView.getId());
        assertEquals(R.id.tv_date, charging.dateView.getId());
        assertEquals(R.id.tv_percent, charging.percentView.getId());

        PlayerScreenBinding download = inflate(R.layout.activity_download_battery);
        // On the download layout, the views named actionView and titleView carry the time and date
        // ids.
        assertEquals(R.id.tv_time, download.actionView.getId());
        assertEquals(R.id.tv_date, download.titleView.getId());

        VideoBindingBase preview = inflate(R.layout.activity_preview_battery);
        assertEquals(R.id.tv_time, preview.timeText.getId());
        assertEquals(R.id.tv_date, preview.dateText.getId());
        assertEquals(R.id.tv_percent, preview.batteryText.getId());
    }
}
