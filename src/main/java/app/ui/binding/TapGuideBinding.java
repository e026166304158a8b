/*
 * An abstract data-binding holder for a track row with a tap-guide pointer overlay. The
 * constructor stores fifteen views and constraint helpers. The row's PlaylistTrackView.ViewData is
 * exposed through getState, and setState is left abstract for the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.playlist.trackline.PlaylistTrackView;
import fm.awa.liverpool.ui.common.view.ArrowTextView;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.guide.effect.TapGuidePointerView;

public abstract class TapGuideBinding extends ViewDataBinding {

    public final ImageView imageView;

    /**
     * Guideline and Barrier are ConstraintLayout helpers kept here as references. They position
     * other views rather than display content.
     */
    public final Guideline guideline;

    public final Space space;

    public final ImageView thumbnailView;

    public final TapGuidePointerView tapGuidePointerView;

    public final ImageView iconImageView;

    public final ImageView badgeImageView;

    public final ArrowTextView arrowTextView;

    public final Barrier barrier;

    public final Space bottomSpace;

    public final CustomFontTextView titleTextView;

    public final View dividerView;

    public final ColorDrawableSupportRoundedImageView artworkImageView;

    public final TextView subtitleTextView;

    public final TextView captionTextView;

    /**
     * No code here assigns state, so getState returns null until it is set.
     */
    protected PlaylistTrackView.ViewData state;

    /**
     * Four ImageViews, two Spaces and two plain TextViews share types, so the subclass must pass
     * arguments in exactly this order. A swap compiles but binds the wrong view to each field.
     */
    public TapGuideBinding(Object _bindingComponent,
                              View _root,
                              int _localFieldCount,
                              ImageView imageView,
                              Guideline guideline,
                              Space space,
                              ImageView thumbnailView,
                              TapGuidePointerView tapGuidePointerView,
                              ImageView iconImageView,
                              ImageView badgeImageView,
                              ArrowTextView arrowTextView,
                              Barrier barrier,
                              Space bottomSpace,
                              CustomFontTextView titleTextView,
                              View dividerView,
                              ColorDrawableSupportRoundedImageView artworkImageView,
                              TextView subtitleTextView,
                              TextView captionTextView) {
        // The parent constructor runs first, so the view fields are still unset while
        // ViewDataBinding does its own setup.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.guideline = guideline;
        this.space = space;
        this.thumbnailView = thumbnailView;
        this.tapGuidePointerView = tapGuidePointerView;
        this.iconImageView = iconImageView;
        this.badgeImageView = badgeImageView;
        this.arrowTextView = arrowTextView;
        this.barrier = barrier;
        this.bottomSpace = bottomSpace;
        this.titleTextView = titleTextView;
        this.dividerView = dividerView;
        this.artworkImageView = artworkImageView;
        this.subtitleTextView = subtitleTextView;
        this.captionTextView = captionTextView;
    }

    public abstract void setState(PlaylistTrackView.ViewData state);

    public PlaylistTrackView.ViewData getState() {
        return state;
    }

}
