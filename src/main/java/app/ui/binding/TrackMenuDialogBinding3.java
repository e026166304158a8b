/*
 * Abstract binding base for a track menu dialog layout that keeps final references to twenty-nine
 * views passed in by position and offers two nullable variable fields. A concrete subclass
 * supplies the views, usually cast from its bindings array, and implements the two setters.
 * getMenuListener reads back the MenuState kept in mDialogViewData. This class itself never
 * assigns the two variable fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TrackMenuDialogBinding3 extends ViewDataBinding {

    public final fm.awa.liverpool.ui.common.view.ActionMenuButtonView primaryButton;
    public final fm.awa.liverpool.ui.common.view.ActionMenuItemView primaryItem;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView artwork;
    public final androidx.constraintlayout.widget.Barrier artworkBarrier;
    public final android.widget.Space topSpace;
    public final android.widget.Space bottomSpace;
    public final fm.awa.liverpool.ui.common.view.ActionMenuItemView firstItem;
    public final fm.awa.liverpool.ui.common.view.ActionMenuButtonView firstButton;
    public final fm.awa.liverpool.ui.common.view.ActionMenuButtonView secondButton;
    public final android.widget.FrameLayout container;
    public final android.widget.ImageView icon;
    public final fm.awa.liverpool.ui.common.view.ActionMenuButtonView thirdButton;
    /**
     * This ConstraintLayout is held in its own field; the superclass keeps the _root argument
     * separately and returns that from getRoot().
     */
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final fm.awa.liverpool.ui.common.view.ActionMenuItemView item4;
    public final fm.awa.liverpool.ui.common.view.ActionMenuItemView item5;
    public final fm.awa.liverpool.ui.common.view.ActionMenuItemView item6;
    public final fm.awa.liverpool.ui.common.view.ActionMenuItemView item7;
    public final android.widget.TextView label;
    public final fm.awa.liverpool.ui.common.view.ActionMenuItemView item8;
    public final fm.awa.liverpool.ui.common.view.ActionMenuItemView item9;
    public final android.widget.TextView caption;
    public final fm.awa.liverpool.ui.common.view.ActionMenuItemView item10;
    public final fm.awa.liverpool.ui.common.view.ActionMenuItemView item11;
    public final fm.awa.liverpool.ui.common.view.EllipsizeHorizontalLayout layout;
    public final android.widget.TextView text;
    public final android.widget.Space space;
    public final fm.awa.liverpool.ui.common.view.ActionMenuButtonView button;
    /**
     * Typed as TrackMenuCallback and nullable; nothing in this class assigns it, so its value
     * depends on subclass code.
     */
    @androidx.annotation.Nullable
    public app.track.menu.TrackMenuCallback mViewData;
    /**
     * Holds a MenuState; setMenuListener takes the same type and getMenuListener returns this
     * field.
     */
    @androidx.annotation.Nullable
    public fm.awa.liverpool.ui.track.menu.PortTrackMenuDialogView.MenuState mDialogViewData;

    /**
     * Parameters are matched to fields by position, and many share a type (ActionMenuItemView,
     * ActionMenuButtonView, TextView, Space), so a subclass passing two of them in swapped order
     * still compiles but binds the wrong view.
     */
    public TrackMenuDialogBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , fm.awa.liverpool.ui.common.view.ActionMenuButtonView primaryButton
        , fm.awa.liverpool.ui.common.view.ActionMenuItemView primaryItem
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView artwork
        , androidx.constraintlayout.widget.Barrier artworkBarrier
        , android.widget.Space topSpace
        , android.widget.Space bottomSpace
        , fm.awa.liverpool.ui.common.view.ActionMenuItemView firstItem
        , fm.awa.liverpool.ui.common.view.ActionMenuButtonView firstButton
        , fm.awa.liverpool.ui.common.view.ActionMenuButtonView secondButton
        , android.widget.FrameLayout container
        , android.widget.ImageView icon
        , fm.awa.liverpool.ui.common.view.ActionMenuButtonView thirdButton
        , androidx.constraintlayout.widget.ConstraintLayout root
        , fm.awa.liverpool.ui.common.view.ActionMenuItemView item4
        , fm.awa.liverpool.ui.common.view.ActionMenuItemView item5
        , fm.awa.liverpool.ui.common.view.ActionMenuItemView item6
        , fm.awa.liverpool.ui.common.view.ActionMenuItemView item7
        , android.widget.TextView label
        , fm.awa.liverpool.ui.common.view.ActionMenuItemView item8
        , fm.awa.liverpool.ui.common.view.ActionMenuItemView item9
        , android.widget.TextView caption
        , fm.awa.liverpool.ui.common.view.ActionMenuItemView item10
        , fm.awa.liverpool.ui.common.view.ActionMenuItemView item11
        , fm.awa.liverpool.ui.common.view.EllipsizeHorizontalLayout layout
        , android.widget.TextView text
        , android.widget.Space space
        , fm.awa.liverpool.ui.common.view.ActionMenuButtonView button
    ) {
        // _localFieldCount tells ViewDataBinding how many observable slots to allocate for later
        // updateRegistration calls.
        super(_bindingComponent, _root, _localFieldCount);
        // All view fields are final, so each reference is fixed once the constructor returns.
        this.primaryButton = primaryButton;
        this.primaryItem = primaryItem;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.artwork = artwork;
        this.artworkBarrier = artworkBarrier;
        this.topSpace = topSpace;
        this.bottomSpace = bottomSpace;
        this.firstItem = firstItem;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.container = container;
        this.icon = icon;
        this.thirdButton = thirdButton;
        this.root = root;
        this.item4 = item4;
        this.item5 = item5;
        this.item6 = item6;
        this.item7 = item7;
        this.label = label;
        this.item8 = item8;
        this.item9 = item9;
        this.caption = caption;
        this.item10 = item10;
        this.item11 = item11;
        this.layout = layout;
        this.text = text;
        this.space = space;
        this.button = button;
    }
    /**
     * Implemented by a concrete subclass, which decides how the value is stored and when views are
     * rebound.
     */
    public abstract void setViewData(@androidx.annotation.Nullable app.track.menu.TrackMenuCallback viewData);
    public abstract void setMenuListener(@androidx.annotation.Nullable fm.awa.liverpool.ui.track.menu.PortTrackMenuDialogView.MenuState menuListener);

    /**
     * Returns mDialogViewData, which is null until something assigns it.
     */
    @androidx.annotation.Nullable
    public fm.awa.liverpool.ui.track.menu.PortTrackMenuDialogView.MenuState getMenuListener() {
        return mDialogViewData;
    }

}
