/*
 * Holds the views of a lazily inflated pager page: a small loading view, and a ViewStubProxy that
 * stands in for content inflated later. inflate goes through ViewDataBinding.inflateInternal with
 * the default component, so the concrete binding class for that layout is created and returned as
 * this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.loading.SmallLoadingView;

/**
 * Binding for R.layout.lazy_inflate_pager_item: a small loading view and the ViewStub that the
 * page's real content is inflated into. It has no variables.
 */
public abstract class SmallLoadingBinding2 extends ViewDataBinding {

    public final SmallLoadingView loadingView;

    /**
     * Until the stub is inflated the proxy holds only the ViewStub, so callers check or inflate it
     * before reading the inflated view or its binding.
     */
    public final ViewStubProxy loadingState;

    public SmallLoadingBinding2(Object bindingComponent, View root, int localFieldCount,
            SmallLoadingView loadingView, ViewStubProxy loadingState) {
        super(bindingComponent, root, localFieldCount);
        this.loadingView = loadingView;
        this.loadingState = loadingState;
    }

    public static SmallLoadingBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast holds because the layout's binding class extends this type; passing a different
        // layout id here would fail with a ClassCastException.
        return (SmallLoadingBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.lazy_inflate_pager_item, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
