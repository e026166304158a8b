/*
 * Abstract binding base for a user profile menu dialog with sixteen views fixed at construction:
 * four ActionMenuItemViews, two ActionMenuButtonViews, four Spaces, a Barrier, a ConstraintLayout,
 * a ScrollView, two TextViews and a UserImageView. A PortUserProfileMenuDialogView.ViewState and a
 * MenuActions are written through abstract setters a subclass implements. Getters read them back
 * by returning the protected fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.user.profile.menu.MenuActions;
import fm.awa.liverpool.ui.common.view.ActionMenuButtonView;
import fm.awa.liverpool.ui.common.view.ActionMenuItemView;
import fm.awa.liverpool.ui.user.UserImageView;
import fm.awa.liverpool.ui.user.profile.menu.PortUserProfileMenuDialogView;

public abstract class UserProfileMenuDialogBinding3 extends ViewDataBinding {
    public final ActionMenuItemView menuItemOne;
    public final Space spaceOne;
    /**
     * The Barrier and the four Spaces are layout helpers that position other views rather than
     * showing content.
     */
    public final Barrier barrier;
    public final Space spaceTwo;
    public final Space spaceThree;
    public final ActionMenuButtonView menuButton;
    public final ConstraintLayout layout;
    public final ActionMenuItemView menuItemTwo;
    public final ScrollView scrollView;
    public final ActionMenuItemView menuItemThree;
    public final TextView titleText;
    public final TextView subtitleText;
    public final Space spaceFour;
    public final ActionMenuButtonView menuButtonTwo;
    public final ActionMenuItemView menuItemFour;
    public final UserImageView userImage;
    protected PortUserProfileMenuDialogView.ViewState viewModel;
    protected MenuActions sharedModel;

    /**
     * All sixteen views are matched by position, and same-typed views are interleaved (menu items
     * one to four and spaces one to four are scattered through the list), so any reordering
     * compiles yet binds the wrong view; a subclass must pass them in exactly this sequence.
     */
    public UserProfileMenuDialogBinding3(Object _bindingComponent, View _root, int _localFieldCount, ActionMenuItemView menuItemOne, Space spaceOne, Barrier barrier, Space spaceTwo, Space spaceThree, ActionMenuButtonView menuButton, ConstraintLayout layout, ActionMenuItemView menuItemTwo, ScrollView scrollView, ActionMenuItemView menuItemThree, TextView titleText, TextView subtitleText, Space spaceFour, ActionMenuButtonView menuButtonTwo, ActionMenuItemView menuItemFour, UserImageView userImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuItemOne = menuItemOne;
        this.spaceOne = spaceOne;
        this.barrier = barrier;
        this.spaceTwo = spaceTwo;
        this.spaceThree = spaceThree;
        this.menuButton = menuButton;
        this.layout = layout;
        this.menuItemTwo = menuItemTwo;
        this.scrollView = scrollView;
        this.menuItemThree = menuItemThree;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.spaceFour = spaceFour;
        this.menuButtonTwo = menuButtonTwo;
        this.menuItemFour = menuItemFour;
        this.userImage = userImage;
    }

    public abstract void setViewModel(PortUserProfileMenuDialogView.ViewState viewModel);

    /**
     * Returns the view state as last assigned, null before any setter call, with no rebind.
     */
    public PortUserProfileMenuDialogView.ViewState getViewModel() {
        return viewModel;
    }

    public abstract void setSharedModel(MenuActions sharedModel);

    public MenuActions getSharedModel() {
        return sharedModel;
    }
}
