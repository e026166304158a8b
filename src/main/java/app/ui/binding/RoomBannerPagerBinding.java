/*
 * Holds the single ViewPager of the room_banner_pager_view layout and inflates that layout through
 * ViewDataBinding.inflateInternal, with or without an explicit DataBindingComponent. Being
 * abstract and declaring no variables, it leaves executeBindings and the other ViewDataBinding
 * duties to a subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import fm.awa.liverpool.R;

public abstract class RoomBannerPagerBinding extends ViewDataBinding {
    public final ViewPager pager;

    public RoomBannerPagerBinding(Object bindingComponent, View view, int localFieldCount, ViewPager pager) {
        super(bindingComponent, view, localFieldCount);
        this.pager = pager;
    }

    public static RoomBannerPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both overloads inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomBannerPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (RoomBannerPagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.room_banner_pager_view, root, attachToRoot, component);
    }
}
