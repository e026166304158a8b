/*
 * Abstract binding for a notification row with fifteen views fixed at construction, including
 * avatar, artist and rounded image views in primary and secondary pairs, two Guidelines and a
 * Barrier. The static inflate methods build an instance from the notification_line_content_view
 * layout. A ViewData and a View.OnClickListener are written through abstract setters and read back
 * through getters.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.artist.ArtistImageView;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.notification.NotificationLineContentView;
import fm.awa.liverpool.ui.user.UserImageView;

public abstract class NotificationLineContentBinding2 extends ViewDataBinding {
    public final TextView titleText;
    public final TextView bodyText;
    public final TextView timeText;
    public final Guideline startGuideline;
    public final ImageView iconView;
    public final Guideline endGuideline;
    public final View dividerView;
    public final View badgeView;
    public final Barrier barrier;
    public final UserImageView primaryAvatar;
    public final UserImageView secondaryAvatar;
    public final ArtistImageView primaryArtist;
    public final ArtistImageView secondaryArtist;
    public final ColorDrawableSupportRoundedImageView primaryImage;
    public final ColorDrawableSupportRoundedImageView secondaryImage;
    protected NotificationLineContentView.ViewData viewModel;
    protected View.OnClickListener clickListener;

    /**
     * Parameters are matched by position and several share a type (three TextViews, two Guidelines
     * and each image pair), so a swap compiles but wires the wrong view; the Guidelines and
     * Barrier only position other views.
     */
    public NotificationLineContentBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView bodyText, TextView timeText, Guideline startGuideline, ImageView iconView, Guideline endGuideline, View dividerView, View badgeView, Barrier barrier, UserImageView primaryAvatar, UserImageView secondaryAvatar, ArtistImageView primaryArtist, ArtistImageView secondaryArtist, ColorDrawableSupportRoundedImageView primaryImage, ColorDrawableSupportRoundedImageView secondaryImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.timeText = timeText;
        this.startGuideline = startGuideline;
        this.iconView = iconView;
        this.endGuideline = endGuideline;
        this.dividerView = dividerView;
        this.badgeView = badgeView;
        this.barrier = barrier;
        this.primaryAvatar = primaryAvatar;
        this.secondaryAvatar = secondaryAvatar;
        this.primaryArtist = primaryArtist;
        this.secondaryArtist = secondaryArtist;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
    }

    /**
     * Delegates with DataBindingUtil.getDefaultComponent() as the binding component; when
     * attachToRoot is true the inflated view is added to root, otherwise root only supplies layout
     * parameters.
     */
    public static NotificationLineContentBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the fixed notification_line_content_view layout through
     * ViewDataBinding.inflateInternal and casts the result; the cast throws ClassCastException if
     * the binding generated for that layout is not a NotificationLineContentBinding2.
     */
    @Deprecated
    public static NotificationLineContentBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (NotificationLineContentBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.notification_line_content_view, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(NotificationLineContentView.ViewData viewModel);

    public NotificationLineContentView.ViewData getViewModel() {
        return viewModel;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
