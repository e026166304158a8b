/*
 * Declares the binding for the mini comment-detail header: fourteen views from that layout,
 * exposed as final fields, plus a view data object and a click handler. The static inflate methods
 * build an instance from R.layout.comment_detail_header_mini_view through
 * ViewDataBinding.inflateInternal, which creates the concrete subclass that implements the two
 * abstract setters. Callers hand in view data and a handler through those setters and read them
 * back through the getters, which return the protected fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.comment.detail.CommentDetailHeaderMiniView;
import fm.awa.liverpool.ui.user.UserImageView;

public abstract class CommentDetailHeaderMiniBinding extends ViewDataBinding {

    public final ImageView avatar;
    public final FrameLayout background;
    public final Barrier bottomBarrier;
    public final ConstraintLayout container;
    public final View contentLayout;
    public final View divider;
    public final ConstraintLayout headerLayout;
    public final TextView nameText;
    public final Space spacer;
    public final TextView timeText;
    public final TextView titleText;
    public final Barrier topBarrier;
    public final UserImageView userImage;
    public final TextView userNameText;
    protected CommentDetailHeaderMiniView.ViewData viewData;
    protected CommentDetailHeaderMiniView.ClickHandler listener;
    /**
     * The views arrive in a different order from the field declarations, and several share a type,
     * so swapping two arguments of the same type compiles but binds the wrong view.
     */
    public CommentDetailHeaderMiniBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageView avatar, View contentLayout, ConstraintLayout container, TextView timeText, Barrier topBarrier, Barrier bottomBarrier, ConstraintLayout headerLayout, TextView nameText, View divider, FrameLayout background, Space spacer, UserImageView userImage, TextView userNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.avatar = avatar;
        this.contentLayout = contentLayout;
        this.container = container;
        this.timeText = timeText;
        this.topBarrier = topBarrier;
        this.bottomBarrier = bottomBarrier;
        this.headerLayout = headerLayout;
        this.nameText = nameText;
        this.divider = divider;
        this.background = background;
        this.spacer = spacer;
        this.userImage = userImage;
        this.userNameText = userNameText;
    }
    public CommentDetailHeaderMiniView.ViewData getViewData() {
        return this.viewData;
    }
    public static CommentDetailHeaderMiniBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component was set through DataBindingUtil, which is null if none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommentDetailHeaderMiniBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated layout is added to root; the cast assumes the
        // binding the library creates for this layout extends this class.
        return (CommentDetailHeaderMiniBinding) ViewDataBinding.inflateInternal(inflater, R.layout.comment_detail_header_mini_view, root, attachToRoot, component);
    }
    public abstract void setViewData(CommentDetailHeaderMiniView.ViewData viewData);
    public abstract void setListener(CommentDetailHeaderMiniView.ClickHandler listener);

    public CommentDetailHeaderMiniView.ClickHandler getListener() {
        return listener;
    }
}
