/*
 * Binds a PlaylistAddFavoritesViewModel item to a screen holding a toolbar and a track view inside
 * a linear container, and keeps the views in step with four observable values the item exposes.
 * Each observable change, and each setItem call, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the values
 * whose bits are set. Bits 0x1 to 0x8 stand for downloaded state, sort setting holder, preview
 * player info and the done flag, 0x10 for the item itself and 0x20 for one-time setup.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.content.DownloadedContentChecker;
import app.ui.player.trackline.EditPlaylistAddViewModel;
import app.edit_playlist.add_track.IndexedTrackList;
import app.edit_playlist.add_track.PlaylistAddFavoritesViewModel;
import fm.awa.data.preview_player.dto.PreviewPlayerInfo;
import fm.awa.liverpool.ui.edit_playlist.add.track.PortEditPlaylistAddFromTrackView;
import fm.awa.liverpool.ui.toolbar.edit.EditToolbarView;

public class EditPlaylistAddTrackBinding extends PortEditPlaylistAddFromTrackBinding {

    /**
     * Both are null, so mapBindings has no included layouts and no id-only views to resolve, and
     * the bindings array holds only the tagged views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout container;
    public final EditToolbarView toolbar;
    /**
     * Starts with every bit set, so the binding counts as pending from construction until the
     * first executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public EditPlaylistAddTrackBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 3 slots, read by the other constructor as 0 container, 1 toolbar
        // and 2 track view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public EditPlaylistAddTrackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, the localFieldId values 0 to 3 that onFieldChange
        // and updateRegistration use.
        super(bindingComponent, root, 4, (PortEditPlaylistAddFromTrackView) bindings[2]);
        this.trackView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.toolbar = (EditToolbarView) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with only the setup bit, which is enough for the first pass to
        // apply every value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings still has views to update.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, the setup bit. Every mask tested in executeBindings (0x31, 0x32, 0x34,
            // 0x38, 0x30, 0x20) contains it, so this single bit makes every value be reread and
            // rebound.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. Any
        // other id reports no change, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeDownloadedChecker((ObservableField<DownloadedContentChecker>) object, fieldId);
            case 1:
                return onChangeViewData((IndexedTrackList.TrackListViewModel) object, fieldId);
            case 2:
                return onChangePreviewPlayerInfo((ObservableField<PreviewPlayerInfo>) object, fieldId);
            case 3:
                return onChangeIsDoneActive((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeDownloadedChecker(ObservableField<DownloadedContentChecker> object, int fieldId) {
        // fieldId 0 is the change event for the whole observable. Returning true marks the binding
        // for a rebind, and other property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewData(IndexedTrackList.TrackListViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePreviewPlayerInfo(ObservableField<PreviewPlayerInfo> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 reaches both the read of changedFlag and the setIsDoneActive call, because both
     * branches use mask 0x38.
     */
    public final boolean onChangeIsDoneActive(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(PlaylistAddFavoritesViewModel Item) {
        // mItem is stored before the bit is set, so a rebind triggered by the bit always reads the
        // new item.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // 147 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them in one locked step means a change that arrives while
        // views are being updated sets fresh bits for a later pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaylistAddFavoritesViewModel Item = this.mItem;
        DownloadedContentChecker trackViewDownloadedContentChecker = null;
        ObservableField<DownloadedContentChecker> itemDownloadedState = null;
        ObservableField<PreviewPlayerInfo> itemPreviewPlayerInfo = null;
        IndexedTrackList.TrackListViewModel itemSortSettingHolder = null;
        PreviewPlayerInfo trackViewPreviewPlayerInfo = null;
        EditPlaylistAddViewModel itemEditPlaylistAddViewModel = null;
        ObservableBoolean itemEditPlaylistAddViewModelChangedFlag = null;
        boolean itemEditPlaylistAddViewModelChangedFlagGet = false;

        // 0x3f is the union of all six bits, so this skips every read when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (Item != null) {
                    // read item.downloadedState
                    itemDownloadedState = Item.getDownloadedState();
                }
                // Runs even when the observable is null, so that a listener on a previous item's
                // observable is replaced. Slot 0 leads back to onChangeDownloadedChecker.
                updateRegistration(0, itemDownloadedState);

                if (itemDownloadedState != null) {
                    // read item.downloadedState.get()
                    trackViewDownloadedContentChecker = itemDownloadedState.get();
                }
            }
            // The sort setting holder is registered as an observable itself and is handed whole to
            // the track view, so there is no get() step here.
            if ((dirtyFlags & 0x32L) != 0) {
                if (Item != null) {
                    // read item.sortSettingHolder
                    itemSortSettingHolder = Item.getSortSettingHolder();
                }
                updateRegistration(1, itemSortSettingHolder);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (Item != null) {
                    // read item.previewPlayerInfo
                    itemPreviewPlayerInfo = Item.getPreviewPlayerInfo();
                }
                updateRegistration(2, itemPreviewPlayerInfo);

                if (itemPreviewPlayerInfo != null) {
                    // read item.previewPlayerInfo.get()
                    trackViewPreviewPlayerInfo = itemPreviewPlayerInfo.get();
                }
            }
            // Example: when only the done flag fires, dirtyFlags is 0x8, so this branch and the
            // setIsDoneActive branch run and the other branches are skipped.
            if ((dirtyFlags & 0x38L) != 0) {
                if (Item != null) {
                    // read item.editPlaylistAddViewModel
                    itemEditPlaylistAddViewModel = Item.getEditPlaylistAddViewModel();
                }

                if (itemEditPlaylistAddViewModel != null) {
                    // read item.editPlaylistAddViewModel.changedFlag
                    itemEditPlaylistAddViewModelChangedFlag = itemEditPlaylistAddViewModel.getHasChanges();
                }
                // Only the inner changedFlag is observed. The edit view model object itself is
                // reread only when the item bit or the setup bit is set.
                updateRegistration(3, itemEditPlaylistAddViewModelChangedFlag);

                if (itemEditPlaylistAddViewModelChangedFlag != null) {
                    // read item.editPlaylistAddViewModel.changedFlag.get()
                    itemEditPlaylistAddViewModelChangedFlagGet = itemEditPlaylistAddViewModelChangedFlag.get();
                }
            }
        }

        if ((dirtyFlags & 0x31L) != 0) {
            this.trackView.setDownloadedContentChecker(trackViewDownloadedContentChecker);
        }
        // Both listeners depend only on the item, so they are refreshed on item change or full
        // invalidation (0x30) and not on observable changes.
        if ((dirtyFlags & 0x30L) != 0) {
            this.trackView.setListener(Item);
            this.toolbar.setListener(itemEditPlaylistAddViewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.trackView.setPreviewPlayerInfo(trackViewPreviewPlayerInfo);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.trackView.setViewData(itemSortSettingHolder);
        }
        // Runs only on full invalidation, because the back button type and the title resource
        // never change for this screen.
        if ((dirtyFlags & 0x20L) != 0) {
            EditToolbarView.BackButtonType toolbarBackButtonType = EditToolbarView.BackButtonType.BACK;
            this.toolbar.setBackButtonType(toolbarBackButtonType);
            EditToolbarView viewToolbar = this.toolbar;
            String toolbarTitle = viewToolbar.getResources().getString(fm.awa.common.R.string.edit_playlist_add_from_track_title);
            viewToolbar.setTitle(toolbarTitle);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // With a null item, view model or flag, the default false is pushed, which leaves the
            // done button inactive.
            this.toolbar.setIsDoneActive(itemEditPlaylistAddViewModelChangedFlagGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.downloadedState
        flag 1 (0x2L): item.sortSettingHolder
        flag 2 (0x4L): item.previewPlayerInfo
        flag 3 (0x8L): item.editPlaylistAddViewModel.changedFlag
        flag 4 (0x10L): item
        flag 5 (0x20L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows the variable does not belong to this
        // layout.
        if (147 == variableId) {
            setItem((PlaylistAddFavoritesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
