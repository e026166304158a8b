/*
 * Abstract data-binding base for a home header layout with two plain views and a title layout,
 * created through inflate from one fixed layout resource. The three-argument inflate picks
 * DataBindingUtil's default component and forwards to the deprecated four-argument form, which
 * casts what the runtime returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.home.HomeTitleLayout;

public abstract class HomeHeaderBinding extends ViewDataBinding {
    public final View firstView;
    public final View secondView;
    public final HomeTitleLayout titleLayout;

    public HomeHeaderBinding(final Object obj, final View view, final int n, final View firstView, final View secondView, final HomeTitleLayout titleLayout) {
        super(obj, view, n);
        this.firstView = firstView;
        this.secondView = secondView;
        this.titleLayout = titleLayout;
    }

    public static HomeHeaderBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeHeaderBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // Throws ClassCastException if the runtime maps this layout to a binding of another type.
        return (HomeHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, fm.awa.liverpool.R.layout.home_header_layout, viewGroup, b, o);
    }
}
