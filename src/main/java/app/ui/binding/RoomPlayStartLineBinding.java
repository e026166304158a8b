/*
 * Binds a two-line room activity row made of title, subtitle and time texts, an icon and an
 * ellipsizing horizontal layout, driven by a TwoLineViewData. The static inflate helpers build it
 * from room_play_start_line_view. Subclasses implement setViewModel, and getViewModel reads
 * mViewModel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.EllipsizeHorizontalLayout;
import app.room.activity.RoomActivityTwoLineView;

public abstract class RoomPlayStartLineBinding extends ViewDataBinding {
    public final EllipsizeHorizontalLayout ellipsizeLayout;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView titleText;
    public RoomActivityTwoLineView.TwoLineViewData mViewModel;

    /**
     * The parameters follow the layout's binding order, not the field order. Three of them are
     * TextViews, so swapping titleTextView, subtitleTextView and timeTextView would still compile
     * but would put the wrong text in each field.
     */
    public RoomPlayStartLineBinding(Object obj, View view, int i, TextView titleTextView, EllipsizeHorizontalLayout ellipsizeHorizontalLayout, ImageView imageView, TextView subtitleTextView, TextView timeTextView) {
        super(obj, view, i);
        this.titleText = titleTextView;
        this.ellipsizeLayout = ellipsizeHorizontalLayout;
        this.iconImage = imageView;
        this.subtitleText = subtitleTextView;
        this.timeText = timeTextView;
    }

    /**
     * Delegates to the four-argument overload with the default DataBindingComponent from
     * DataBindingUtil.
     */
    public static RoomPlayStartLineBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomPlayStartLineBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // The cast is valid only when the binding built for room_play_start_line_view is a
        // subclass of this type.
        return (RoomPlayStartLineBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.room_play_start_line_view, viewGroup, attachToParent, obj);
    }

    public RoomActivityTwoLineView.TwoLineViewData getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(RoomActivityTwoLineView.TwoLineViewData twoLineViewData);
}
