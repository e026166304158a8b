/*
 * Exposes a layout whose component part is a ViewStubProxy, so that part is inflated later rather
 * than together with the row. The inflate helpers build this binding through data binding's shared
 * inflation path.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class LazyInflateHomePagerItemBinding extends ViewDataBinding {

    @NonNull
    public final ViewStubProxy component;

    public LazyInflateHomePagerItemBinding(Object bindingComponent, View root, int localFieldCount,
            ViewStubProxy component) {
        super(bindingComponent, root, localFieldCount);
        this.component = component;
    }

    @NonNull
    public static LazyInflateHomePagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LazyInflateHomePagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        // inflateInternal inflates the fixed layout resource and returns its binding; the cast
        // fails if that layout binds to another class.
        return (LazyInflateHomePagerItemBinding) ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.lazy_inflate_home_pager_item, root, attachToRoot, bindingComponent);
    }
}
