/*
 * Binds a downloaded-playlist menu view, the root of its layout, to two variables. A
 * PlaylistMenuViewModel supplies four observables that set the menu's delete-download, download
 * and add-to-queue visibility and its playlist. A MenuActionListener is passed straight to the
 * view. Setters and observable callbacks mark bits in mDirtyFlags and request a rebind;
 * executeBindings snapshots and clears them, re-reads and re-registers only the observables whose
 * bits are set, then pushes values into the view. The listener is not observed, so only setting it
 * again or a full invalidation updates it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.track.sortrecord.PlaylistRecord;
import app.download.playlistmenu.MenuActionListener;
import app.download.playlistmenu.PlaylistMenuViewModel;

public class DownloadedPlaylistMenuBinding extends DownloadedPlaylistMenuDialogBinding {

    public static final IncludedLayouts sIncludes = null;
    /**
     * With no views looked up by id, the root view alone fills slot 0 of the one-element bindings
     * array.
     */
    public static final SparseIntArray sViewsWithIds = null;


    public DownloadedPlaylistMenuBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public DownloadedPlaylistMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots that onFieldChange handles and executeBindings
        // registers.
        super(bindingComponent, root, 4
            , (fm.awa.liverpool.ui.download.downloaded.playlist.menu.PortDownloadedPlaylistMenuDialogView) bindings[0]
            );
        this.menuView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone forces a full bind because every mask in executeBindings includes
                // it.
                mDirtyFlags = 0x40L;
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
    public void setViewState(@Nullable MenuActionListener ViewState) {
        // Bit 0x10 appears only in the listener mask 0x50, so a new listener does not re-read any
        // observable.
        this.viewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setViewData(@Nullable PlaylistMenuViewModel ViewData) {
        // Bit 0x20 is in all four observable masks, so a new view model re-reads and re-registers
        // each observable; null leaves false flags and a null playlist for the view.
        this.viewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are the ids given to updateRegistration: 0 getDownloadEnabled, 1
        // getContainsNotArtistPlansTrack, 2 getQueueActionEnabled, 3 getPlaylist.
        switch (localFieldId) {
            case 0 :
                return onChangeShowDeleteDownload((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeShowDownload((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeAddToQueue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePlaylist((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeShowDeleteDownload(androidx.databinding.ObservableBoolean ShowDeleteDownload, int fieldId) {
        // fieldId 0 is a whole-value change and returning true lets the library schedule a rebind;
        // any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowDownload(androidx.databinding.ObservableBoolean ShowDownload, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddToQueue(androidx.databinding.ObservableBoolean AddToQueue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The playlist is an object field rather than a flag, but it follows the same rule and marks
     * 0x8.
     */
    public final boolean onChangePlaylist(androidx.databinding.ObservableField<PlaylistRecord> Playlist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock lets changes made while views are being
        // updated queue their own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuActionListener viewState = this.viewState;
        PlaylistMenuViewModel viewData = this.viewData;
        boolean viewDataShowDeleteDownloadGet = false;
        boolean viewDataShowDownloadGet = false;
        boolean viewDataAddToQueueShownGet = false;
        PlaylistRecord viewDataPlaylistGet = null;

        // 0x6f is every bit but 0x10, so a listener-only change skips the observable reads.
        if ((dirtyFlags & 0x6fL) != 0) {
                // Example: after setViewData the flags are 0x20, which matches 0x61, 0x62, 0x64
                // and 0x68, so all four observables are re-read in this pass.
                if ((dirtyFlags & 0x61L) != 0) {
                    // read viewData.showDeleteDownload
                    androidx.databinding.ObservableBoolean viewDataShowDeleteDownload = viewData != null ? viewData.getDownloadEnabled() : null;
                    // Registration happens even for null so the listener on the previous view
                    // model's observable is dropped.
                    updateRegistration(0, viewDataShowDeleteDownload);
                    if (viewDataShowDeleteDownload != null) {
                        viewDataShowDeleteDownloadGet = viewDataShowDeleteDownload.get();
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    // read viewData.showDownload
                    androidx.databinding.ObservableBoolean viewDataShowDownload = viewData != null ? viewData.getContainsNotArtistPlansTrack() : null;
                    updateRegistration(1, viewDataShowDownload);
                    if (viewDataShowDownload != null) {
                        viewDataShowDownloadGet = viewDataShowDownload.get();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    // read viewData.addToQueueShown
                    androidx.databinding.ObservableBoolean viewDataAddToQueueShown = viewData != null ? viewData.getQueueActionEnabled() : null;
                    updateRegistration(2, viewDataAddToQueueShown);
                    if (viewDataAddToQueueShown != null) {
                        viewDataAddToQueueShownGet = viewDataAddToQueueShown.get();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    // read viewData.playlist
                    androidx.databinding.ObservableField<PlaylistRecord> viewDataPlaylist = viewData != null ? viewData.getPlaylist() : null;
                    updateRegistration(3, viewDataPlaylist);
                    if (viewDataPlaylist != null) {
                        viewDataPlaylistGet = viewDataPlaylist.get();
                    }
                }
        }
        // Each view setter uses the same mask as the read that produced its value, so a value is
        // pushed only when it was freshly read in this pass.
        if ((dirtyFlags & 0x64L) != 0) {
            this.menuView.setAddToQueueShown(viewDataAddToQueueShownGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.menuView.setListener(viewState);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.menuView.setPlaylist(viewDataPlaylistGet);
        }
        // The value read from getDownloadEnabled drives setShowDeleteDownload, and the one from
        // getContainsNotArtistPlansTrack drives setShowDownload.
        if ((dirtyFlags & 0x61L) != 0) {
            this.menuView.setShowDeleteDownload(viewDataShowDeleteDownloadGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.menuView.setShowDownload(viewDataShowDownloadGet);
        }
    }
    /**
     * Starts all ones until the constructor's invalidateAll sets 0x40; bits 0x1 to 0x8 follow
     * observable slots 0 to 3.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData.showDeleteDownload
        flag 1 (0x2L): viewData.showDownload
        flag 2 (0x4L): viewData.addToQueueShown
        flag 3 (0x8L): viewData.playlist
        flag 4 (0x10L): viewState
        flag 5 (0x20L): viewData
        flag 6 (0x40L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only ids 70 and 147 are accepted; any other id returns false and nothing is stored.
        boolean variableSet = true;
        if (70 == variableId) {
            setViewState((MenuActionListener) variable);
        }
        else if (147 == variableId) {
            setViewData((PlaylistMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
