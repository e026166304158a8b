/*
 * Wraps the room_detail_pager_view layout, whose only captured view is a ViewPager, and provides
 * static inflate helpers for it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import fm.awa.liverpool.R;

public abstract class RoomDetailPagerBinding3 extends ViewDataBinding {
    public final ViewPager pager;

    public RoomDetailPagerBinding3(Object obj, View view, int i, ViewPager viewPager) {
        super(obj, view, i);
        this.pager = viewPager;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil; attachToParent decides whether
     * the inflated root is added to viewGroup.
     */
    public static RoomDetailPagerBinding3 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomDetailPagerBinding3 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // inflateInternal inflates this fixed layout and builds its binding. The cast holds only
        // if that layout's binding extends this class.
        return (RoomDetailPagerBinding3) ViewDataBinding.inflateInternal(layoutInflater, R.layout.room_detail_pager_view, viewGroup, attachToParent, obj);
    }
}
