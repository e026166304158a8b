/*
 * Abstract holder for a track-row layout. It keeps the row's fourteen child views as public fields
 * and two bound values, playingItem and secondaryItem. Subclasses implement the two setters to
 * store the values and rebind, and the getters return whatever the subclass stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.trackdetail.TrackDetailHeaderView.HeaderViewModel;
import app.trackdetail.TrackDetailHeaderView.TrackHeaderListener;
import fm.awa.liverpool.ui.common.view.CustomEllipsizeTextView;
import fm.awa.liverpool.ui.common.view.FavoriteButton;
import fm.awa.liverpool.ui.common.view.PlayPauseButton;
import fm.awa.liverpool.ui.download.DownloadStatusView;

public abstract class TrackRowBaseBinding extends ViewDataBinding {

    public final TextView titleText;

    public final ImageView artworkImage;

    /**
     * Holds the rootLayout constructor argument, not the root View given to the superclass.
     */
    public final ConstraintLayout root;

    public final CustomEllipsizeTextView ellipsizeText;

    public final DownloadStatusView downloadStatus;

    public final ImageView overflowButton;

    public final FavoriteButton favoriteButton;

    public final ImageView badgeIcon;

    public final PlayPauseButton playPauseButton;

    public final TextView subtitleText;

    public final TextView durationText;

    public final Barrier barrier;

    public final View divider;

    public final ImageView iconView;

    /**
     * Read by getPlayingItem. The abstract setPlayingItem decides how the value is stored and
     * rebound.
     */
    protected TrackHeaderListener playingItem;

    /**
     * Read by getSecondaryItem. The abstract setSecondaryItem decides how the value is stored and
     * rebound.
     */
    protected HeaderViewModel secondaryItem;

    public TrackRowBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , ImageView artworkImage
        , ConstraintLayout rootLayout
        , CustomEllipsizeTextView ellipsizeText
        , DownloadStatusView downloadStatus
        , ImageView overflowButton
        , FavoriteButton favoriteButton
        , ImageView badgeIcon
        , PlayPauseButton playPauseButton
        , TextView subtitleText
        , TextView durationText
        , Barrier barrier
        , View divider
        , ImageView iconView
    ) {
        // The base class receives the plain root View, while the field root below is the
        // rootLayout argument.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.artworkImage = artworkImage;
        this.root = rootLayout;
        this.ellipsizeText = ellipsizeText;
        this.downloadStatus = downloadStatus;
        this.overflowButton = overflowButton;
        this.favoriteButton = favoriteButton;
        this.badgeIcon = badgeIcon;
        this.playPauseButton = playPauseButton;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        this.barrier = barrier;
        this.divider = divider;
        this.iconView = iconView;
    }

    public abstract void setPlayingItem(TrackHeaderListener PlayingItem);
    public TrackHeaderListener getPlayingItem() {
        return playingItem;
    }

    public abstract void setSecondaryItem(HeaderViewModel SecondaryItem);
    public HeaderViewModel getSecondaryItem() {
        return secondaryItem;
    }
}
