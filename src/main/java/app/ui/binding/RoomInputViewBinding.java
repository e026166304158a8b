package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.room.touch.RoomInputCallbacks;
import fm.awa.liverpool.ui.room.input.PortRoomInputView;
import fm.awa.liverpool.ui.room.input.RoomInputEditText;

/**
 * Both bound variables have abstract setters, so a concrete subclass decides how callbacks and
 * listener reach these views.
 */
public abstract class RoomInputViewBinding extends ViewDataBinding {
    public final TextView actionLabel;
    public final TextView actionText;
    /**
     * ConstraintLayout groups: changing a group's visibility applies to every view it references,
     * so one call shows or hides a whole set.
     */
    public final Group bottomGroup;
    public final ImageView closeIcon;
    public final Group groupLayout;
    public final TextView hintText;
    public final ImageView iconView;
    public final RoomInputEditText inputText;
    public final TextView labelText;
    /**
     * Neither field is assigned in this class, so each getter returns null until a subclass stores
     * a value.
     */
    protected RoomInputCallbacks roomInputViewModel;
    protected PortRoomInputView.RoomInputListener roomInputListener;
    public final TextView subtitleText;
    public final TextView titleText;
    public final View dividerView;
    public final TextView footerText;

    public RoomInputViewBinding(Object dataBindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText, TextView labelText, TextView hintText, Group groupLayout, RoomInputEditText inputText, ImageView iconView, TextView actionText, View dividerView, TextView actionLabel, ImageView closeIcon, Group bottomGroup, TextView footerText) {
        // The thirteen view references are final and set once here. Parameter order differs from
        // field order, so match by name when changing the signature.
        super(dataBindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.groupLayout = groupLayout;
        this.inputText = inputText;
        this.iconView = iconView;
        this.actionText = actionText;
        this.dividerView = dividerView;
        this.actionLabel = actionLabel;
        this.closeIcon = closeIcon;
        this.bottomGroup = bottomGroup;
        this.footerText = footerText;
    }

    /**
     * Delegates with the default binding component. root provides layout parameters and becomes
     * the parent only when attachToRoot is true.
     */
    public static RoomInputViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the room input layout through inflateInternal, which returns the binding created
     * for that layout, typed as this class.
     */
    @Deprecated
    public static RoomInputViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.room_input_view, root, attachToRoot, dataBindingComponent);
    }

    public RoomInputCallbacks getRoomInputViewModel() {
        return roomInputViewModel;
    }

    public abstract void setRoomInputViewModel(RoomInputCallbacks roomInputViewModel);

    public PortRoomInputView.RoomInputListener getRoomInputListener() {
        return roomInputListener;
    }

    public abstract void setRoomInputListener(PortRoomInputView.RoomInputListener roomInputListener);
}
