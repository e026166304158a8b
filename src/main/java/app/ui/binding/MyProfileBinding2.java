/*
 * Binds a user-detail view model to a profile view and a title toolbar inside a frame container.
 * The view model supplies two observed fields, the user subject in slot 0 (bit 1) and the mini
 * player state in slot 1 (bit 2), plus an unobserved toolbar model. setProfileState sets bit 4 and
 * invalidateAll sets bit 8. executeBindings reads only what the set bits require and pushes each
 * value to the profile view or the toolbar.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.myuserdetail.MyUserDetailViewModel;
import app.core.ValueHolder;
import f.a.e.i3.user.model.UserProfileEntity;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;
import fm.awa.liverpool.ui.user.my_profile.PortMyProfileView;
import app.player.toolbar.title.TitleToolbarViewModel;

public class MyProfileBinding2 extends MyProfileBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Root frame at index 0; the profile view at index 1 is held by the superclass.
     */
    public final FrameLayout container;
    // Bit set of bindings that still have to be executed
    public long mDirtyFlags = -1;
    /**
     * Toolbar at index 2, kept here because the superclass constructor receives only the profile
     * view.
     */
    public final TitleToolbarView titleToolbar;

    public MyProfileBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public MyProfileBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Two observable slots: 0 for the user subject and 1 for the mini player state.
        super(dataBindingComponent, view, 2, (PortMyProfileView) objArr[1]);
        this.profileView.setTag(null);
        this.container = (FrameLayout) objArr[0];
        this.container.setTag(null);
        this.titleToolbar = (TitleToolbarView) objArr[2];
        this.titleToolbar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of every mask tested in executeBindings, so this forces a full
            // refresh.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is the user subject field and slot 1 the mini player field, matching the
        // updateRegistration ids.
        switch (i) {
            case 0:
                return onChangeMyProfile((ObservableField) obj, i2);
            case 1:
                return onChangeMiniPlayerState((ObservableField) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public void setProfileState(MyUserDetailViewModel myUserDetailViewModel) {
        this.profileState = myUserDetailViewModel;
        synchronized (this) {
            // Bit 4 re-reads both observables and the toolbar model from the new view model.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeMyProfile(ObservableField<ValueHolder<UserProfileEntity>> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MyUserDetailViewModel myUserDetailViewModel = this.profileState;
        ValueHolder valueHolder;
        MiniPlayerState miniPlayerState;
        TitleToolbarViewModel titleToolbarViewModel;
        // 15 covers all four bits; with j = 0 nothing is read and nothing is applied.
        if ((15 & j) != 0) {
            // 13 is 8|4|1: the subject is re-read when it fired, when the view model was replaced,
            // or on invalidation.
            if ((j & 13) != 0) {
                ObservableField<ValueHolder<UserProfileEntity>> observableField;
                if (myUserDetailViewModel != null) {
                    observableField = myUserDetailViewModel.getUserSubject();
                } else {
                    observableField = null;
                }
                updateRegistration(0, observableField);
                if (observableField != null) {
                    valueHolder = observableField.get();
                } else {
                    valueHolder = null;
                }
            } else {
                valueHolder = null;
            }
            // No slot watches the toolbar model, so it is fetched again only when the profile
            // state is replaced or everything is invalidated (mask 12 = 8|4).
            if ((j & 12) == 0 || myUserDetailViewModel == null) {
                titleToolbarViewModel = null;
            } else {
                titleToolbarViewModel = myUserDetailViewModel.getTitleToolbarViewModel2();
            }
            // 14 is 8|4|2. Example: j = 2 passes this test and fails 13 and 12, so only
            // setMiniPlayerState runs and the profile and toolbar keep their values.
            if ((j & 14) != 0) {
                ObservableField<MiniPlayerState> observableField2;
                if (myUserDetailViewModel != null) {
                    observableField2 = myUserDetailViewModel.getMiniPlayerState();
                } else {
                    observableField2 = null;
                }
                updateRegistration(1, observableField2);
                if (observableField2 != null) {
                    miniPlayerState = observableField2.get();
                } else {
                    miniPlayerState = null;
                }
            } else {
                miniPlayerState = null;
            }
        } else {
            miniPlayerState = null;
            valueHolder = null;
            titleToolbarViewModel = null;
        }
        // The view model itself becomes the profile view's listener, and its toolbar model serves
        // as both the toolbar's listener and its data.
        if ((12 & j) != 0) {
            this.profileView.setListener(myUserDetailViewModel);
            this.titleToolbar.setListener(titleToolbarViewModel);
            this.titleToolbar.setViewData(titleToolbarViewModel);
        }
        if ((14 & j) != 0) {
            this.profileView.setMiniPlayerState(miniPlayerState);
        }
        if ((j & 13) != 0) {
            this.profileView.setMyProfile(valueHolder);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 is handled; any other id returns false.
        if (147 == variableId) {
            setProfileState((MyUserDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
