/*
 * Binds a profile menu view model and a menu callback onto a single PortMyProfileMenuDialogView.
 * The view model's profile field and edit-visibility flag are observed under local ids 0 and 1, so
 * their changes arrive at onFieldChange and set bits 0x1 and 0x2. Replacing the callback sets 0x4,
 * and replacing the view model sets 0x8. executeBindings snapshots those bits, re-reads only what
 * the masks call for and passes the results to the menu view's three setters.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import f.a.e.i3.user.model.UserProfileEntity;
import f.a.g.p.profile.menu.MenuCallback;
import f.a.g.p.profile.menu.MyProfileMenuViewModel;
import fm.awa.liverpool.ui.user.my_profile.menu.PortMyProfileMenuDialogView;

public class MyProfileMenuDialogBinding2 extends MyProfileMenuDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 profile observable, 0x2 edit-visibility observable, 0x4 callback, 0x8 view model,
     * 0x10 full refresh. -1 means everything is pending before the first pass.
     */
    public long mDirtyFlags = -1L;

    public MyProfileMenuDialogBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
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
            // 16 is 0x10. It appears in all four masks used in executeBindings (0x1b, 0x19, 0x1a,
            // 0x14), so a full refresh rewrites every menu-view property.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 for the profile
        // field, 1 for the edit flag. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserProfile((ObservableField<UserProfileEntity>) object, fieldId);
            case 1 :
                return onChangeEditVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEditVisible(ObservableBoolean EditVisible, int fieldId) {
        // Only fieldId 0 counts as a change; other ids return false and mark nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserProfile(ObservableField<UserProfileEntity> UserProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSharedModel(@Nullable MenuCallback SharedModel) {
        this.sharedModel = SharedModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MyProfileMenuViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Replacing the view model sets 0x8, which both read masks contain. Both observables are
        // therefore re-read and re-registered against the new model.
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes that arrive during binding set fresh
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        MenuCallback sharedModel = this.sharedModel;
        MyProfileMenuViewModel viewModel = this.viewModel;
        boolean viewModelEditVisible = false;
        UserProfileEntity viewModelUserProfile = null;
        ObservableBoolean viewModelEditVisibleGet = null;
        ObservableField<UserProfileEntity> viewModelUserProfileGet = null;

        // 0x1b covers every bit that needs a view-model read: 0x1, 0x2, 0x8 and 0x10. A
        // callback-only change (0x4) skips all reads.
        if ((dirtyFlags & 0x1bL) != 0) {
            // Example: only the profile changed (0x1). 0x19 matches and 0x1a does not, so only the
            // profile is re-read and only setUserProfile runs below.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userProfile
                    viewModelUserProfileGet = viewModel.getMyProfile();
                }
                // Registering under id 0 sends later changes of this field to onChangeUserProfile.
                // With no view model, null is registered and the profile stays null.
                updateRegistration(0, viewModelUserProfileGet);


                if (viewModelUserProfileGet != null) {
                    // read viewModel.userProfile.get()
                    viewModelUserProfile = viewModelUserProfileGet.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.editVisible
                    viewModelEditVisibleGet = viewModel.getVisible();
                }
                updateRegistration(1, viewModelEditVisibleGet);


                // With no view model or no observable, the flag stays false and the edit control
                // is bound as not visible.
                if (viewModelEditVisibleGet != null) {
                    // read viewModel.editVisible.get()
                    viewModelEditVisible = viewModelEditVisibleGet.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.menuView.setEditVisible(viewModelEditVisible);
        }
        // The callback is rebound only on its own change or a full refresh, not when the view
        // model is replaced.
        if ((dirtyFlags & 0x14L) != 0) {
            this.menuView.setListener(sharedModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.menuView.setUserProfile(viewModelUserProfile);
        }
    }

    public MyProfileMenuDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local ids (0 and 1). bindings[0] is the menu view, the only
        // slot mapped by mapBindings.
        super(bindingComponent, root, 2, (PortMyProfileMenuDialogView) bindings[0]);
        this.menuView.setTag(null);
        setRootTag(root);
        // Sets 0x10 so the first pass binds every property.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 70 and 147 match the ids that notifyPropertyChanged uses in the two setters. A value of
        // the wrong type throws from the cast, and an unknown id returns false.
        if (70 == variableId) {
            setSharedModel((MenuCallback) variable);
        }
        else if (147 == variableId) {
            setViewModel((MyProfileMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
