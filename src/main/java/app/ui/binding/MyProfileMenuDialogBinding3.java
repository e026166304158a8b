/*
 * Declares an abstract data-binding base for a profile menu dialog layout. The constructor hands
 * the binding component, root and field count to ViewDataBinding and then stores six views: a menu
 * button, a scroll view, a menu item, title and subtitle texts, and a user image. Two variables
 * are set through abstract setters: a MenuCallback model and a
 * PortMyProfileMenuDialogView.DialogState menu listener. Only the menu listener has a getter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import f.a.g.p.profile.menu.MenuCallback;
import fm.awa.liverpool.ui.common.view.ActionMenuButtonView;
import fm.awa.liverpool.ui.common.view.ActionMenuItemView;
import fm.awa.liverpool.ui.user.UserImageView;
import fm.awa.liverpool.ui.user.my_profile.menu.PortMyProfileMenuDialogView;

public abstract class MyProfileMenuDialogBinding3 extends ViewDataBinding {

    public final ActionMenuButtonView menuButton;

    public final ScrollView scrollView;

    public final ActionMenuItemView menuItem;

    public final TextView titleText;

    public final TextView subtitleText;

    public final UserImageView userImage;

    protected MenuCallback model;

    protected PortMyProfileMenuDialogView.DialogState menuListener;

    /**
     * Arguments are stored exactly as given, with no null checks, and each view field is final, so
     * the views are fixed once the binding is built.
     */
    public MyProfileMenuDialogBinding3(final Object bindingComponent, final View root, final int fieldCount,
                                          final ActionMenuButtonView menuButton, final ScrollView scrollView, final ActionMenuItemView menuItem,
                                              final TextView titleText,
                                              final TextView subtitleText,
                                              final UserImageView userImage) {
        super(bindingComponent, root, fieldCount);
        this.menuButton = menuButton;
        this.scrollView = scrollView;
        this.menuItem = menuItem;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.userImage = userImage;
    }

    public abstract void setModel(final MenuCallback model);

    public abstract void setMenuListener(final PortMyProfileMenuDialogView.DialogState menuListener);

    /**
     * Returns the field as it stands, which is null until something assigns it.
     */
    public PortMyProfileMenuDialogView.DialogState getMenuListener() { return this.menuListener; }

}
