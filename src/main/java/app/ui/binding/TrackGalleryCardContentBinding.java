/*
 * Abstract data-binding base for the gallery card content layout. It exposes that layout's
 * artworks, overlays, spaces, barriers, guidelines, title, badge, play/pause button, pop view and
 * root as final fields, and holds the GalleryViewData and GalleryListener that a subclass stores
 * through the abstract setters. Instances come from the static inflate methods, which inflate
 * track_gallery_card_content_view through ViewDataBinding.inflateInternal and cast the result to
 * this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import fm.awa.liverpool.ui.common.view.PlayPauseButton;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.pop.PopView;
import fm.awa.liverpool.ui.track.TrackGalleryCardContentView;

public abstract class TrackGalleryCardContentBinding extends ViewDataBinding {

    public final ColorDrawableSupportRoundedImageView artworkOne;

    public final ColorDrawableSupportRoundedImageView artworkTwo;

    public final ColorDrawableSupportRoundedImageView artworkThree;

    public final ColorDrawableSupportRoundedImageView artworkFour;

    public final ColorDrawableSupportRoundedImageView artworkFive;

    public final View overlayViewOne;

    public final View overlayViewTwo;

    public final View overlayViewThree;

    public final View overlayViewFour;

    public final View overlayViewFive;

    public final Space spaceOne;

    public final Space spaceTwo;

    public final Space spaceThree;

    public final Space spaceFour;

    public final Space spaceFive;

    public final Space spaceSix;

    public final View dividerView;

    public final Barrier startBarrier;

    public final Barrier endBarrier;

    public final Guideline startGuideline;

    public final Guideline endGuideline;

    public final TextView titleView;

    public final View badgeView;

    public final Space spacePadding;

    public final PlayPauseButton playPauseButton;

    public final PopView popView;

    public final ConstraintLayout rootLayout;

    public final Space spaceBottom;

    /**
     * Protected so that the subclass setter can write it. getViewModel returns the last value
     * stored, or null before any is set.
     */
    protected TrackGalleryCardContentView.GalleryViewData viewModel;

    /**
     * Written by the subclass through setActions. getActions returns null until a listener has
     * been stored.
     */
    protected TrackGalleryCardContentView.GalleryListener actions;

    /**
     * The views arrive already located in the inflated layout, and the constructor only stores
     * them, so each field refers to the same view for the binding's lifetime.
     */
    public TrackGalleryCardContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ColorDrawableSupportRoundedImageView artworkOne
            , ColorDrawableSupportRoundedImageView artworkTwo
            , ColorDrawableSupportRoundedImageView artworkThree
            , ColorDrawableSupportRoundedImageView artworkFour
            , ColorDrawableSupportRoundedImageView artworkFive
            , View overlayViewOne
            , View overlayViewTwo
            , View overlayViewThree
            , View overlayViewFour
            , View overlayViewFive
            , Space spaceOne
            , Space spaceTwo
            , Space spaceThree
            , Space spaceFour
            , Space spaceFive
            , Space spaceSix
            , View dividerView
            , Barrier startBarrier
            , Barrier endBarrier
            , Guideline startGuideline
            , Guideline endGuideline
            , TextView titleView
            , View badgeView
            , Space spacePadding
            , PlayPauseButton playPauseButton
            , PopView popView
            , ConstraintLayout rootLayout
            , Space spaceBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.artworkOne = artworkOne;
        this.artworkTwo = artworkTwo;
        this.artworkThree = artworkThree;
        this.artworkFour = artworkFour;
        this.artworkFive = artworkFive;
        this.overlayViewOne = overlayViewOne;
        this.overlayViewTwo = overlayViewTwo;
        this.overlayViewThree = overlayViewThree;
        this.overlayViewFour = overlayViewFour;
        this.overlayViewFive = overlayViewFive;
        this.spaceOne = spaceOne;
        this.spaceTwo = spaceTwo;
        this.spaceThree = spaceThree;
        this.spaceFour = spaceFour;
        this.spaceFive = spaceFive;
        this.spaceSix = spaceSix;
        this.dividerView = dividerView;
        this.startBarrier = startBarrier;
        this.endBarrier = endBarrier;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.titleView = titleView;
        this.badgeView = badgeView;
        this.spacePadding = spacePadding;
        this.playPauseButton = playPauseButton;
        this.popView = popView;
        this.rootLayout = rootLayout;
        this.spaceBottom = spaceBottom;
    }

    /**
     * Abstract so the subclass decides how new data is stored and applied to the views;
     * getViewModel reads the protected field.
     */
    public abstract void setViewModel(TrackGalleryCardContentView.GalleryViewData ViewModel);

    public TrackGalleryCardContentView.GalleryViewData getViewModel() {
        return viewModel;
    }

    public abstract void setActions(TrackGalleryCardContentView.GalleryListener Actions);

    public TrackGalleryCardContentView.GalleryListener getActions() {
        return actions;
    }

    public static TrackGalleryCardContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's process-wide default component, which is null if none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload takes an explicit component typed as Object and passes it through unchanged.
     */
    @Deprecated
    public static TrackGalleryCardContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot true adds the inflated view to root. false uses root only for layout
        // parameters, as with LayoutInflater.inflate.
        return (TrackGalleryCardContentBinding) ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.track_gallery_card_content_view, root, attachToRoot, component);
    }

}
