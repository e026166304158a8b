/*
 * Abstract data-binding holder for a playback card with artwork, thumbnail, icon and next-icon
 * images, a play/pause button, title and subtitle texts, a spacer, a divider and a rounded cover
 * image. It is bound to a CardViewModel as playback state and a CardActionListener as actions
 * model. Both are kept in protected fields with abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.recognition.humming.HummingResultCardView;
import fm.awa.liverpool.ui.common.view.PlayPauseButton;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;

public abstract class PlayerControlBinding extends ViewDataBinding {
    public final ImageView artworkView;
    public final ColorDrawableSupportRoundedImageView coverImage;
    public final View divider;
    public final ImageView iconView;
    public final ImageView nextIconView;
    public final PlayPauseButton playPauseButton;
    protected HummingResultCardView.CardViewModel playbackState;
    protected HummingResultCardView.CardActionListener actionsModel;
    public final Space spacer;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ImageView thumbView;

    public abstract void setActionsModel(HummingResultCardView.CardActionListener cardActionListener);

    public abstract void setPlaybackState(HummingResultCardView.CardViewModel cardViewModel);

    /**
     * Four ImageViews arrive in the order artwork, thumb, icon and then, after the Space, next
     * icon. A wrong order compiles and silently swaps views. The remaining arguments are the
     * play/pause button, divider, title, subtitle and cover.
     */
    public PlayerControlBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, ImageView imageView3, Space space, ImageView imageView4, PlayPauseButton playPauseButton, View view2, TextView textView, TextView textView2, ColorDrawableSupportRoundedImageView colorDrawableSupportRoundedImageView) {
        super(obj, view, i);
        this.artworkView = imageView;
        this.thumbView = imageView2;
        this.iconView = imageView3;
        this.spacer = space;
        this.nextIconView = imageView4;
        this.playPauseButton = playPauseButton;
        this.divider = view2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.coverImage = colorDrawableSupportRoundedImageView;
    }

    public HummingResultCardView.CardViewModel getPlaybackState() {
        return this.playbackState;
    }

    public HummingResultCardView.CardActionListener getActionsModel() {
        return actionsModel;
    }
}
