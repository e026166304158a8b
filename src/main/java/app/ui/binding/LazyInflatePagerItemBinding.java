/*
 * Declares the abstract binding for a pager item layout that holds a small loading view and a
 * ViewStubProxy, which wraps a stub the caller can inflate later. The static inflate methods
 * create the binding through the data binding library, either with the default component or with a
 * given one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import fm.awa.liverpool.ui.loading.SmallLoadingView;

public abstract class LazyInflatePagerItemBinding extends ViewDataBinding {
    public final SmallLoadingView loadingView;
    public final ViewStubProxy loadingState;

    public LazyInflatePagerItemBinding(Object obj, View view, int i2, SmallLoadingView smallLoadingView, ViewStubProxy viewStubProxy) {
        super(obj, view, i2);
        this.loadingView = smallLoadingView;
        this.loadingState = viewStubProxy;
    }

    public static LazyInflatePagerItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LazyInflatePagerItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast throws ClassCastException if the inflated layout's binding is not of this type.
        return (LazyInflatePagerItemBinding) ViewDataBinding.inflateInternal(layoutInflater, fm.awa.liverpool.R.layout.lazy_inflate_pager_item, viewGroup, z, obj);
    }
}
