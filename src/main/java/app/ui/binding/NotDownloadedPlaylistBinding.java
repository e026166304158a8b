/*
 * Binds a NotDownloadedPlaylistViewModel to a title toolbar and a not-downloaded playlist view
 * inside a LinearLayout. Three observable fields of the model use slots 0 to 2 and bits 1, 2 and
 * 4; setModel uses bit 8 and invalidateAll bit 16. Changes only set bits and request a rebind.
 * executeBindings takes the bits, reads the matching fields and forwards them to the playlist
 * view, while the toolbar gets the model's TitleToolbarViewModel as both listener and view data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.download.model.DownloadTarget;
import app.offline.model.NotDownloadedPlaylist;
import app.core.ValueHolder;
import app.download.notdownloaded.playlist.NotDownloadedPlaylistViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.download.not_downloaded.playlist.PortNotDownloadedPlaylistView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class NotDownloadedPlaylistBinding extends ItemDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public final PortNotDownloadedPlaylistView notDownloadedPlaylistView;

    public final LinearLayout rootLayout;

    public final TitleToolbarView titleToolbar;

    // One bit per observed field and one for the model
    public long mDirtyFlags = -1L;

    public NotDownloadedPlaylistBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are collected and unpacked as indices 0 to 2 below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public NotDownloadedPlaylistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observer slots, matching the three ids handled in onFieldChange.
        super(bindingComponent, root, 3);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleToolbar = (TitleToolbarView) bindings[1];
        this.titleToolbar.setTag(null);
        this.notDownloadedPlaylistView = (PortNotDownloadedPlaylistView) bindings[2];
        this.notDownloadedPlaylistView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // 16 is in every mask of executeBindings (24, 25, 26 and 28), so all setters run on
            // the next pass.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i2) {
        if (i == 0) {
            return onChangeViewModelNotDownloadedPlaylists((ObservableField<ValueHolder<NotDownloadedPlaylist>>) o, i2);
        }
        if (i == 1) {
            return onChangeViewModelMiniPlayerState((ObservableField<MiniPlayerState>) o, i2);
        }
        if (i != 2) {
            return false;
        }
        return onChangeViewModelPendingDownloads((ObservableField<ValueHolder<DownloadTarget>>) o, i2);
    }

    @Override
    public void setModel(NotDownloadedPlaylistViewModel notDownloadedPlaylistViewModel) {
        this.model = notDownloadedPlaylistViewModel;
        synchronized (this) {
            // Bit 8 is also in every mask, so a new model re-reads all three fields and rewires
            // the listeners: j = 8 gives non-zero results for 24, 25, 26 and 28.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        MiniPlayerState miniPlayerState;
        ValueHolder<NotDownloadedPlaylist> valueHolder;
        TitleToolbarViewModel titleToolbarViewModel;
        synchronized (this) {
            j = mDirtyFlags;
            // Copied and cleared under the lock so changes raised during the pass set new bits for
            // a later pass.
            mDirtyFlags = 0;
        }
        NotDownloadedPlaylistViewModel notDownloadedPlaylistViewModel = this.model;
        // Starts null because the branch below assigns it only when the pending-downloads field
        // exists.
        ValueHolder<DownloadTarget> valueHolder2 = null;
        if ((31 & j) != 0) {
            // The toolbar view model is not observable, so it is read only on the model or
            // invalidate bits, the same mask that guards its setters.
            if ((j & 24) == 0 || notDownloadedPlaylistViewModel == null) {
                titleToolbarViewModel = null;
            } else {
                titleToolbarViewModel = notDownloadedPlaylistViewModel.getTitleToolbarViewModel();
            }
            if ((j & 25) != 0) {
                ObservableField<ValueHolder<NotDownloadedPlaylist>> playlistsField = notDownloadedPlaylistViewModel != null ? notDownloadedPlaylistViewModel.getNotDownloadedPlaylistsLiveData() : null;
                // updateRegistration moves the observer to this model's field, or with null
                // detaches it from the previous one.
                updateRegistration(0, playlistsField);
                if (playlistsField != null) {
                    valueHolder = playlistsField.get();
                } else {
                    valueHolder = null;
                }
            } else {
                valueHolder = null;
            }
            if ((j & 26) != 0) {
                ObservableField<MiniPlayerState> miniPlayerStateField = notDownloadedPlaylistViewModel != null ? notDownloadedPlaylistViewModel.getMiniPlayerStateLiveData() : null;
                updateRegistration(1, miniPlayerStateField);
                if (miniPlayerStateField != null) {
                    miniPlayerState = miniPlayerStateField.get();
                } else {
                    miniPlayerState = null;
                }
            } else {
                miniPlayerState = null;
            }
            if ((j & 28) != 0) {
                ObservableField<ValueHolder<DownloadTarget>> pendingDownloadsField = notDownloadedPlaylistViewModel != null ? notDownloadedPlaylistViewModel.getPendingDownloadsLiveData() : null;
                updateRegistration(2, pendingDownloadsField);
                if (pendingDownloadsField != null) {
                    valueHolder2 = pendingDownloadsField.get();
                }
            }
        } else {
            titleToolbarViewModel = null;
            valueHolder = null;
            miniPlayerState = null;
        }
        // Each setter uses the mask of its read. For example, a pending-downloads change gives j =
        // 4, and only 4 & 28 is non-zero, so setPendingDownloads alone runs.
        if ((24 & j) != 0) {
            this.titleToolbar.setListener(titleToolbarViewModel);
            this.titleToolbar.setViewData(titleToolbarViewModel);
            // The model itself is the playlist view's listener and may be null.
            this.notDownloadedPlaylistView.setListener(notDownloadedPlaylistViewModel);
        }
        if ((26 & j) != 0) {
            this.notDownloadedPlaylistView.setMiniPlayerState(miniPlayerState);
        }
        if ((25 & j) != 0) {
            this.notDownloadedPlaylistView.setNotDownloadedPlaylists(valueHolder);
        }
        if ((j & 28) != 0) {
            this.notDownloadedPlaylistView.setPendingDownloads(valueHolder2);
        }
    }

    public final boolean onChangeViewModelNotDownloadedPlaylists(ObservableField<ValueHolder<NotDownloadedPlaylist>> observableField, int i) {
        // Only property id 0 marks the bit; the two callbacks below follow the same rule for bits
        // 2 and 4.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeViewModelMiniPlayerState(ObservableField<MiniPlayerState> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeViewModelPendingDownloads(ObservableField<ValueHolder<DownloadTarget>> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 is accepted; any other id returns false.
        if (147 == variableId) {
            setModel((NotDownloadedPlaylistViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
