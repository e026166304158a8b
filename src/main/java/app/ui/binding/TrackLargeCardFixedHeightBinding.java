/*
 * Abstract data binding for the fixed-height large track card layout, exposing each view of that
 * layout as a final field and holding two variables, a card listener and view data, whose setters
 * subclasses implement. The static inflate methods inflate the layout and return its binding,
 * either with a given binding component or with the default one from DataBindingUtil.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.playlist.trackline.TrackCardView.CardListener;
import app.playlist.trackline.TrackCardView.ViewData;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.PlayPauseButton;
import fm.awa.liverpool.ui.pop.FixedHeightPopView;

public abstract class TrackLargeCardFixedHeightBinding extends ViewDataBinding {
    public final TextView artistName;
    public final Guideline artworkGuideline;
    public final View artworkOverlay;
    public final View artworkShadow;
    public final Space bottomSpace;
    public final ConstraintLayout contentLayout;
    public final ImageView coverImage;
    public final View divider;
    public final PlayPauseButton playPauseButton;
    public final View playPauseButtonBackground;
    public final FixedHeightPopView popView;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout textLayout;
    public final View touchArea;
    public final ImageView trackArtwork;
    public final TextView trackName;
    /**
     * cardData holds the CardListener and actionData the ViewData; the getters and setters
     * keep this pairing.
     */
    protected CardListener cardData;
    protected ViewData actionData;

    /**
     * The view arguments are stored as given, one per field, so callers must pass them in exactly
     * this parameter order; localFieldCount is handed to ViewDataBinding to size its observable
     * registration slots.
     */
    public TrackLargeCardFixedHeightBinding(Object bindingComponent, View root, int localFieldCount, TextView artistName, Guideline artworkGuideline, View artworkOverlay, View artworkShadow, Space bottomSpace, ConstraintLayout contentLayout, ImageView coverImage, View divider, PlayPauseButton playPauseButton, View playPauseButtonBackground, FixedHeightPopView popView, ConstraintLayout rootLayout, ConstraintLayout textLayout, View touchArea, ImageView trackArtwork, TextView trackName) {
        super(bindingComponent, root, localFieldCount);
        this.artistName = artistName;
        this.artworkGuideline = artworkGuideline;
        this.artworkOverlay = artworkOverlay;
        this.artworkShadow = artworkShadow;
        this.bottomSpace = bottomSpace;
        this.contentLayout = contentLayout;
        this.coverImage = coverImage;
        this.divider = divider;
        this.playPauseButton = playPauseButton;
        this.playPauseButtonBackground = playPauseButtonBackground;
        this.popView = popView;
        this.rootLayout = rootLayout;
        this.textLayout = textLayout;
        this.touchArea = touchArea;
        this.trackArtwork = trackArtwork;
        this.trackName = trackName;
    }

    /**
     * Returns null until a subclass setter has stored a listener.
     */
    public CardListener getCardData() {
        return cardData;
    }

    public ViewData getActionData() {
        return actionData;
    }

    public abstract void setCardData(CardListener cardData);

    public abstract void setActionData(ViewData actionData);

    @Deprecated
    public static TrackLargeCardFixedHeightBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        return (TrackLargeCardFixedHeightBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.track_large_card_content_fixed_height_view, viewGroup, attachToRoot, component);
    }

    /**
     * Uses the default binding component from DataBindingUtil, which is null unless the app has
     * set one.
     */
    public static TrackLargeCardFixedHeightBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
