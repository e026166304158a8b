/*
 * Binds the user's own profile screen, where a coordinator layout hosts a header, tabs, a view
 * pager, a frame layout and a divider. Besides the views it keeps three values for subclasses to
 * bind: viewState, listener and the optional mini player state. Each is set through an abstract
 * setter and read back by a plain getter. Inflation goes through inflate, which supplies the
 * default binding component to inflateWithComponent for the my_profile_view layout.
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

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.user.my_profile.MyProfileHeaderBindingView;
import fm.awa.liverpool.ui.user.my_profile.PortMyProfileView;
import fm.awa.liverpool.ui.user.profile.UserProfileContentViewPager;
import fm.awa.liverpool.ui.user.profile.UserProfileHeaderLayout;

public abstract class MyProfileBinding3 extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final MyProfileHeaderBindingView headerView;

    @NonNull
    public final UserProfileHeaderLayout headerLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final UserProfileContentViewPager viewPager;

    @NonNull
    public final View divider;

    /**
     * Holds a MyProfileHeaderListener, which setViewState assigns and getViewState returns
     * unchanged.
     */
    protected app.myuserdetail.MyProfileHeaderListener viewState;

    /**
     * Holds the profile view's ViewData, which setListener assigns and getListener returns.
     */
    protected PortMyProfileView.ViewData listener;

    /**
     * Null when no mini player state has been bound, and getMiniPlayerState passes that null
     * through.
     */
    @Nullable
    protected MiniPlayerState miniPlayerState;


    /**
     * Views are taken in the order pager, coordinator, header view, header layout, frame, tabs,
     * then divider, which differs from the field order. The int is the observed field count for
     * ViewDataBinding.
     */
    public MyProfileBinding3(Object obj, View view, int i, UserProfileContentViewPager viewPager2, CoordinatorLayout coordinatorLayout2,
                                MyProfileHeaderBindingView headerView2, UserProfileHeaderLayout userProfileHeaderLayout,
                                FrameLayout frameLayout2, TabLayout tabLayout2, View view2) {
        super(obj, view, i);
        this.viewPager = viewPager2;
        this.coordinatorLayout = coordinatorLayout2;
        this.headerView = headerView2;
        this.headerLayout = userProfileHeaderLayout;
        this.frameLayout = frameLayout2;
        this.tabLayout = tabLayout2;
        this.divider = view2;
    }

    public abstract void setListener(@Nullable PortMyProfileView.ViewData viewData);

    public abstract void setMiniPlayerState(@Nullable MiniPlayerState miniPlayerState);

    public abstract void setViewState(@Nullable app.myuserdetail.MyProfileHeaderListener myProfileHeaderListener);

    public static MyProfileBinding3 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyProfileBinding3 inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Inflates my_profile_view and casts the result. The component argument may be null.
        return (MyProfileBinding3) ViewDataBinding.inflateInternal(layoutInflater, R.layout.my_profile_view, viewGroup, z, obj);
    }

    @Nullable
    public app.myuserdetail.MyProfileHeaderListener getViewState() {
        return this.viewState;
    }

    @Nullable
    public PortMyProfileView.ViewData getListener() {
        return this.listener;
    }

    public MiniPlayerState getMiniPlayerState() {
        return miniPlayerState;
    }
}
