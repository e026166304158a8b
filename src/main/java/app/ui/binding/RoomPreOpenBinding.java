/*
 * Abstract binding for the room pre-open screen. It holds 22 child view fields from the
 * room_pre_open_view layout and two variables, a RoomPreOpenEventListener and a
 * PortRoomPreOpenView.ViewData. inflate creates an instance from that layout, a concrete subclass
 * implements the two setters, and the getters return what the m-prefixed fields currently hold.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import app.ui.room.pre_open.RoomPreOpenEventListener;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.AutoLinkTextView;
import fm.awa.liverpool.ui.room.pre_open.PortRoomPreOpenView;
import fm.awa.liverpool.ui.user.UserImageView;

public abstract class RoomPreOpenBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout actionLayout;

    @NonNull
    public final ImageView arrowView;

    @NonNull
    public final View coverView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final AutoLinkTextView bodyView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView cancelButtonView;

    @NonNull
    public final ImageView avatarIconView;

    @NonNull
    public final EmojiTextView titleView;

    @NonNull
    public final ImageView hostLabelView;

    @NonNull
    public final TextView joinButtonView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView statusView;

    /**
     * A ConstraintLayout helper rather than drawn content, kept here like the other views.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final UserImageView userImageView;

    @NonNull
    public final View footerDivider;

    @NonNull
    public final TextView detailView;

    @NonNull
    public final TextView messageView;

    /**
     * Despite the State suffix, this field holds the event listener; getRoomOpenState returns it.
     */
    public RoomPreOpenEventListener mRoomOpenState;

    /**
     * Holds the ViewData, which getRoomOpenAction returns; it is null until a value is stored.
     */
    public PortRoomPreOpenView.ViewData mRoomOpenAction;

    public RoomPreOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout actionLayout, ImageView arrowView, View coverView, ScrollView scrollView,
        AutoLinkTextView bodyView, ImageView closeButton, TextView cancelButtonView, ImageView avatarIconView,
        EmojiTextView titleView, ImageView hostLabelView, TextView joinButtonView, TextView nameView,
        TextView statusView, Barrier barrier, TextView subtitleView, ImageView iconView,
        TextView timeView, ConstraintLayout contentLayout, UserImageView userImageView, View footerDivider,
        TextView detailView, TextView messageView) {
        // The views are assigned by position, so two arguments of the same type swapped by a
        // caller would still compile but put the wrong view in a field.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.arrowView = arrowView;
        this.coverView = coverView;
        this.scrollView = scrollView;
        this.bodyView = bodyView;
        this.closeButton = closeButton;
        this.cancelButtonView = cancelButtonView;
        this.avatarIconView = avatarIconView;
        this.titleView = titleView;
        this.hostLabelView = hostLabelView;
        this.joinButtonView = joinButtonView;
        this.nameView = nameView;
        this.statusView = statusView;
        this.barrier = barrier;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.timeView = timeView;
        this.contentLayout = contentLayout;
        this.userImageView = userImageView;
        this.footerDivider = footerDivider;
        this.detailView = detailView;
        this.messageView = messageView;
    }

    /**
     * Abstract, so the subclass decides how the listener is stored and used and whether a rebind
     * is requested.
     */
    public abstract void setRoomOpenState(@Nullable RoomPreOpenEventListener roomOpenState);

    public abstract void setRoomOpenAction(@Nullable PortRoomPreOpenView.ViewData roomOpenAction);

    @Nullable
    public PortRoomPreOpenView.ViewData getRoomOpenAction() {
        return mRoomOpenAction;
    }

    /**
     * Convenience form that supplies DataBindingUtil's default component.
     */
    @NonNull
    public static RoomPreOpenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoomPreOpenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates room_pre_open_view under root, attaches it only when
        // attachToRoot is true, and returns the layout's binding; the cast expects that binding to
        // be this class or a subclass.
        return (RoomPreOpenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.room_pre_open_view, root, attachToRoot, component);
    }

    public RoomPreOpenEventListener getRoomOpenState() {
        return mRoomOpenState;
    }
}
