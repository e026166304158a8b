/*
 * Binds a playlist menu dialog view to two variables: a menu listener and a view model whose four
 * observables (delete-enabled, download-enabled, playlist, queue-enabled) drive the view's flags
 * and its playlist. Setters and change callbacks only set bits in mDirtyFlags under the object
 * lock and request a rebind. executeBindings later takes and clears those bits, reads only the
 * values whose bits are set, re-registers the observables it read, and pushes the results into
 * menuView. Bits 0x1 to 0x8 belong to observable slots 0 to 3, 0x10 to the listener, 0x20 to the
 * view model and 0x40 to a full invalidation.
 */
package app.ui.binding;

import android.view.View;

import app.playlist.model.PlaylistDetail;
import f.a.g.p.playlistmenu.MyPlaylistMenuListener;
import f.a.g.p.playlistmenu.MyPlaylistMenuViewModel;

public class PlaylistMenuBinding extends MyPlaylistMenuBinding {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id, so
     * the tagged root is the only mapped view.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public PlaylistMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings scans root for one tagged view and returns an array of size 1, whose slot 0
        // is the menu dialog view that the other constructor hands to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public PlaylistMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding tracks, matching local field ids 0
        // to 3 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (fm.awa.liverpool.ui.my_playlists.menu.PortMyPlaylistMenuDialogView) bindings[0]
            );
        // Clears the tag that was used to find the view during mapping.
        this.menuView.setTag(null);
        setRootTag(root);
        // Starts from the full-invalidation bit so the first executeBindings pass applies every
        // value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, whether it came from a setter, an
            // observable change or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since 0x40 is part of every mask tested in
                // executeBindings and alone forces every block to run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case turns a change in that
        // slot into its dirty bit, and a true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeShowDeleteDownload((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAddToQueue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeMyPlaylist((androidx.databinding.ObservableField<PlaylistDetail>) object, fieldId);
            case 3 :
                return onChangeShowDownload((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void setMenuModel(MyPlaylistMenuListener MenuModel) {
        this.menuModel = MenuModel;
        synchronized(this) {
            // 0x10 only appears in mask 0x50, so a new listener reaches menuView.setListener
            // without rereading any view model observable.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setDialogModel(MyPlaylistMenuViewModel dialogModel) {
        this.dialogModel = dialogModel;
        synchronized(this) {
            // 0x20 is part of masks 0x61, 0x62, 0x64 and 0x68, so a new view model rereads and
            // re-registers all four observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    public final boolean onChangeShowDownload(androidx.databinding.ObservableBoolean ShowDownload, int fieldId) {
        // fieldId 0 is the whole-value notification an observable sends when set; any other id
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 3 holds the queue-enabled observable, whose value feeds
                    // setAddToQueueShown.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMyPlaylist(androidx.databinding.ObservableField<PlaylistDetail> MyPlaylist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 2 holds the playlist field, whose value feeds setMyPlaylist.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowDeleteDownload(androidx.databinding.ObservableBoolean ShowDeleteDownload, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 0 holds the delete-enabled observable, whose value feeds
                    // setShowDeleteDownload.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddToQueue(androidx.databinding.ObservableBoolean AddToQueue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 1 holds the download-enabled observable, whose value feeds
                    // setShowDownload.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change arriving while views are
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyPlaylistMenuListener menuModel = this.menuModel;
        MyPlaylistMenuViewModel dialogModel = this.dialogModel;
        androidx.databinding.ObservableBoolean dialogModelIsDeleteEnabled = null;
        boolean dialogModelIsDeleteEnabledGet = false;
        PlaylistDetail dialogModelMyPlaylistValue = null;
        androidx.databinding.ObservableBoolean dialogModelIsEnabled = null;
        boolean dialogModelIsEnabledGet = false;
        androidx.databinding.ObservableBoolean dialogModelIsAddToQueueEnabled = null;
        boolean dialogModelIsAddToQueueEnabledGet = false;
        androidx.databinding.ObservableField<PlaylistDetail> dialogModelMyPlaylist = null;

        // Example: after setDialogModel alone dirtyFlags is 0x20, and 0x20 & 0x61 is nonzero, so
        // this block runs; after setMenuModel alone it is 0x10, which misses this mask.
        if ((dirtyFlags & 0x61L) != 0) {

                if (dialogModel != null) {
                    // read dialogModel.getDeleteEnabled()
                    dialogModelIsDeleteEnabled = dialogModel.getDeleteEnabled();
                }
            // Attaches this binding to the observable just read, so a later set on it returns as
            // onFieldChange(0, ...); a null model leaves null here and clears the slot.
            updateRegistration(0, dialogModelIsDeleteEnabled);


                // With a null model or getter result the value stays false and the delete option
                // is hidden.
                if (dialogModelIsDeleteEnabled != null) {
                    // read dialogModel.getDeleteEnabled().get()
                    dialogModelIsDeleteEnabledGet = dialogModelIsDeleteEnabled.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (dialogModel != null) {
                    // read dialogModel.getDownloadEnabled()
                    dialogModelIsEnabled = dialogModel.getDownloadEnabled();
                }
            updateRegistration(1, dialogModelIsEnabled);


                if (dialogModelIsEnabled != null) {
                    // read dialogModel.getDownloadEnabled().get()
                    dialogModelIsEnabledGet = dialogModelIsEnabled.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (dialogModel != null) {
                    // read dialogModel.getPlaylist()
                    dialogModelMyPlaylist = dialogModel.getPlaylist();
                }
            // Same pattern for slot 2; with no model the playlist value stays null and null is
            // passed to setMyPlaylist.
            updateRegistration(2, dialogModelMyPlaylist);


                if (dialogModelMyPlaylist != null) {
                    // read dialogModel.getPlaylist().get()
                    dialogModelMyPlaylistValue = dialogModelMyPlaylist.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (dialogModel != null) {
                    // read dialogModel.getQueueEnabled()
                    dialogModelIsAddToQueueEnabled = dialogModel.getQueueEnabled();
                }
            updateRegistration(3, dialogModelIsAddToQueueEnabled);


                if (dialogModelIsAddToQueueEnabled != null) {
                    // read dialogModel.getQueueEnabled().get()
                    dialogModelIsAddToQueueEnabledGet = dialogModelIsAddToQueueEnabled.get();
                }
        }
        // View updates reuse the read masks, so each setter runs only when its value was just read
        // in this pass.
        if ((dirtyFlags & 0x68L) != 0) {

            this.menuView.setAddToQueueShown(dialogModelIsAddToQueueEnabledGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.menuView.setListener(menuModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.menuView.setMyPlaylist(dialogModelMyPlaylistValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.menuView.setShowDeleteDownload(dialogModelIsDeleteEnabledGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.menuView.setShowDownload(dialogModelIsEnabledGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setMenuModel((MyPlaylistMenuListener) variable);
        }
        else if (147 == variableId) {
            setDialogModel((MyPlaylistMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
