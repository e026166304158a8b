/*
 * Binds a chart view model to a chart view and a title toolbar inside a frame container. Three
 * observed fields feed the chart view: top playlists (slot 0, bit 1), mini player state (slot 1,
 * bit 2) and media playing state (slot 2, bit 4). setViewModel sets bit 8 and invalidateAll sets
 * bit 16. executeBindings takes a snapshot of the bits, re-reads and re-registers only the flagged
 * fields, and forwards each value to its setter.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.teltaza.ui.TeltaZaViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import app.playlist.model.Playlist;
import io.realm.RealmList;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.music_charts.PortTeltaZaView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class TeltaZaBinding2 extends TeltaZaBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Root frame at index 0; the chart view (index 1) and the toolbar (index 2) go to the
     * superclass.
     */
    public final FrameLayout container;
    // Bit set of bindings that still have to be executed
    public long mDirtyFlags = -1;

    public TeltaZaBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public TeltaZaBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 3 observable slots, matching the registration ids 0 to 2 in executeBindings.
        super(dataBindingComponent, view, 3, (PortTeltaZaView) objArr[1], (TitleToolbarView) objArr[2]);
        this.container = (FrameLayout) objArr[0];
        this.container.setTag(null);
        this.teltaZaView.setTag(null);
        this.toolbarView.setTag(null);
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
            // Bit 16 sits in every mask in executeBindings, so this forces every view update.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is the top playlists field, 1 the mini player field and 2 the media playing
        // field.
        switch (i) {
            case 0:
                return onChangeTopSongPlaylists((ObservableField) obj, i2);
            case 1:
                return onChangeMiniPlayerState((ObservableField) obj, i2);
            case 2:
                return onChangeMediaPlayingState((ObservableField) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(TeltaZaViewModel teltaZaViewModel) {
        this.viewModel = teltaZaViewModel;
        synchronized (this) {
            // Bit 8 re-reads all three fields and the toolbar model from the new view model.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onChangeTopSongPlaylists(ObservableField<RealmList<Playlist>> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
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

    public final boolean onChangeMediaPlayingState(ObservableField<MediaPlayingState> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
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
        TeltaZaViewModel teltaZaViewModel = this.viewModel;
        // Declared null because the media branch below has no else arm; when mask 28 fails it
        // stays null and is not applied.
        MediaPlayingState mediaPlayingState = null;
        MiniPlayerState miniPlayerState;
        // Holds the playlist list read from slot 0 and passed to setTopSongPlaylists.
        RealmList<Playlist> artwork;
        TitleToolbarViewModel titleToolbarViewModel;
        // 31 covers all five bits; with none set, nothing is read or applied.
        if ((31 & j) != 0) {
            // 24 is 16|8. The toolbar model is not observed, so it is refetched only when the view
            // model changes or on invalidation.
            if ((j & 24) == 0 || teltaZaViewModel == null) {
                titleToolbarViewModel = null;
            } else {
                titleToolbarViewModel = teltaZaViewModel.getTitleToolbarViewModel();
            }
            // 25 is 24|1; masks 26 and 28 add bits 2 and 4 for the mini player and media fields.
            if ((j & 25) != 0) {
                ObservableField<RealmList<Playlist>> observableField;
                if (teltaZaViewModel != null) {
                    observableField = teltaZaViewModel.getTopPlaylistLiveData();
                } else {
                    observableField = null;
                }
                // Registering the current field moves the slot-0 listener off any earlier one; a
                // null view model clears the slot and leaves the list null.
                updateRegistration(0, observableField);
                if (observableField != null) {
                    artwork = observableField.get();
                } else {
                    artwork = null;
                }
            } else {
                artwork = null;
            }
            if ((j & 26) != 0) {
                ObservableField<MiniPlayerState> observableField2;
                if (teltaZaViewModel != null) {
                    observableField2 = teltaZaViewModel.getMiniPlayerStateLiveData();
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
            if ((j & 28) != 0) {
                ObservableField<MediaPlayingState> observableField3;
                if (teltaZaViewModel != null) {
                    observableField3 = teltaZaViewModel.getMediaPlayingStateLiveData();
                } else {
                    observableField3 = null;
                }
                updateRegistration(2, observableField3);
                if (observableField3 != null) {
                    mediaPlayingState = observableField3.get();
                }
            }
        } else {
            mediaPlayingState = null;
            titleToolbarViewModel = null;
            artwork = null;
            miniPlayerState = null;
        }
        // Example: j = 4 passes only this test and 31, so the chart view gets the new playing
        // state while the listener, mini player and playlists are left alone.
        if ((28 & j) != 0) {
            this.teltaZaView.setCurrentMediaPlayingState(mediaPlayingState);
        }
        // The view model is the chart view's listener, and its toolbar model serves as both the
        // toolbar's listener and its data.
        if ((j & 24) != 0) {
            this.teltaZaView.setListener(teltaZaViewModel);
            this.toolbarView.setListener(titleToolbarViewModel);
            this.toolbarView.setViewData(titleToolbarViewModel);
        }
        if ((26 & j) != 0) {
            this.teltaZaView.setMiniPlayerState(miniPlayerState);
        }
        if ((j & 25) != 0) {
            this.teltaZaView.setTopSongPlaylists(artwork);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 is handled; any other id returns false.
        if (147 == variableId) {
            setViewModel((TeltaZaViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
