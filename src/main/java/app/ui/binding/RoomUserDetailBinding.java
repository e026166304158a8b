/*
 * Binds a room user-detail screen: a frame container holding a user detail view. That view
 * receives a profile, a favorite flag, an is-me flag, and the presenter as its listener. The
 * presenter, set through setPresenter or id 147, exposes three observables watched in slots 0 to
 * 2. Each has its own dirty bit, so a change to one refreshes only that property of the view.
 * executeBindings reads the bits once under the lock, and for each dirty group it re-fetches,
 * re-registers and pushes the value.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

public class RoomUserDetailBinding extends PortRoomUserDetailBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray viewsWithIds = null;

    public RoomUserDetailBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Two slots: 0 container, 1 user detail view. They are handed to super with the detail
        // view first.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    public RoomUserDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 matches observed slots 0, 1 and 2.
        super(bindingComponent, root, 3
            , (fm.awa.liverpool.ui.room.user.detail.PortRoomUserDetailView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.userDetailView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in all four masks, so it alone refreshes every property.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(@androidx.annotation.Nullable app.room.userdetail.RoomUserDetailViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x8 is in 0x19, 0x1a, 0x1c and 0x18, so a new presenter re-reads all three
            // observables and resets the listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration: 0 profile, 1 favorite, 2 is-me. Other slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserProfileData((androidx.databinding.ObservableField<f.a.e.i3.user.model.UserProfileEntity>) object, fieldId);
            case 1 :
                return onChangeFavoriteState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeMeState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUserProfileData(androidx.databinding.ObservableField<f.a.e.i3.user.model.UserProfileEntity> UserProfileData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is only in mask 0x19, so a profile change re-sends just the profile.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFavoriteState(androidx.databinding.ObservableBoolean FavoriteState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is only in mask 0x1a, so a favorite toggle calls setFavorite and
                    // nothing else.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMeState(androidx.databinding.ObservableBoolean MeState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is only in mask 0x1c, so only setMe runs.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean favoriteStateGet = false;
        f.a.e.i3.user.model.UserProfileEntity userProfileDataGet = null;
        boolean meStateGet = false;
        androidx.databinding.ObservableBoolean meState = null;
        androidx.databinding.ObservableBoolean favoriteState = null;
        app.room.userdetail.RoomUserDetailViewModel presenter = this.presenter;
        androidx.databinding.ObservableField<f.a.e.i3.user.model.UserProfileEntity> userProfileData = null;

        // Worked case: a profile update gives dirtyFlags 0x1. 0x1 & 0x19 is nonzero, while 0x1 &
        // 0x1a, 0x1c and 0x18 are all zero, so only the profile is fetched and set.
        if ((dirtyFlags & 0x19L) != 0) {

                if (presenter != null) {
                    // read Presenter.getUserProfile()
                    userProfileData = presenter.getUserProfile();
                }
                updateRegistration(0, userProfileData);

                if (userProfileData != null) {
                    // read UserProfileData.get()
                    userProfileDataGet = userProfileData.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (presenter != null) {
                    // read Presenter.getFavoriteState()
                    favoriteState = presenter.isFavorite();
                }
                updateRegistration(1, favoriteState);

                // A null presenter or observable leaves the flag false, so setFavorite receives
                // false.
                if (favoriteState != null) {
                    // read FavoriteState.get()
                    favoriteStateGet = favoriteState.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (presenter != null) {
                    // read Presenter.getIsMe()
                    meState = presenter.isMe();
                }
                updateRegistration(2, meState);

                if (meState != null) {
                    // read MeState.get()
                    meStateGet = meState.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.userDetailView.setFavorite(favoriteStateGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The presenter acts as the listener and is reset only when the presenter or
            // invalidate-all bit is set.
            this.userDetailView.setListener(presenter);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.userDetailView.setMe(meStateGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.userDetailView.setUserProfile(userProfileDataGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userProfileData
        flag 1 (0x2L): favoriteState
        flag 2 (0x4L): meState
        flag 3 (0x8L): presenter
        flag 4 (0x10L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            // Only id 147 is accepted; any other id returns false.
            setPresenter((app.room.userdetail.RoomUserDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
