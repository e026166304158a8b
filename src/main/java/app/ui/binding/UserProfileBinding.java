/*
 * Abstract binding for the user profile layout. It holds nine views, from the coordinator and
 * header down to the tab layout and content pager, as final fields. It also holds three bound
 * values: the header callbacks, a mini-player state and a PortUserProfileView.ViewData, each with
 * an abstract setter and a getter. Instances come from the static inflate methods, which inflate
 * R.layout.user_profile_view and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import app.user.profile3.UserProfileHeaderCallbacks;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.loading.SmallLoadingLineView;
import fm.awa.liverpool.ui.user.profile.PortUserProfileView;
import fm.awa.liverpool.ui.user.profile.UserProfileBlockStateView;
import fm.awa.liverpool.ui.user.profile.UserProfileContentViewPager;
import fm.awa.liverpool.ui.user.profile.UserProfileHeaderBindingView;
import fm.awa.liverpool.ui.user.profile.UserProfileHeaderLayout;

public abstract class UserProfileBinding extends ViewDataBinding {

    /**
     * Carries no nullability annotation, while getProfileData is marked nullable; it is null until
     * assigned.
     */
    public UserProfileHeaderCallbacks mProfileData;

    @NonNull
    public final UserProfileBlockStateView blockStateView;

    @NonNull
    public final UserProfileContentViewPager contentPager;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final UserProfileHeaderBindingView headerBinding;

    @NonNull
    public final UserProfileHeaderLayout headerLayout;

    public MiniPlayerState mMiniPlayerState;

    /**
     * Typed PortUserProfileView.ViewData, the same type that setProfileListener takes and
     * getProfileListener returns.
     */
    @Nullable
    public PortUserProfileView.ViewData mProfileListener;

    @NonNull
    public final SmallLoadingLineView loadingView;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Constructor order is content pager, coordinator, header binding view, header layout, loading
     * line, block state view, content container, tab layout, divider. Each parameter has a
     * distinct view type except the last, which accepts any View.
     */
    public UserProfileBinding(Object obj, View view, int i11, UserProfileContentViewPager userProfileContentViewPager, CoordinatorLayout coordinatorLayout, UserProfileHeaderBindingView userProfileHeaderBindingView, UserProfileHeaderLayout userProfileHeaderLayout, SmallLoadingLineView smallLoadingLineView, UserProfileBlockStateView userProfileBlockStateView, FrameLayout frameLayout, TabLayout tabLayout, View view2) {
        super(obj, view, i11);
        this.contentPager = userProfileContentViewPager;
        this.coordinatorLayout = coordinatorLayout;
        this.headerBinding = userProfileHeaderBindingView;
        this.headerLayout = userProfileHeaderLayout;
        this.loadingView = smallLoadingLineView;
        this.blockStateView = userProfileBlockStateView;
        this.contentContainer = frameLayout;
        this.tabLayout = tabLayout;
        this.divider = view2;
    }

    @NonNull
    public static UserProfileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z11) {
        // Uses the default DataBindingComponent; viewGroup may be null, and z11 says whether to
        // attach the inflated view to it.
        return inflate(layoutInflater, viewGroup, z11, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserProfileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z11, @Nullable Object obj) {
        // inflateInternal returns the base type, so the cast depends on this layout being set up
        // for this binding class.
        return (UserProfileBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.user_profile_view, viewGroup, z11, obj);
    }

    @Nullable
    public UserProfileHeaderCallbacks getProfileData() {
        return this.mProfileData;
    }

    @Nullable
    public PortUserProfileView.ViewData getProfileListener() {
        return this.mProfileListener;
    }

    public abstract void setProfileData(@Nullable UserProfileHeaderCallbacks userProfileHeaderCallbacks);

    public abstract void setMiniPlayerState(@Nullable MiniPlayerState miniPlayerState);

    public abstract void setProfileListener(@Nullable PortUserProfileView.ViewData viewData);

    public MiniPlayerState getMiniPlayerState() {
        return mMiniPlayerState;
    }
}
