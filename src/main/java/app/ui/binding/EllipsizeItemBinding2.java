/*
 * Holds the views of one row (icon, avatar, title, subtitle, duration, tag layout, footer) inside
 * a FrameLayout container, together with two bindable values: a PlaylistLineView2.LineState for
 * what the row shows and a PlaylistLineView2.LineClickListener for its actions. The constructor
 * forwards the root and field count to ViewDataBinding and keeps each view reference; the setters
 * are abstract, so applying state to the views belongs to the concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.notification.detail.PlaylistLineView2;
import fm.awa.liverpool.ui.common.view.EllipsizeHorizontalLayout;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;

public abstract class EllipsizeItemBinding2 extends ViewDataBinding {

    @NonNull
    public final ColorDrawableSupportRoundedImageView avatarView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView durationView;

    @NonNull
    public final TextView footerView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final EllipsizeHorizontalLayout tagLayout;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    @Bindable
    protected PlaylistLineView2.LineState itemState;

    @Bindable
    protected PlaylistLineView2.LineClickListener itemAction;

    /**
     * Each view parameter is stored in the final field of the same name; title, subtitle, duration
     * and footer are all TextViews, so argument order alone decides which is which.
     */
    public EllipsizeItemBinding2(Object dataBindingComponent, View root, int localFieldCount, FrameLayout container, ImageView iconView, ColorDrawableSupportRoundedImageView avatarView, TextView titleView, TextView subtitleView, TextView durationView, EllipsizeHorizontalLayout tagLayout, TextView footerView) {
        super(dataBindingComponent, root, localFieldCount);
        this.container = container;
        this.iconView = iconView;
        this.avatarView = avatarView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.durationView = durationView;
        this.tagLayout = tagLayout;
        this.footerView = footerView;
    }

    public abstract void setItemAction(@Nullable PlaylistLineView2.LineClickListener listener);

    public abstract void setItemState(@Nullable PlaylistLineView2.LineState state);

    @Nullable
    public PlaylistLineView2.LineState getItemState() {
        return itemState;
    }

    public PlaylistLineView2.LineClickListener getItemAction() {
        return itemAction;
    }
}
