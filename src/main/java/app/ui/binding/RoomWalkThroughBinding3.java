/*
 * Binds the room_walk_through_view layout and exposes only its ViewPager. It has no bound
 * variables, so inflate is the whole of its setup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import fm.awa.liverpool.R;

public abstract class RoomWalkThroughBinding3 extends ViewDataBinding {

    public final ViewPager pager;

    public RoomWalkThroughBinding3(Object obj, View view, int i11, ViewPager viewPager) {
        super(obj, view, i11);
        this.pager = viewPager;
    }

    /**
     * Uses DataBindingUtil's default component. z11 true attaches the root to viewGroup, which
     * must then be non-null.
     */
    public static RoomWalkThroughBinding3 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z11) {
        return inflate(layoutInflater, viewGroup, z11, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with the given component and casts, which throws if that layout's binding is of
     * another type.
     */
    @Deprecated
    public static RoomWalkThroughBinding3 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z11, Object obj) {
        return (RoomWalkThroughBinding3) ViewDataBinding.inflateInternal(layoutInflater, R.layout.room_walk_through_view, viewGroup, z11, obj);
    }
}
