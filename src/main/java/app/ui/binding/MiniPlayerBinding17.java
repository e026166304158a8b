/*
 * Base binding for a room-editing screen, keeping references to thirty-eight views of its layout.
 * These range from text fields and images to the ConstraintLayout barriers, guidelines and groups
 * that position them, plus a RoomMiniPlayerView. Two values drive binding: an EditRoomListener in
 * viewState and an EditRoomState in viewData, each written only by an abstract setter that a
 * subclass implements. The constructor hands the component, root and local field count to
 * ViewDataBinding and then stores each view as given, so every view field is final and fixed for
 * the binding's lifetime.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.room.mini_player.RoomMiniPlayerView;

public abstract class MiniPlayerBinding17 extends ViewDataBinding {
    
    public final ImageView artworkImage;
    public final View topDivider;
    public final ImageView thumbnailImage;
    public final TextView titleText;
    /**
     * Barrier, Group and Guideline fields are ConstraintLayout helpers. A Barrier sits at the
     * outer edge of the views it references, a Group applies visibility to all its members, and a
     * Guideline marks a fixed offset. Holding them here lets code reach them without a view
     * lookup.
     */
    public final Barrier topBarrier;
    public final Group contentGroup;
    public final View underline;
    public final ImageView iconImage;
    public final TextView subtitleText;
    /**
     * The description input comes as a TextInputEditText together with its wrapping
     * TextInputLayout; the edit text holds the typed text, while the layout shows the hint and any
     * error.
     */
    public final TextInputEditText descriptionTextInputEditText;
    public final TextInputLayout descriptionTextInputLayout;
    public final View editThumbnailButton;
    public final Space spacer;
    public final TextView captionText;
    public final Barrier leftBarrier;
    public final Barrier rightBarrier;
    public final Barrier bottomBarrier;
    public final Barrier centerBarrier;
    public final Guideline startGuide;
    public final Guideline endGuide;
    public final Guideline topGuide;
    public final Guideline bottomGuide;
    public final ImageView manageTrackButton;
    public final TextView badgeText;
    /**
     * The room mini player is held like any other view field; nothing in this class configures it.
     */
    public final RoomMiniPlayerView miniPlayer;
    public final View backgroundView;
    public final Space footerSpace;
    public final TextView footerText;
    public final Group footerGroup;
    public final TextView countText;
    public final Space headerSpace;
    public final TextView headerText;
    public final Barrier headerBarrier;
    public final ImageView closeImage;
    public final ColorDrawableSupportRoundedImageView coverImage;
    /**
     * Same pairing as the description field: searchInput holds the text, and searchInputLayout
     * wraps it for hint and error display.
     */
    public final TextInputEditText searchInput;
    public final TextInputLayout searchInputLayout;
    public final TextView hintText;

    /**
     * Both stay null until their matching setter runs, so callers of getViewState and getViewData
     * must handle null.
     */
    protected room.edit.ui.EditRoomListenerHolder.EditRoomListener viewState;
    protected room.edit.ui.EditRoomState viewData;

    /**
     * Each argument is stored in the field of the same name with no null check, so a null argument
     * leaves its field null.
     */
    public MiniPlayerBinding17(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final ImageView artworkImage, final View topDivider,
        final ImageView thumbnailImage, final TextView titleText, final Barrier topBarrier,
        final Group contentGroup, final View underline, final ImageView iconImage,
        final TextView subtitleText, final TextInputEditText descriptionTextInputEditText,
        final TextInputLayout descriptionTextInputLayout, final View editThumbnailButton, final Space spacer,
        final TextView captionText, final Barrier leftBarrier, final Barrier rightBarrier,
        final Barrier bottomBarrier, final Barrier centerBarrier, final Guideline startGuide,
        final Guideline endGuide, final Guideline topGuide, final Guideline bottomGuide,
        final ImageView manageTrackButton, final TextView badgeText, final RoomMiniPlayerView miniPlayer,
        final View backgroundView, final Space footerSpace, final TextView footerText,
        final Group footerGroup, final TextView countText, final Space headerSpace,
        final TextView headerText, final Barrier headerBarrier, final ImageView closeImage,
        final ColorDrawableSupportRoundedImageView coverImage,
        final TextInputEditText searchInput, final TextInputLayout searchInputLayout,
        final TextView hintText) {
        // Java requires the super call first; the base class records the binding component, the
        // root view and how many observable local fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.artworkImage = artworkImage;
        this.topDivider = topDivider;
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
        this.topBarrier = topBarrier;
        this.contentGroup = contentGroup;
        this.underline = underline;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.descriptionTextInputEditText = descriptionTextInputEditText;
        this.descriptionTextInputLayout = descriptionTextInputLayout;
        this.editThumbnailButton = editThumbnailButton;
        this.spacer = spacer;
        this.captionText = captionText;
        this.leftBarrier = leftBarrier;
        this.rightBarrier = rightBarrier;
        this.bottomBarrier = bottomBarrier;
        this.centerBarrier = centerBarrier;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.topGuide = topGuide;
        this.bottomGuide = bottomGuide;
        this.manageTrackButton = manageTrackButton;
        this.badgeText = badgeText;
        this.miniPlayer = miniPlayer;
        this.backgroundView = backgroundView;
        this.footerSpace = footerSpace;
        this.footerText = footerText;
        this.footerGroup = footerGroup;
        this.countText = countText;
        this.headerSpace = headerSpace;
        this.headerText = headerText;
        this.headerBarrier = headerBarrier;
        this.closeImage = closeImage;
        this.coverImage = coverImage;
        this.searchInput = searchInput;
        this.searchInputLayout = searchInputLayout;
        this.hintText = hintText;
    }

    /**
     * Abstract; the subclass stores the listener and decides how it reaches the views.
     */
    public abstract void setViewState(room.edit.ui.EditRoomListenerHolder.EditRoomListener viewState);

    public room.edit.ui.EditRoomListenerHolder.EditRoomListener getViewState() {
        return viewState;
    }

    /**
     * Abstract like setViewState; getViewData returns the last state stored by the subclass.
     */
    public abstract void setViewData(room.edit.ui.EditRoomState viewData);

    public room.edit.ui.EditRoomState getViewData() {
        return viewData;
    }
}
