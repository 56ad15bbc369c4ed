/*
 * Connects a data-bound fragment to Hilt injection. It creates one FragmentComponentManager on
 * first use, wraps the fragment's context so lookups go through the fragment component, and
 * injects on the first attach. generatedComponent builds the manager under double-checked locking.
 * Both onAttach overloads create the context wrapper before they inject, and the injected flag
 * limits injection to one time. getContext and onGetLayoutInflater hand out the wrapped context so
 * that views and view models resolve through the same component.
 */
package app.downloaded;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.battery.Injectable;
import app.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment<VB extends ViewDataBinding> extends BaseFragment<VB>
        implements GeneratedComponentManager<Object> {

    /**
     * Built once from super.getContext() and then reused; onAttach(Activity) unwraps it to check
     * that a later attach uses the same activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set to whether FragmentGetContextFix reports the fix disabled; when true, getContext still
     * returns the wrapper after the base context has gone null.
     */
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Both onAttach overloads check and set this flag before injecting, so only the first of them
     * injects.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists, the second keeps two threads
        // from both creating one, and the volatile field makes the new reference visible to other
        // threads.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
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
            // Reference comparison: the unwrapped base must be the very activity now being
            // attached.
            sameContext = context == activity;
        } else {
            // With no wrapper yet, this is the first attach and there is nothing to compare
            // against.
            sameContext = true;
        }
        Preconditions.checkState(sameContext,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            Injectable component = (Injectable) generatedComponent();
            DownloadedFragment fragment = (DownloadedFragment) this;
            component.inject();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the fix flag kept the wrapper usable.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates views with a context tied to this fragment, so views inflated from it
        // can reach the fragment component.
        return layoutInflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Combines the default factory with the fragment component's view-model keys and builder.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            Injectable component = (Injectable) generatedComponent();
            DownloadedFragment fragment = (DownloadedFragment) this;
            component.inject();
        }
    }


    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both values,
        // even after the base context changes.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

}
