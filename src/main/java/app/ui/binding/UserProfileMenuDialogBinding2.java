/*
 * Binds the user profile menu dialog. From the UserProfileMenuViewModel given to setProfile it
 * observes the profile entity and the favorite flag and passes them to menuDialogView. It hands
 * the MenuActions given to setMenuItem to the same view as its listener. Setters and field
 * handlers raise bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings() takes and clears those bits and updates only the targets whose masks match.
 * Bit 0x1 is the profile entity (slot 0), 0x2 the favorite flag (slot 1), 0x4 menuItem, 0x8
 * profile and 0x10 a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import f.a.e.i3.user.model.UserProfileEntity;
import app.user.profile.menu.MenuActions;
import app.user.profile.menu.UserProfileMenuViewModel;
import fm.awa.liverpool.ui.user.profile.menu.PortUserProfileMenuDialogView;

public class UserProfileMenuDialogBinding2 extends UserProfileMenuDialogBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsIdMap = null;

    /**
     * All bits stay set until invalidateAll() in the constructor assigns 0x10.
     */
    public long mDirtyFlags = -1;


    
    public UserProfileMenuDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One tagged view, the dialog view, is mapped at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsIdMap));
    }
    
    public UserProfileMenuDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields. Slot 0 is the profile live data and slot 1 is the favorite flag,
        // matching the cases in onFieldChange().
        super(bindingComponent, root, 2
            , (PortUserProfileMenuDialogView) bindings[0]
            );
        menuDialogView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 appears in every mask of executeBindings(), so the next pass sets the favorite
            // flag, the listener and the profile.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onProfileChanged((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onFavoriteChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void setMenuItem(MenuActions menuItem) {
        // Raises only 0x4, so executeBindings() re-sends the listener and leaves favorite and profile views
        // alone.
        this.mMenuItem = menuItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setProfile(UserProfileMenuViewModel profile) {
        this.mProfile = profile;
        synchronized (this) {
            // 0x8 is in masks 0x19 and 0x1a but not 0x14, so a new model re-reads both observed
            // fields and leaves the listener alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onFavoriteChanged(ObservableBoolean observable, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                        // Example: when the favorite flag changes, 0x2 & 0x1b and 0x2 & 0x1a are
                        // non-zero while 0x19 and 0x14 miss, so only setFavorite runs.
                        mDirtyFlags |= 0x2L;
                        return true;
                }
            }
        }
        return false;
    }
    public final boolean onProfileChanged(androidx.databinding.ObservableField<UserProfileEntity> observable, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                        // Only fieldId 0 raises bit 0x1, which meets mask 0x19, so only
                        // setUserProfile runs.
                        mDirtyFlags |= 0x1L;
                        return true;
                }
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared in one locked step, so changes made during this pass
            // queue another pass.
            mDirtyFlags = 0;
        }
        MenuActions menuItem = this.mMenuItem;
        UserProfileMenuViewModel profile = this.mProfile;
        // 0x14 combines menuItem and full invalidation.
        long menuItemDirty = 0x14L & dirtyFlags;
        boolean entityFavoriteGetR = false;
        ObservableBoolean favorite = null;
        UserProfileEntity entityGetValue = null;

        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableField<UserProfileEntity> entity;
                if (profile != null) {
                    entity = profile.getProfileLiveData();
                } else {
                    entity = null;
                }
                // Slot 0 here is the one onFieldChange() routes to onProfileChanged.
                updateRegistration(0, entity);
                if (entity != null) {
                    entityGetValue = entity.get();
                } else {
                    entityGetValue = null;
                }
            } else {
                entityGetValue = null;
            }
            // With no model, favorite stays null, slot 1 is registered with null, and false is
            // bound.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (profile != null) {
                    favorite = profile.isFavorite();
                }
                updateRegistration(1, favorite);
                if (favorite != null) {
                    entityFavoriteGetR = favorite.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.menuDialogView.setFavorite(entityFavoriteGetR);
        }
        if (menuItemDirty != 0) {
            this.menuDialogView.setListener(menuItem);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.menuDialogView.setUserProfile(entityGetValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 70 and 147 map to the two setters; any other id returns false.
        if (70 == variableId) {
            setMenuItem((MenuActions) variable);
        }
        else if (147 == variableId) {
            setProfile((UserProfileMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
