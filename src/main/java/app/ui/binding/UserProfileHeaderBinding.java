/*
 * Binds a user profile screen: a header view, tabs, a content pager, a separator and divider, a
 * loading line, a block state view, and the coordinator layout's bottom padding. Values come from
 * three variables: a view data object holding five observables, a callbacks object and a mini
 * player state. Bits 0x1 to 0x10 track the observables for header alpha, loading, favorite,
 * published content and the user profile, in slots 0 to 4. Bit 0x20 marks the view data, 0x40 the
 * callbacks, 0x80 the mini player state and 0x100 a full invalidation. executeBindings first reads
 * the values whose masks match, then applies each view update whose mask overlaps the taken flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import f.a.e.i3.user.model.UserProfileEntity;
import app.core.ValueHolder;
import app.ui.binding2.ViewExtKt;
import app.user.profile3.UserProfileHeaderCallbacks;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.loading.SmallLoadingLineView;
import fm.awa.liverpool.ui.user.profile.PortUserProfileView;
import fm.awa.liverpool.ui.user.profile.UserProfileBlockStateView;
import fm.awa.liverpool.ui.user.profile.UserProfileContentViewPager;
import fm.awa.liverpool.ui.user.profile.UserProfileHeaderBindingView;
import fm.awa.liverpool.ui.user.profile.UserProfileHeaderLayout;

public class UserProfileHeaderBinding extends UserProfileBinding {

    public UserProfileHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten views at indices 0 to 9. Indices 8 and 9 are found through the id table in the
        // static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public UserProfileHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots. The views handed to the superclass constructor are read back
        // below through fields such as contentPager; separatorView is the only one assigned in
        // this class.
        super(bindingComponent, root, 5
                , (UserProfileContentViewPager) bindings[7]
                , (CoordinatorLayout) bindings[0]
                , (UserProfileHeaderBindingView) bindings[1]
                , (UserProfileHeaderLayout) bindings[8]
                , (SmallLoadingLineView) bindings[5]
                , (UserProfileBlockStateView) bindings[6]
                , (FrameLayout) bindings[9]
                , (TabLayout) bindings[4]
                , (View) bindings[2]
        );
        this.contentPager.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.headerBinding.setTag(null);
        this.loadingView.setTag(null);
        this.separatorView = (View) bindings[3];
        this.separatorView.setTag(null);
        this.blockStateView.setTag(null);
        this.tabLayout.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 256, bit 0x100, which every mask in
        // executeBindings contains.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 alpha, 1 loading, 2 favorite, 3 published
        // content, 4 user profile.
        switch (localFieldId) {
            case 0: return onChangeAlpha((ObservableFloat) object, fieldId);
            case 1: return onChangeVisibility((ObservableBoolean) object, fieldId);
            case 2: return onChangeFavorite((ObservableBoolean) object, fieldId);
            case 3: return onChangeBlockState((ObservableBoolean) object, fieldId);
            case 4: return onChangeUserProfile((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAlpha(ObservableFloat Alpha, int fieldId) {
        // Only field id 0 marks a bit, and other ids return false. Each handler below follows this
        // rule with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisibility(ObservableBoolean Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFavorite(ObservableBoolean Favorite, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBlockState(ObservableBoolean BlockState, int fieldId) {
        // Slot 3 holds the observable from getHasPublishedContent, so bit 0x8 drives the
        // visibility of the content views.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserProfile(androidx.databinding.ObservableField<ValueHolder<UserProfileEntity>> UserProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setProfileData(UserProfileHeaderCallbacks ProfileData) {
        // Bit 0x40 appears only in the 0x140 mask, so new callbacks are handed to the header and
        // block state view without re-reading any observable.
        this.mProfileData = ProfileData;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setMiniPlayerState(MiniPlayerState MiniPlayerState) {
        // Bit 0x80 appears only in the padding mask 0x180.
        this.mMiniPlayerState = MiniPlayerState;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setProfileListener(PortUserProfileView.ViewData ProfileListener) {
        // Bit 0x20 is in every observable mask, so a new view data object re-reads and
        // re-registers all five observables.
        this.mProfileListener = ProfileListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float miniPlayerStateDimen = 0;
        PortUserProfileView.ViewData profileListener = this.mProfileListener;
        float profileListenerHeaderAlphaGet = 0;
        ValueHolder<UserProfileEntity> profileListenerUserProfileGet = null;
        UserProfileHeaderCallbacks profileData = this.mProfileData;
        boolean profileListenerLoadingGet = false;
        MiniPlayerState miniPlayerState = this.mMiniPlayerState;
        boolean profileListenerFavoriteGet = false;
        boolean contentVisible = false;

        // 0x13f is invalidation, view data or any observable bit. When only the callbacks or the
        // mini player state changed, all five reads are skipped.
        if ((dirtyFlags & 0x13fL) != 0) {
            // A lone header alpha change gives flags 0x1, and 0x1 & 0x121 is 0x1, so only alpha is
            // re-read. The other locals keep their defaults, but their apply blocks are skipped
            // too because the masks match.
            if ((dirtyFlags & 0x121L) != 0) {
                ObservableFloat profileListenerHeaderAlpha = ((profileListener != null) ? profileListener.getHeaderAlpha() : null);
                updateRegistration(0, profileListenerHeaderAlpha);
                if (profileListenerHeaderAlpha != null) {
                    profileListenerHeaderAlphaGet = profileListenerHeaderAlpha.get();
                }
            }
            if ((dirtyFlags & 0x122L) != 0) {
                // A null view data or observable leaves loading false, which hides the loading
                // line.
                ObservableBoolean profileListenerLoading = ((profileListener != null) ? profileListener.getLoading() : null);
                updateRegistration(1, profileListenerLoading);
                if (profileListenerLoading != null) {
                    profileListenerLoadingGet = profileListenerLoading.get();
                }
            }
            if ((dirtyFlags & 0x124L) != 0) {
                ObservableBoolean profileListenerFavorite = ((profileListener != null) ? profileListener.getFavorite() : null);
                updateRegistration(2, profileListenerFavorite);
                if (profileListenerFavorite != null) {
                    profileListenerFavoriteGet = profileListenerFavorite.get();
                }
            }
            // A null view data or observable leaves contentVisible false, which hides all four
            // content views.
            if ((dirtyFlags & 0x128L) != 0) {
                ObservableBoolean profileListenerBlockState = ((profileListener != null) ? profileListener.getHasPublishedContent() : null);
                updateRegistration(3, profileListenerBlockState);
                // The content views are shown only while the user has published content
                contentVisible = profileListenerBlockState != null ? profileListenerBlockState.get() : false;
            }
            if ((dirtyFlags & 0x130L) != 0) {
                androidx.databinding.ObservableField<ValueHolder<UserProfileEntity>> profileListenerUserProfile = ((profileListener != null) ? profileListener.getUserProfile() : null);
                updateRegistration(4, profileListenerUserProfile);
                if (profileListenerUserProfile != null) {
                    profileListenerUserProfileGet = profileListenerUserProfile.get();
                }
            }
        }
        // 0x180 is mini player state or invalidation; a null state counts as hidden.
        long miniPlayerStateDirtyFlags = dirtyFlags & 0x180L;
        if((miniPlayerStateDirtyFlags != 0)) {
            boolean miniPlayerStateVisible = (miniPlayerState != null) ? miniPlayerState.isVisible() : false;
            if((miniPlayerStateDirtyFlags) != 0) {
                if(miniPlayerStateVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // The expanded bottom bar height is used while the mini player is visible, otherwise
            // the normal one; getDimension returns pixels as a float.
            miniPlayerStateDimen = this.coordinatorLayout.getResources()
                    .getDimension(miniPlayerStateVisible ? R.dimen.bottom_app_bar_height_expanded
                    : R.dimen.bottom_app_bar_height);
        }
        // Uses the same 0x128 mask as the read, so contentVisible is applied only in passes that
        // computed it.
        if ((dirtyFlags & 0x128L) != 0) {
            ViewExtKt.setVisible(this.contentPager, contentVisible);
            ViewExtKt.setVisible(this.separatorView, contentVisible);
            ViewExtKt.setVisible(this.tabLayout, contentVisible);
            ViewExtKt.setVisible(this.divider, contentVisible);
        }
        // Matches the 0x180 block above, so miniPlayerStateDimen is never applied while still at
        // its default of 0.
        if ((dirtyFlags & 0x180L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.coordinatorLayout, miniPlayerStateDimen);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            // Favorite goes only to the header view.
            this.headerBinding.setFavorite(profileListenerFavoriteGet);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // The same callbacks object becomes the listener of both the header and the block
            // state view.
            this.headerBinding.setListener(profileData);
            this.blockStateView.setListener(profileData);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            // Both views receive the same profile holder, which is null when the view data or its
            // observable is null.
            this.headerBinding.setUserProfile(profileListenerUserProfileGet);
            this.blockStateView.setUserProfile(profileListenerUserProfileGet);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            // The loading line is visible only while the loading observable is true.
            ViewExtKt.setVisible(this.loadingView, profileListenerLoadingGet);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // The divider alpha is set only when the build SDK level is 11 or higher. It is 0,
            // fully transparent, if the view data or alpha observable is null.
            if(ViewDataBinding.getBuildSdkInt() >= 11) {
                        this.divider.setAlpha(profileListenerHeaderAlphaGet);
            }
        }
    }
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // These two views have no binding tag of their own and are located by id: headerLayout
        // goes to index 8 and parallaxWrapper to index 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 8);
        sViewsWithIds.put(R.id.parallaxWrapper, 9);
    }
    public final View separatorView;
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Three ids are accepted, each routed to its setter; any other id returns false.
        if (70 == variableId) {
            setProfileData((UserProfileHeaderCallbacks) variable);
        }
        else if (83 == variableId) {
            setMiniPlayerState((MiniPlayerState) variable);
        }
        else if (146 == variableId) {
            setProfileListener((PortUserProfileView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
