/*
 * Abstract binding for the room pinned-message layout. It holds final view references, a
 * RoomPinnedMessageView.PinnedMessageViewData variable and three separate click listeners. Setters
 * are abstract, and the getters read the protected fields as last written, so each returns null
 * until an implementation stores a value. The static inflate methods are the entry point: they
 * inflate R.layout.room_pinned_message_view and return its binding as this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.room.detail.RoomPinnedMessageView;
import fm.awa.liverpool.ui.user.UserImageView;

public abstract class PinnedMessageBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ImageView avatarFrame;
    public final View divider;
    public final ImageView icon;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView badgeIcon;
    public final FrameLayout badgeFrame;
    public final UserImageView userImage;
    /**
     * The three listeners are independent fields with their own setters and getters; setting one
     * does not touch the others.
     */
    protected View.OnClickListener clickListener;
    protected RoomPinnedMessageView.PinnedMessageViewData viewData;
    protected View.OnClickListener secondClickListener;
    protected View.OnClickListener thirdClickListener;

    public RoomPinnedMessageView.PinnedMessageViewData getViewData() {
        return this.viewData;
    }

    /**
     * Each listener setter is abstract; the matching getter only sees the value if the
     * implementation writes the corresponding protected field.
     */
    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void setSecondClickListener(View.OnClickListener onClickListener);

    public abstract void setThirdClickListener(View.OnClickListener onClickListener);

    /**
     * getViewData returns the protected viewData field, so an implementation must store the view
     * data there for the getter to see it.
     */
    public abstract void setViewData(RoomPinnedMessageView.PinnedMessageViewData roomPinnedMessageViewPinnedMessageViewData);

    public PinnedMessageBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, ImageView avatarFrame, View divider, ImageView icon, ConstraintLayout contentLayout, TextView titleText, TextView subtitleText, ImageView badgeIcon, FrameLayout badgeFrame, UserImageView userImage) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.avatarFrame = avatarFrame;
        this.divider = divider;
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.badgeIcon = badgeIcon;
        this.badgeFrame = badgeFrame;
        this.userImage = userImage;
    }

    /**
     * Convenience overload that forwards to the four-argument form. attachToRoot follows the
     * LayoutInflater meaning: when true, the inflated view is added to root.
     */
    public static PinnedMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PinnedMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the binding created for room_pinned_message_view is a
        // PinnedMessageBinding subclass; any other binding type throws ClassCastException here.
        return (PinnedMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.room_pinned_message_view, root, attachToRoot, component);
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public View.OnClickListener getSecondClickListener() {
        return secondClickListener;
    }

    public View.OnClickListener getThirdClickListener() {
        return thirdClickListener;
    }
}
