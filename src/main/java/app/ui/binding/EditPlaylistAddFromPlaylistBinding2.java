/*
 * Binds an edit-playlist "add from playlist" screen to its add model. The model becomes the list
 * view's listener and its state becomes the list's view data. The hasChanges flag of the model's
 * EditPlaylistAddViewModel switches the toolbar's done button on or off. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind, and executeBindings later takes and
 * clears those bits and updates only the views they affect. Bit 1 is the state object, bit 2 the
 * hasChanges flag, bit 4 the add model, and bit 8 a full refresh that also applies the fixed back
 * button and title.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.ui.player.trackline.EditPlaylistAddViewModel;
import app.editplaylist.addfavorite.EditPlaylistAddFromPlaylistViewModel;
import app.editplaylist.addfavorite.IndexLabelView.FavoritePlaylistsState;
import fm.awa.liverpool.ui.edit_playlist.add.playlist.PortEditPlaylistAddFromPlaylistView;
import fm.awa.liverpool.ui.toolbar.edit.EditToolbarView;

public class EditPlaylistAddFromPlaylistBinding2 extends EditPlaylistAddFromPlaylistBinding {
    public static final ViewDataBinding.IncludedLayouts mIncludes;
    public static final SparseIntArray mViewsWithIds;
    public final LinearLayout mboundView0;
    public final EditToolbarView toolbar;
    /**
     * Pending-change bits, read and written only under the instance lock; any nonzero value means
     * a rebind is due.
     */
    public long mDirtyFlags;

    static {
        mIncludes = null;
        mViewsWithIds = null;
    }

    public EditPlaylistAddFromPlaylistBinding2(DataBindingComponent bindingComponent, View root) {
        // Locates three views in the root; no included layouts or id-only views are mapped because
        // both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, mIncludes, mViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8, yet every mask executeBindings tests (15, 13, 14, 12, 8) contains
            // 8, so this refreshes every view.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int i) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: slot 0 holds
        // the state object and slot 1 the hasChanges flag; unknown slots are reported as
        // unhandled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelData((FavoritePlaylistsState) object, i);
            case 1:
                return onChangeViewModelFlagEdit((ObservableBoolean) object, i);
            default:
                return false;
        }
    }

    @Override
    public void setAddModel(EditPlaylistAddFromPlaylistViewModel editPlaylistAddFromPlaylistViewModel) {
        // The field is assigned before the bit is set, so the rebind that follows reads the new
        // model.
        this.addModel = editPlaylistAddFromPlaylistViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onChangeViewModelFlagEdit(ObservableBoolean viewModelFlagEdit, int i) {
        // Only a notification with id 0 marks the flag dirty; any other id is ignored and reported
        // as not handled.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeViewModelData(FavoritePlaylistsState viewModelData, int i) {
        // Same rule as the flag callback, but for bit 1, which triggers a fresh read of the state.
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
        FavoritePlaylistsState favoritePlaylistsState;
        boolean flagEdit;
        long dirtyFlags;
        EditPlaylistAddViewModel viewModelFlagEdit;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes that arrive during this pass set new
            // bits and cause another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EditPlaylistAddFromPlaylistViewModel addModel = this.addModel;
        long anyFlags = dirtyFlags & 15;
        boolean changedFlagValue = false;
        if (anyFlags != 0) {
            // 13 is bits 1, 4 and 8: the state is re-read when it notified, when the model was
            // replaced, or on a full refresh; a null model gives a null state.
            long stateFlags = dirtyFlags & 13;
            FavoritePlaylistsState favoritePlaylistsState2 = null;
            if (stateFlags != 0) {
                if (addModel != null) {
                    favoritePlaylistsState2 = addModel.getState();
                }
                // Moves the slot-0 listener onto the current state object, or drops it when null,
                // so later changes to that object reach onChangeViewModelData.
                updateRegistration(0, favoritePlaylistsState2);
                favoritePlaylistsState = favoritePlaylistsState2;
            } else {
                favoritePlaylistsState = null;
            }
            // 14 is bits 2, 4 and 8; a null model, view model or flag leaves flagEdit false, which
            // makes the done button inactive.
            if ((dirtyFlags & 14) != 0) {
                if (addModel != null) {
                    viewModelFlagEdit = addModel.getEditPlaylistAddViewModel();
                } else {
                    viewModelFlagEdit = null;
                }
                ObservableBoolean changedFlag = null;
                if (viewModelFlagEdit != null) {
                    changedFlag = viewModelFlagEdit.getHasChanges();
                }
                updateRegistration(1, changedFlag);
                if (changedFlag != null) {
                    changedFlagValue = changedFlag.get();
                }
                flagEdit = changedFlagValue;
            } else {
                viewModelFlagEdit = null;
                flagEdit = false;
            }
        } else {
            favoritePlaylistsState = null;
            viewModelFlagEdit = null;
            flagEdit = false;
        }
        // 12 is bits 4 and 8, so listeners are reassigned only when the model itself changes or
        // everything is refreshed; since 14 also matches then, viewModelFlagEdit has been read
        // from the current model.
        if ((dirtyFlags & 12) != 0) {
            PortEditPlaylistAddFromPlaylistView portEditPlaylistAddFromPlaylistView = this.addFromPlaylistView;
            EditToolbarView editToolbarView = this.toolbar;
            portEditPlaylistAddFromPlaylistView.setListener(addModel);
            editToolbarView.setListener(viewModelFlagEdit);
        }
        if ((dirtyFlags & 13) != 0) {
            this.addFromPlaylistView.setViewData(favoritePlaylistsState);
        }
        // Runs only on a full refresh, which the constructor triggers once through invalidateAll.
        if ((dirtyFlags & 8) != 0) {
            this.toolbar.setBackButtonType(EditToolbarView.BackButtonType.BACK);
            EditToolbarView toolbarView = this.toolbar;
            toolbarView.setTitle(toolbarView.getResources().getString(fm.awa.common.R.string.edit_playlist_add_from_playlist_title));
        }
        if ((dirtyFlags & 14) != 0) {
            this.toolbar.setIsDoneActive(flagEdit);
        }
    }

    public EditPlaylistAddFromPlaylistBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (PortEditPlaylistAddFromPlaylistView) bindings[2]);
        // Sets every bit, but invalidateAll at the end of the constructor overwrites it with 8.
        this.mDirtyFlags = -1;
        // Clears the tags that mapBindings used to find these views.
        this.addFromPlaylistView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (EditToolbarView) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 is accepted; any other id returns false, telling the caller that this layout
        // has no such variable.
        if (147 == variableId) {
            setAddModel((EditPlaylistAddFromPlaylistViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
