package app.ui.base

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.battery.Injectable
import app.data.repository.AppGraph
import com.tools.animation.batterycharging.chargingeffect.ui.component.main.tabs.downloaded.MyDownloadViewModel
import com.tools.animation.batterycharging.chargingeffect.ui.component.main.tabs.home.HomeViewModel
import com.tools.animation.batterycharging.chargingeffect.ui.component.see_more.SeeMoreViewModel
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider

/*
 * The components Hilt's code generator would write for this app, written by hand (the build runs
 * no annotation processing). The hilt-android runtime asks for them: FragmentComponentManager
 * builds a fragment's component from its host activity's component, and HiltViewModelFactory
 * builds the view models listed in AppViewModelComponent.
 */

/** The application's component (held by ChargingApplication). */
class AppApplicationComponent : GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    // The app binds no @DisableFragmentGetContextFix flag, so Hilt's fragment getContext fix stays on.
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
}

/** The component of one activity (every screen extends BaseActivity, which holds one). */
class AppActivityComponent(private val activity: Activity) : GeneratedComponent,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    DefaultViewModelFactories.ActivityEntryPoint {

    override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
        // The fragment component needs nothing from the fragment itself.
        override fun fragment(fragment: Fragment): FragmentComponentBuilder = this

        override fun build(): FragmentComponent = AppFragmentComponent(activity.application)
    }

    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        viewModelFactories(activity.application)
}

/** The component of one Hilt fragment (BatteryFragment, DownloadedFragment). */
class AppFragmentComponent(private val application: Application) :
    GeneratedComponent, FragmentComponent, Injectable, DefaultViewModelFactories.FragmentEntryPoint {

    // The tabs declare no injected fields (their view models come from the factory below), so
    // there is nothing to set, as in the injector Hilt generates for such a fragment.
    override fun inject() = Unit

    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        viewModelFactories(application)
}

/** The component of one view model: gives HiltViewModelFactory the app's view models. */
class AppViewModelComponent : GeneratedComponent, ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> = mapOf(
        HomeViewModel::class.java.name to Provider { HomeViewModel(AppGraph.mainRepository, AppGraph.wallpaperApi) },
        MyDownloadViewModel::class.java.name to Provider { MyDownloadViewModel(AppGraph.mainRepository) },
        SeeMoreViewModel::class.java.name to Provider { SeeMoreViewModel(AppGraph.mainRepository, AppGraph.wallpaperApi) }
    )

    class Builder : ViewModelComponentBuilder {
        // The app's view models take no SavedStateHandle.
        override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this

        override fun build(): ViewModelComponent = AppViewModelComponent()
    }

    companion object {
        val KEYS: Set<String> = setOf(
            HomeViewModel::class.java.name,
            MyDownloadViewModel::class.java.name,
            SeeMoreViewModel::class.java.name
        )
    }
}

private fun viewModelFactories(application: Application): DefaultViewModelFactories.InternalFactoryFactory =
    DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
        application, AppViewModelComponent.KEYS, AppViewModelComponent.Builder()
    )
