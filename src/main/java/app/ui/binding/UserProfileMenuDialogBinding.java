/*
 * Binding for a user profile menu dialog: one dialog view fixed at construction, and two bound
 * values, a menu view model and a menu actions object. Each value is set through an abstract
 * setter left to a subclass and read back from its public field by a getter.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.user.profile.menu.MenuActions;
import app.user.profile.menu.UserProfileMenuViewModel;
import fm.awa.liverpool.ui.user.profile.menu.PortUserProfileMenuDialogView;

public abstract class UserProfileMenuDialogBinding extends ViewDataBinding {

    public final PortUserProfileMenuDialogView menuDialogView;

    public UserProfileMenuViewModel mProfile;

    public MenuActions mMenuItem;

    public UserProfileMenuDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, PortUserProfileMenuDialogView menuDialogView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuDialogView = menuDialogView;
    }

    public abstract void setProfile(UserProfileMenuViewModel profile);

    public abstract void setMenuItem(MenuActions menuItem);

    public UserProfileMenuViewModel getProfile() {
        return mProfile;
    }

    public MenuActions getMenuItem() {
        return mMenuItem;
    }
}
