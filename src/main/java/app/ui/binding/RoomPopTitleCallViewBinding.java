/*
 * Binds the room_pop_title_call_view layout. It keeps title, subtitle, description and action
 * texts, three divider views, and close and overlay views, and holds one popHandler of type
 * RoomPopTitleCallView.ViewData. The static inflate methods create it from that layout.
 * setPopHandler is abstract, which leaves a subclass to store and apply the value.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.room.title_call.RoomPopTitleCallView;

public abstract class RoomPopTitleCallViewBinding extends ViewDataBinding {


    public final View actionDivider;


    public final TextView actionText;


    public final View closeView;


    public final TextView descriptionText;


    public final View dividerView;


    public final View overlayView;


    public final TextView subtitleText;


    public final View titleDivider;


    public final TextView titleText;


    protected RoomPopTitleCallView.ViewData popHandler;


    /**
     * Arguments arrive in layout order, not field order. The five plain View parameters
     * (actionDivider, dividerView, closeView, overlayView, titleDivider) can be swapped without a
     * compile error.
     */
    public RoomPopTitleCallViewBinding(Object bindingComponent, View root, int localFieldCount, TextView actionText, View actionDivider, TextView descriptionText, TextView subtitleText, View dividerView, TextView titleText, View closeView, View overlayView, View titleDivider) {
        super(bindingComponent, root, localFieldCount);
        this.actionText = actionText;
        this.actionDivider = actionDivider;
        this.descriptionText = descriptionText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.closeView = closeView;
        this.overlayView = overlayView;
        this.titleDivider = titleDivider;
    }

    /**
     * Supplies DataBindingUtil's default component to the overload below.
     */
    public static RoomPopTitleCallViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static RoomPopTitleCallViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (RoomPopTitleCallViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.room_pop_title_call_view, root, attachToRoot, bindingComponent);
    }


    /**
     * Returns the field without a lock or rebind; its value is whatever the subclass stored.
     */
    public RoomPopTitleCallView.ViewData getPopHandler() {
        return this.popHandler;
    }

    public abstract void setPopHandler(RoomPopTitleCallView.ViewData popHandler);
}
