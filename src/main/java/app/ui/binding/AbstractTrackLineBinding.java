/*
 * Base binding for a track-line row that holds final references to the row's views, each assigned
 * once in the constructor. It also holds two mutable slots, a SmallTrackLineView click-handler set
 * and its view data. The constructor leaves both slots null. Subclasses fill them through the
 * abstract setters, and the getters return whatever was last stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.track.SmallTrackLineView;

public abstract class AbstractTrackLineBinding extends ViewDataBinding {
    public final ImageView artwork;
    public final View clickArea;
    public final ImageView explicitBadge;
    public final TextView durationView;
    public final ImageView overflowIcon;
    /**
     * Stays null until setListener stores a value; getListener returns it as stored.
     */
    public SmallTrackLineView.ClickHandlers mListener;
    public final ColorDrawableSupportRoundedImageView roundedArtwork;
    public final Space spacer;
    public final TextView subtitleView;
    public final ImageView trackIcon;
    public final TextView titleView;
    /**
     * Stays null until setViewModel stores a value; getViewModel returns it as stored.
     */
    public SmallTrackLineView.ViewData mViewModel;

    public abstract void setListener(SmallTrackLineView.ClickHandlers clickHandlers);

    public abstract void setViewModel(SmallTrackLineView.ViewData viewData);

    public SmallTrackLineView.ViewData getViewModel() {
        return this.mViewModel;
    }

    /**
     * The views arrive in a different order from the field declarations, so a caller must pass
     * them in exactly this order; mListener and mViewModel are not assigned here.
     */
    public AbstractTrackLineBinding(Object bindingComponent, View view, int localFieldCount, ImageView artwork, Space spacer, ImageView explicitBadge, ImageView trackIcon, TextView durationView, ImageView overflowIcon, View clickArea, ColorDrawableSupportRoundedImageView roundedArtwork, TextView titleView, TextView subtitleView) {
        super(bindingComponent, view, localFieldCount);
        this.artwork = artwork;
        this.spacer = spacer;
        this.explicitBadge = explicitBadge;
        this.trackIcon = trackIcon;
        this.durationView = durationView;
        this.overflowIcon = overflowIcon;
        this.clickArea = clickArea;
        this.roundedArtwork = roundedArtwork;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public SmallTrackLineView.ClickHandlers getListener() {
        return mListener;
    }
}
