/*
 * Binds a user biography view model to a biography view and a title toolbar, tracking pending work
 * in the bit set mDirtyFlags. Bit 1 marks the user profile observable, bit 2 the mini player state
 * observable, bit 4 a new view model and bit 8 a full refresh. setViewData and the change handlers
 * set bits and request a rebind. executeBindings takes and clears the bits under a lock and pushes
 * only the values whose bits are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.player.toolbar.title.TitleToolbarViewModel;
import app.user.biography.UserBiographyViewModel;
import f.a.e.i3.user.model.UserProfileEntity;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;
import fm.awa.liverpool.ui.user.biography.PortUserBiographyView;

public class UserBiographyBinding extends TitleToolbarBinding7 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray includedViewIds = null;

    public final LinearLayout biographyRootLayout;

    public final PortUserBiographyView mboundView1;

    public long mDirtyFlags;

    public UserBiographyBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects three views, which the other constructor takes as the root layout,
        // the toolbar and the biography view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, includedViewIds));
    }

    public UserBiographyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are registered for the two observables, numbered 0 for the user profile
        // and 1 for the mini player state, matching onFieldChange.
        super(bindingComponent, root, 2, (TitleToolbarView) bindings[1]);
        this.mDirtyFlags = -1;

        this.biographyRootLayout = (LinearLayout) bindings[0];
        this.biographyRootLayout.setTag(null);

        this.mboundView1 = (PortUserBiographyView) bindings[2];
        this.mboundView1.setTag(null);
        this.titleToolbar.setTag(null);

        setRootTag(root);

        // Sets bit 8 and requests a rebind, so the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than adds to any pending bits; bit 8 falls inside every mask in
            // executeBindings, so all views are updated.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelUserProfile((ObservableField<UserProfileEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelMiniPlayerState((ObservableField<MiniPlayerState>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewData(UserBiographyViewModel viewModel) {
        // Stores the model in the inherited param field, which executeBindings reads; bit 4 then
        // selects the toolbar, listener, profile and mini player updates.
        this.param = viewModel;
        synchronized(this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onChangeViewModelUserProfile(ObservableField<UserProfileEntity> viewModelUserProfile, int fieldId) {
        // fieldId 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Changes reported for any other field id are ignored and returned as not handled.
        return false;
    }

    public final boolean onChangeViewModelMiniPlayerState(ObservableField<MiniPlayerState> viewModelMiniPlayerState, int fieldId
    ) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change arriving during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserProfileEntity localViewModelUserProfileGet = null;
        ObservableField<UserProfileEntity> viewModelUserProfile = null;
        MiniPlayerState localViewModelMiniPlayerStateGet = null;
        UserBiographyViewModel viewModel = this.param;
        TitleToolbarViewModel viewModelTitleToolbar = null;
        ObservableField<MiniPlayerState> viewModelMiniPlayerState = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleToolbarViewModel
                    viewModelTitleToolbar = viewModel.getTitleToolbarViewModel();
                }
            }

            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.userProfile
                    viewModelUserProfile = viewModel.getUserProfileState();
                }
                // Moves the listener for local field 0 to the current observable so later changes
                // reach onFieldChange; this runs even when the view model is null.
                updateRegistration(0, viewModelUserProfile);

                if (viewModelUserProfile != null) {
                    // read viewModel.userProfile.get()
                    localViewModelUserProfileGet = viewModelUserProfile.get();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.miniPlayerState
                    viewModelMiniPlayerState = viewModel.getMiniPlayerState();
                }
                updateRegistration(1, viewModelMiniPlayerState);

                if (viewModelMiniPlayerState != null) {
                    // read viewModel.miniPlayerState.get()
                    localViewModelMiniPlayerStateGet = viewModelMiniPlayerState.get();
                }
            }
        }
        // For example, when only the user profile observable fires, dirtyFlags is 1. Since 0xc & 1
        // is 0, the toolbar and listener are left alone. Since 0xd & 1 is nonzero, the profile is
        // read and set. Since 0xe & 1 is 0, the mini player state is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setListener(viewModel);
            this.titleToolbar.setListener(viewModelTitleToolbar);
            this.titleToolbar.setViewData(viewModelTitleToolbar);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView1.setMiniPlayerState(localViewModelMiniPlayerStateGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView1.setUserProfile(localViewModelUserProfileGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setViewData((UserBiographyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
