package app.downloaded;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.common.ResultUtils;
import app.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.Set;

/**
 * Hilt base fragment that wraps the context, rejects reattachment to another activity and injects
 * once.
 */
public abstract class BaseHiltFragment<VB extends ViewDataBinding> extends BaseFragment<VB>
        implements vg.b_2 {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object o() {
        // Double-checked creation: the volatile field and the lock yield a single manager even
        // when first calls race.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.o();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = contextWrapper;
        boolean sameContext;
        if (context != null) {
            // Unwrap down to the activity the wrapper was created for
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Reattaching to a different activity than the wrapper was built for fails the check
            // below.
            sameContext = context == activity;
        } else {
            // No wrapper yet means this is the first attach, so there is nothing to compare.
            sameContext = true;
        }
        ResultUtils.checkState(sameContext,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContextWrapper();
        // Both onAttach overloads reach here, and the flag keeps injection to one pass.
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) o();
            DownloadedFragment fragment = (DownloadedFragment) this;
            component.inject();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, so no wrapper is ever built around a null base context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the Hilt wrapper, so views inflated from it see the
        // fragment's context.
        return layoutInflater
                .cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        sg.a_2.c_2 factoryFactory =
                ((sg.a_2.b_2) ResultUtils.getEntryPoint(sg.a_2.b_2.class, this)).a();
        rg.a_2 viewModelComponentBuilder = factoryFactory.b;
        Set<String> keySet = factoryFactory.a;
        // Combines the default factory with the entry point's key set and component builder.
        return new sg.c_2(keySet, defaultFactory, viewModelComponentBuilder);
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) o();
            DownloadedFragment fragment = (DownloadedFragment) this;
            component.inject();
        }
    }


    /**
     * Built once; later attaches keep this wrapper, which is why onAttach checks the activity.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextReady = qg.a_2.a(super.getContext());
        }
    }

}
