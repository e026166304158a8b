/*
 * Declares the abstract binding for a playlist card layout: a title, a subtitle, icon, arrow and
 * artwork images, a spacer and a divider inside a ConstraintLayout, plus three bindable variables.
 * The constructor stores the views it receives. The setters are abstract, and each getter returns
 * the field that the subclass's setter is expected to fill.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.player.queue2.PlayerQueueLineView;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;

public abstract class PlaylistCardBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final Space spacer;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final View divider;

    @NonNull
    public final ColorDrawableSupportRoundedImageView artworkImage;

    @NonNull
    public final TextView subtitleText;

    /**
     * Holds a PlayerQueueLineView.TouchHandler, although it is named card view data.
     */
    @Bindable
    public PlayerQueueLineView.TouchHandler mCardViewData;
    /**
     * Holds a PlayerQueueLineView.ViewState for the image parts of the card.
     */
    @Bindable
    public PlayerQueueLineView.ViewState mCardImageViewData;
    /**
     * Click listener variable. This class never assigns it, so getListener returns null until a
     * subclass's setListener stores one.
     */
    @Bindable
    public View.OnClickListener mListener;

    public PlaylistCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, ConstraintLayout container, ImageView iconImage, ImageView imageView
        , Space spacer, ImageView arrowImage, View divider, ColorDrawableSupportRoundedImageView artworkImage
        , TextView subtitleText) {
        // Views are stored in the same order as the parameters, so a caller must pass them in this
        // exact order.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.container = container;
        this.iconImage = iconImage;
        this.imageView = imageView;
        this.spacer = spacer;
        this.arrowImage = arrowImage;
        this.divider = divider;
        this.artworkImage = artworkImage;
        this.subtitleText = subtitleText;
    }

    public abstract void setCardViewData(@Nullable PlayerQueueLineView.TouchHandler CardViewData);

    @Nullable
    public PlayerQueueLineView.TouchHandler getCardViewData() {
        return mCardViewData;
    }

    public abstract void setCardImageViewData(@Nullable PlayerQueueLineView.ViewState CardImageViewData);

    @Nullable
    public PlayerQueueLineView.ViewState getCardImageViewData() {
        return mCardImageViewData;
    }

    public abstract void setListener(@Nullable View.OnClickListener Listener);

    public View.OnClickListener getListener() {
        return mListener;
    }
}
