/*
 * Abstract binding base that exposes one PortUserProfileView and keeps a UserDetailViewModel;
 * setModel is abstract, and getModel returns the stored model, which is null until a subclass sets
 * it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.user.profile3.UserDetailViewModel;
import fm.awa.liverpool.ui.user.profile.PortUserProfileView;

public abstract class UserProfileViewBinding extends ViewDataBinding {

    public final PortUserProfileView profileView;

    protected UserDetailViewModel model;

    public UserProfileViewBinding(Object obj, View view, int i, PortUserProfileView portUserProfileView) {
        super(obj, view, i);

        this.profileView = portUserProfileView;
    }

    public abstract void setModel(@Nullable UserDetailViewModel model);

    public UserDetailViewModel getModel() {
        return model;
    }
}
