/*
 * Holds the PortMyProfileView of a profile layout and a MyUserDetailViewModel kept in
 * profileState; the getter returns that field, and a subclass assigns it through the abstract
 * setProfileState.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.myuserdetail.MyUserDetailViewModel;
import fm.awa.liverpool.ui.user.my_profile.PortMyProfileView;

public abstract class MyProfileBinding extends ViewDataBinding {
    public final PortMyProfileView profileView;

    protected MyUserDetailViewModel profileState;

    public abstract void setProfileState(MyUserDetailViewModel myUserDetailViewModel);

    public MyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, PortMyProfileView profileView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileView = profileView;
    }

    public MyUserDetailViewModel getProfileState() {
        return profileState;
    }
}
