/*
 * Abstract binding base for a layout with four title views, stored in the fields in constructor
 * argument order. The two static inflate methods build it from the home_title_layout resource; the
 * shorter one fills in the default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.home.HomeTitleView;

public abstract class HomeTitleLayoutBinding extends ViewDataBinding {
    public final HomeTitleView firstTitle;
    public final HomeTitleView fourthTitle;
    public final HomeTitleView secondTitle;
    public final HomeTitleView thirdTitle;

    /**
     * The int goes to the superclass as the count of observable registration slots used by the
     * subclass.
     */
    public HomeTitleLayoutBinding(Object obj, View view, int i, HomeTitleView homeTitleView, HomeTitleView homeTitleView2, HomeTitleView homeTitleView3, HomeTitleView homeTitleView4) {
        super(obj, view, i);
        this.firstTitle = homeTitleView;
        this.secondTitle = homeTitleView2;
        this.thirdTitle = homeTitleView3;
        this.fourthTitle = homeTitleView4;
    }

    /**
     * The boolean is passed through as whether the inflated view is attached to the given parent.
     */
    public static HomeTitleLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeTitleLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Casts the result of inflateInternal to this type; it works only if the layout resource
        // is bound to a subclass of it.
        return (HomeTitleLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_title_layout, viewGroup, z, obj);
    }
}
