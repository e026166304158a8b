/*
 * Binds a playlist description screen, a title toolbar above a description view, to a
 * PlaylistDescriptionViewModel. setViewModel stores the model and sets bit 0x4. executeBindings
 * reads the model's toolbar sub-model, mini player state and playlist, registers the latter two
 * observables as local fields 0 and 1, and pushes the values to the toolbar and description view.
 * Later changes to either observable return through onFieldChange and refresh only the view
 * property depending on them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.playlist.model.Playlist;
import app.playlist.description.PlaylistDescriptionViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.playlist.description.PortPlaylistDescriptionView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class PlaylistDescriptionBinding extends TitleToolbarBinding8 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout rootLayout;
    public final PortPlaylistDescriptionView descriptionView;
    // 0x1: mini player state, 0x2: playlist, 0x4: view model, 0x8: rebind everything
    public long mDirtyFlags = -1L;

    public PlaylistDescriptionBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are collected: root layout at 0, toolbar at 1, description view at 2; no id
        // map is used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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

    public PlaylistDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: the mini player state and the playlist.
        super(bindingComponent, root, 2
                , (TitleToolbarView) bindings[1])
                ;
        LinearLayout bindings0 = (LinearLayout) bindings[0];
        this.rootLayout = bindings0;
        this.rootLayout.setTag(null);
        PortPlaylistDescriptionView bindings2 = (PortPlaylistDescriptionView) bindings[2];
        this.descriptionView = bindings2;
        this.descriptionView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside every mask in executeBindings (0xc, 0xd, 0xe), so all bindings
            // rerun.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls: 0 is the mini player state and 1 the playlist;
        // other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMiniPlayerState((ObservableField<MiniPlayerState>) object, fieldId);
            case 1 :
                return onChangePlaylist((ObservableField<Playlist>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> object, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlaylist(ObservableField<Playlist> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PlaylistDescriptionViewModel Vm) {
        this.viewModel = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Uses variable id 147, the only id setVariable accepts.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaylistDescriptionViewModel viewModel = this.viewModel;
        MiniPlayerState miniPlayerStateGetValue = null;
        Playlist playlistLiveDataGetValue = null;
        TitleToolbarViewModel titleToolbarViewModel = null;

        // 0xc is view model or rebind-all; the toolbar sub-model is only read from the view model,
        // so observable-only changes skip it.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleToolbarViewModel
                    titleToolbarViewModel = viewModel.getTitleToolbarViewModel();
                }
        }
        // 0xd adds the mini player bit and 0xe the playlist bit. Example: a playlist change sets
        // 0x2, so only the blocks gated by 0xe run and only setPlaylist is called.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<MiniPlayerState> miniPlayerState = null;
                if (viewModel != null) {
                    // read viewModel.miniPlayerState
                    miniPlayerState = viewModel.getMiniPlayerState();
                }
            // Re-registering on each view model change moves the listener to the new model's
            // observable; a null observable drops it.
            updateRegistration(0, miniPlayerState);
                if (miniPlayerState != null) {
                    // read viewModel.miniPlayerState.get()
                    miniPlayerStateGetValue = miniPlayerState.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<Playlist> playlistLiveData = null;
                if (viewModel != null) {
                    // read viewModel.playlistLiveData
                    playlistLiveData = viewModel.getPlaylistLiveData();
                }
            updateRegistration(1, playlistLiveData);
                if (playlistLiveData != null) {
                    // read viewModel.playlistLiveData.get()
                    playlistLiveDataGetValue = playlistLiveData.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The view model itself becomes the description view's listener, and the toolbar
            // sub-model serves as both listener and view data for the toolbar; with a null view
            // model all three receive null.
            this.descriptionView.setListener(viewModel);
            this.toolbar.setListener(titleToolbarViewModel);
            this.toolbar.setViewData(titleToolbarViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.descriptionView.setMiniPlayerState(miniPlayerStateGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.descriptionView.setPlaylist(playlistLiveDataGetValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setViewModel((PlaylistDescriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
