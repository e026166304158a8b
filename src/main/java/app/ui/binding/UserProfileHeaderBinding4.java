/*
 * Holds a FavoriteButton and a UserProfileHeaderInternalView as final fields, plus two variables:
 * a ParamState in followState and a UserProfileHeaderView Listener in userProfile. The getters
 * return the protected fields, and a subclass fills them through the abstract setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.user.profile3.UserProfileHeaderView.Listener;
import app.user.profile3.UserProfileHeaderView.ParamState;
import fm.awa.liverpool.ui.common.view.FavoriteButton;
import fm.awa.liverpool.ui.user.profile.UserProfileHeaderInternalView;

public abstract class UserProfileHeaderBinding4 extends ViewDataBinding {
    public final FavoriteButton favoriteButton;
    protected ParamState followState;
    public final UserProfileHeaderInternalView profileHeaderView;
    protected Listener userProfile;

    public abstract void setFollowState(ParamState paramState);

    /**
     * The userProfile variable set here is typed as the header view's Listener.
     */
    public abstract void setUserProfile(Listener listener);

    public UserProfileHeaderBinding4(Object _bindingComponent, View _root, int _localFieldCount, FavoriteButton favoriteButton, UserProfileHeaderInternalView profileHeaderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteButton = favoriteButton;
        this.profileHeaderView = profileHeaderView;
    }

    public ParamState getFollowState() {
        return this.followState;
    }

    public Listener getUserProfile() {
        return userProfile;
    }
}
