/*
 * Binds one LocalPlaylistDetailViewModel to a toolbar view and a local playlist detail view. The
 * view model exposes three ObservableFields: playlist, mini-player state and playing state.
 * executeBindings registers a listener on each through updateRegistration, so a change to any of
 * them reaches onFieldChange, which sets that field's dirty bit and lets the base class schedule
 * another pass. Setting a new view model marks everything that depends on it. executeBindings
 * reads all values first, then pushes to the views only the groups whose bits are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.local.library.model.LocalPlaylist;
import app.localplaylist.detail.LocalPlaylistDetailViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.local.playlist.detail.PortLocalPlaylistDetailView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class LocalPlaylistDetailBinding extends PlayerStateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout root;
    public final TitleToolbarView toolbarView;
    public final PortLocalPlaylistDetailView localPlaylistDetailView;
    /**
     * Bits are 0x1 playlist field, 0x2 mini-player field, 0x4 playing-state field, 0x8 state
     * variable and 0x10 full rebind.
     */
    public long mDirtyFlags = -1;

    public LocalPlaylistDetailBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    public LocalPlaylistDetailBinding(DataBindingComponent component, View root, Object[] objects) {
        // The 3 is the number of observable slots, matching the indexes 0 to 2 passed to
        // updateRegistration and switched on in onFieldChange.
        super(component, root, 3);
        this.root = (LinearLayout) objects[0];
        this.root.setTag(null);
        this.toolbarView = (TitleToolbarView) objects[1];
        this.toolbarView.setTag(null);
        this.localPlaylistDetailView = (PortLocalPlaylistDetailView) objects[2];
        this.localPlaylistDetailView.setTag(null);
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
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot an observable was registered under in executeBindings.
        // The unchecked casts hold because each slot is only ever registered with one field type.
        switch (localFieldId) {
            case 0:
                return onChangeLocalPlaylistLiveData((ObservableField<LocalPlaylist>) object, fieldId);
            case 1:
                return onChangeMiniPlayerLiveData((ObservableField<MiniPlayerState>) object, fieldId);
            case 2:
                return onChangePlayingStateLiveData((ObservableField<MediaPlayingState>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setState(LocalPlaylistDetailViewModel state) {
        this.state = state;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onChangePlayingStateLiveData(ObservableField<MediaPlayingState> liveData, int fieldId) {
        // Only fieldId 0, the whole-value change ObservableField reports on set, marks the bit.
        // Returning true tells the base class that a rebind is needed; the two handlers below
        // follow the same rule for their own bits.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLocalPlaylistLiveData(ObservableField<LocalPlaylist> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMiniPlayerLiveData(ObservableField<MiniPlayerState> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocalPlaylistDetailViewModel state = this.state;
        TitleToolbarViewModel stateTitle = null;
        LocalPlaylist stateLocalPlaylistLiveDataGet = null;
        MiniPlayerState stateMiniPlayerLiveDataGet = null;
        MediaPlayingState statePlayingStateLiveDataGet = null;
        if ((0x1fL & dirtyFlags) != 0) {
            // 0x19 is the playlist field, state or full rebind. Registration runs even with a null
            // observable, so slot 0 drops a listener left on a previous view model's field.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<LocalPlaylist> stateLocalPlaylistLiveData = null;
                if (state != null) {
                    stateLocalPlaylistLiveData = state.getLocalPlaylist();
                }
                updateRegistration(0, stateLocalPlaylistLiveData);
                if (stateLocalPlaylistLiveData != null) {
                    stateLocalPlaylistLiveDataGet = stateLocalPlaylistLiveData.get();
                }
            }
            // The toolbar model comes from a plain getter that is not observed, so it refreshes
            // only when the state variable changes or on a full rebind.
            if ((dirtyFlags & 0x18L) != 0) {
                if (state != null) {
                    stateTitle = state.getTitleToolbarViewModel();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<MiniPlayerState> stateMiniPlayerLiveData = null;
                if (state != null) {
                    stateMiniPlayerLiveData = state.getMiniPlayerState();
                }
                updateRegistration(1, stateMiniPlayerLiveData);
                if (stateMiniPlayerLiveData != null) {
                    stateMiniPlayerLiveDataGet = stateMiniPlayerLiveData.get();
                }
            }
            // For example, a playing-state change sets only 0x4, so this block and the
            // setCurrentMediaPlayingState call run while the playlist, mini-player and toolbar
            // values stay as they are.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<MediaPlayingState> statePlayingStateLiveData = null;
                if (state != null) {
                    statePlayingStateLiveData = state.getMediaPlayingState();
                }
                updateRegistration(2, statePlayingStateLiveData);
                if (statePlayingStateLiveData != null) {
                    statePlayingStateLiveDataGet = statePlayingStateLiveData.get();
                }
            }
        }
        // The toolbar receives the same model as both listener and view data, and the detail view
        // takes the view model itself as its listener.
        if ((dirtyFlags & 0x18L) != 0) {
            this.toolbarView.setListener(stateTitle);
            this.toolbarView.setViewData(stateTitle);
            this.localPlaylistDetailView.setListener(state);
        }
        // With a null state every value stays at its null default, so the detail view is handed
        // null for each group that is dirty.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.localPlaylistDetailView.setCurrentMediaPlayingState(statePlayingStateLiveDataGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.localPlaylistDetailView.setLocalPlaylist(stateLocalPlaylistLiveDataGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.localPlaylistDetailView.setMiniPlayerState(stateMiniPlayerLiveDataGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setState((LocalPlaylistDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
