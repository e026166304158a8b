/*
 * Binds a track menu dialog view to a menu view model and a menu callback. Six observable flags
 * and the current track on the view model decide what the dialog shows. Each change ORs one bit
 * into dirtyFlags, and executeBindings reads the flags once, re-registers the observables whose
 * bits are set and calls the matching dialog setters. The callback goes straight to the dialog as
 * its listener, and the root view itself is the only bound view.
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

import app.playback.track.PlaybackTrack;
import app.track.menu.TrackMenuCallback;
import app.track.menu.TrackMenuViewModel;
import fm.awa.liverpool.ui.track.menu.PortTrackMenuDialogView;

public class TrackMenuDialogBinding2 extends TrackMenuDialogBinding{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIndexes = null;
    /**
     * Bits 1 to 64 track local fields 0 to 6: downloadable, favorite, playback queue enabled,
     * current track, from playlist, add-to-queue enabled and detail enabled. Bit 128 is the menu
     * callback, 256 the view model and 512 a full rebind. The value stays -1 until the
     * constructor's invalidateAll sets it to 512.
     */
    public long dirtyFlags = -1;

    public TrackMenuDialogBinding2(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 1, includes, viewIndexes));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is part of every mask in executeBindings, so all eight dialog setters run on the
            // next pass.
            dirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int bindingFieldId) {
        // Each case is the local field id that was passed to updateRegistration. For example,
        // onChangeFollowing (slot 2) reacts to the playback queue flag, and onChangeStationFlag
        // (slot 6) reacts to the detail-enabled flag.
        switch (localFieldId) {
            case 0:
                return onChangeMoveCommentFlag((ObservableBoolean) obj, bindingFieldId);
            case 1:
                return onChangeFavorite((ObservableBoolean) obj, bindingFieldId);
            case 2:
                return onChangeFollowing((ObservableBoolean) obj, bindingFieldId);
            case 3:
                return onChangeTrack((ObservableField<PlaybackTrack>) obj, bindingFieldId);
            case 4:
                return onChangeMovePlaylistFlag((ObservableBoolean) obj, bindingFieldId);
            case 5:
                return onChangeMoveTrackFlag((ObservableBoolean) obj, bindingFieldId);
            case 6:
                return onChangeStationFlag((ObservableBoolean) obj, bindingFieldId);
            default:
                return false;
        }
    }

    @Override
    public void setMenuData(@Nullable TrackMenuCallback menuData) {
        this.mMenuData = menuData;
        synchronized (this) {
            // Bit 128 reaches only the 640 mask, so a new callback is handed to the dialog without
            // re-reading any observable.
            dirtyFlags |= 128;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setMenuListener(@Nullable TrackMenuViewModel menuListener) {
        this.mMenuListener = menuListener;
        synchronized (this) {
            // Bit 256 is in all seven field masks but not in 640. A new view model therefore
            // re-registers every observable and refreshes the dialog, while the listener set from
            // menuData stays as it was.
            dirtyFlags |= 256;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onChangeFollowing(ObservableBoolean observableBoolean, int bindingFieldId) {
        switch (bindingFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean onChangeFavorite(ObservableBoolean observableBoolean, int bindingFieldId) {
        switch (bindingFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean onChangeMoveCommentFlag(ObservableBoolean observableBoolean, int bindingFieldId) {
        switch (bindingFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean onChangeMovePlaylistFlag(ObservableBoolean observableBoolean, int bindingFieldId) {
        switch (bindingFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 16L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean downloadableGet = false;
        boolean favoriteGet = false;
        boolean playbackQueueEnabledGet = false;
        PlaybackTrack track = null;
        boolean fromPlaylistGet = false;
        boolean addToQueueEnabledGet = false;
        boolean detailEnableGet = false;
        synchronized (this) {
            // Reads and clears the flags under the lock, so bits set during the pass schedule
            // another rebind rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TrackMenuCallback menuData = this.mMenuData;
        // With a null view model every observable below is null, so updateRegistration drops the
        // old listeners, all six flags stay false and the track stays null.
        TrackMenuViewModel trackMenuViewModel = this.mMenuListener;
        // 640 = 512 + 128, so only a full rebind or setMenuData changes the dialog's listener.
        long listenerFlags = dirtyFlags & 640;
        // 895 = 512 + 256 + 127, meaning any field bit, the view model or a full rebind. Each
        // nested mask is 768 plus one field bit; for example, 772 = 512 + 256 + 4 for the playback
        // queue flag.
        if ((dirtyFlags & 895) != 0) {
            if ((dirtyFlags & 769) != 0) {
                ObservableBoolean downloadableGetDownloadable = trackMenuViewModel != null ? trackMenuViewModel.getDownloadable() : null;
                updateRegistration(0, downloadableGetDownloadable);
                if (downloadableGetDownloadable != null) {
                    downloadableGet = downloadableGetDownloadable.get();
                }
            }
            if ((dirtyFlags & 770) != 0) {
                ObservableBoolean favoriteGetFavorite = trackMenuViewModel != null ? trackMenuViewModel.getFavorite() : null;
                updateRegistration(1, favoriteGetFavorite);
                if (favoriteGetFavorite != null) {
                    favoriteGet = favoriteGetFavorite.get();
                }
            }
            if ((dirtyFlags & 772) != 0) {
                ObservableBoolean playbackQueueEnabled = trackMenuViewModel != null ? trackMenuViewModel.getPlaybackQueueEnabled() : null;
                updateRegistration(2, playbackQueueEnabled);
                if (playbackQueueEnabled != null) {
                    playbackQueueEnabledGet = playbackQueueEnabled.get();
                }
            }
            if ((dirtyFlags & 776) != 0) {
                ObservableField<PlaybackTrack> currentTrack = trackMenuViewModel != null ? trackMenuViewModel.getCurrentTrack() : null;
                updateRegistration(3, currentTrack);
                if (currentTrack != null) {
                    track = currentTrack.get();
                }
            }
            if ((dirtyFlags & 784) != 0) {
                ObservableBoolean fromPlaylistGetFromPlaylist = trackMenuViewModel != null ? trackMenuViewModel.getFromPlaylist() : null;
                updateRegistration(4, fromPlaylistGetFromPlaylist);
                if (fromPlaylistGetFromPlaylist != null) {
                    fromPlaylistGet = fromPlaylistGetFromPlaylist.get();
                }
            }
            if ((dirtyFlags & 800) != 0) {
                ObservableBoolean addToQueueGetAddToQueueEnabled = trackMenuViewModel != null ? trackMenuViewModel.getAddToQueueEnabled() : null;
                updateRegistration(5, addToQueueGetAddToQueueEnabled);
                if (addToQueueGetAddToQueueEnabled != null) {
                    addToQueueEnabledGet = addToQueueGetAddToQueueEnabled.get();
                }
            }
            if ((dirtyFlags & 832) != 0) {
                ObservableBoolean detailEnable = trackMenuViewModel != null ? trackMenuViewModel.getDetailEnabled() : null;
                updateRegistration(6, detailEnable);
                if (detailEnable != null) {
                    detailEnableGet = detailEnable.get();
                }
            }
        }
        if ((dirtyFlags & 772) != 0) {
            // These pairings decide what the dialog shows. The playback queue flag drives
            // setAddToQueueShown, downloadable drives setMoveCommentShown, add-to-queue enabled
            // drives setMoveTrackShown, and detail enabled drives setStationVisible.
            this.dialogView.setAddToQueueShown(playbackQueueEnabledGet);//playbackQueueEnabled
        }
        if ((dirtyFlags & 770) != 0) {
            this.dialogView.setFavorite(favoriteGet);//favoriteGet
        }
        if (listenerFlags != 0) {
            this.dialogView.setListener(menuData);
        }
        if ((dirtyFlags & 769) != 0) {
            this.dialogView.setMoveCommentShown(downloadableGet);//downloadableGet
        }
        if ((dirtyFlags & 784) != 0) {
            this.dialogView.setMovePlaylistShown(fromPlaylistGet);//fromPlaylistGet
        }
        if ((dirtyFlags & 800) != 0) {
            this.dialogView.setMoveTrackShown(addToQueueEnabledGet);//addToQueueEnabledGet
        }
        if ((dirtyFlags & 832) != 0) {
            this.dialogView.setStationVisible(detailEnableGet);//detailEnableGet
        }
        if ((dirtyFlags & 776) != 0) {
            this.dialogView.setTrack(track);//playbackTrack
        }
    }

    public final boolean onChangeMoveTrackFlag(ObservableBoolean observableBoolean, int bindingFieldId) {
        switch (bindingFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 32L;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean onChangeStationFlag(ObservableBoolean observableBoolean, int bindingFieldId) {
        switch (bindingFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 64L;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean onChangeTrack(ObservableField<PlaybackTrack> observableValue, int bindingFieldId) {
        switch (bindingFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Seven local fields are reserved for the observables, and bindings[0], the root, is the
     * dialog view itself.
     */
    public TrackMenuDialogBinding2(DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        super(dataBindingComponent, view, 7, (PortTrackMenuDialogView) bindings[0]);
        // Resets the tag that mapBindings used to find the dialog view.
        this.dialogView.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with 512 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only ids 70 and 147 are handled. Any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (70 == variableId) {
            setMenuData((TrackMenuCallback) variable);
        }
        else if (147 == variableId) {
            setMenuListener((TrackMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
