/*
 * Binds the screen for adding tracks to a playlist from an artist's detail, where one item-state
 * view model drives an edit toolbar and a content view. Setting itemState or a full rebind marks
 * dirty bits. Six observable fields reached through itemState are registered as slots 0 to 5, so a
 * change to one refreshes only the view that uses it. executeBindings takes and clears the bits
 * under the lock, re-reads only the dirty values and pushes them into the two custom views.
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
import app.discovery.model.ArtistCoverEntity;
import app.events.DistinctStringLiveData;
import app.playback.track.PlaybackTrack;
import app.playlist.add.artist.detail.EditPlaylistAddFromArtistViewModel;
import io.realm.RealmList;
import app.ui.player.trackline.EditPlaylistAddViewModel;
import fm.awa.data.preview_player.dto.PreviewPlayerInfo;
import fm.awa.liverpool.ui.edit_playlist.add.artist.detail.PortEditPlaylistAddFromArtistDetailView;
import fm.awa.liverpool.ui.toolbar.edit.EditToolbarView;

/**
 * Bit layout: 0x1 albums, 0x2 artist name, 0x4 downloaded-content checker, 0x8 preview player
 * info, 0x10 has-changes flag, 0x20 tracks (slots 0 to 5), 0x80 itemState and 0x100 a full rebind.
 */
public class EditPlaylistAddFromArtistDetailBinding extends SearchItemStateBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no views with an id but no expression, so mapBindings only collects the three
     * tagged views.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout containerLayout;
    public final EditToolbarView editToolbar;
    public final PortEditPlaylistAddFromArtistDetailView editPlaylistAddView;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x100.
     */
    public long mDirtyFlags = -1L;

    public EditPlaylistAddFromArtistDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
            // The full-rebind bit is part of every mask, and it is the only bit that sets the
            // toolbar's back button type.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelAlbums((ObservableField<RealmList<ArtistCoverEntity>>) object, fieldId);
        case 1 :
            return onChangeViewModelTitle((DistinctStringLiveData) object, fieldId);
        case 2 :
            return onChangeViewModelDownloadedContentChecker((ObservableField<DownloadedContentChecker>) object, fieldId);
        case 3 :
            return onChangeViewModelPreviewPlayerInfo((ObservableField<PreviewPlayerInfo>) object, fieldId);
        case 4 :
            return onChangeViewModelIsDoneActive((ObservableBoolean) object, fieldId);
        case 5 :
            return onChangeViewModelPopularTracks((ObservableField<RealmList<PlaybackTrack>>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setItemState(final EditPlaylistAddFromArtistViewModel itemState) {
        // Bit 0x80 is part of every read mask and of the listener mask 0x180, so a new itemState
        // re-reads and re-registers all six fields and reattaches both listeners.
        this.itemState = itemState;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // Uses the same variable id that setVariable accepts.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onChangeViewModelAlbums(ObservableField<RealmList<ArtistCoverEntity>> ViewModelAlbums, int fieldId) {
        // Only fieldId 0, a whole-value change, marks bit 0x1 for the albums slot; other ids
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelDownloadedContentChecker(ObservableField<DownloadedContentChecker> ViewModelDownloadedContentChecker, int fieldId) {
        // Marks bit 0x4 for the downloaded-content checker in slot 2.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelPopularTracks(ObservableField<RealmList<PlaybackTrack>> ViewModelPopularTracks, int fieldId) {
        // Marks bit 0x20 for the tracks in slot 5.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelIsDoneActive(ObservableBoolean ViewModelIsDoneActive, int fieldId) {
        // Marks bit 0x10 for the has-changes flag in slot 4.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(DistinctStringLiveData ViewModelTitle, int fieldId) {
        // Marks bit 0x2 for the artist-name field in slot 1.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelPreviewPlayerInfo(ObservableField<PreviewPlayerInfo> ViewModelPreviewPlayerInfo, int fieldId) {
        // Marks bit 0x8 for the preview player info in slot 3.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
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
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        ObservableField<RealmList<ArtistCoverEntity>> viewModelAlbums = null;
        ObservableField<PreviewPlayerInfo> viewModelPreviewPlayerInfo = null;
        ObservableField<RealmList<PlaybackTrack>> viewModelPopularTracks = null;
        ObservableBoolean viewModelIsDoneActive = null;
        ObservableField viewModelTitle = null;
        ObservableField<DownloadedContentChecker> viewModelDownloadedContentChecker = null;
        final EditPlaylistAddFromArtistViewModel itemState = this.itemState;
        EditPlaylistAddViewModel viewModel = null;
        String viewModelTitleGet = null;
        RealmList<PlaybackTrack> viewModelPopularTracksGet = null;
        boolean viewModelIsDoneActiveGet = false;
        RealmList<ArtistCoverEntity> viewModelAlbumsGet = null;
        DownloadedContentChecker viewModelDownloadedContentCheckerGet = null;
        PreviewPlayerInfo viewModelPreviewPlayerInfoGet = null;

        // 0x1bf covers every field bit plus itemState and full rebind, so no field is read when
        // nothing relevant is dirty.
        if ((dirtyFlags & 0x1bfL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                    // read itemState.getAlbums()
                    viewModelAlbums = itemState != null ? itemState.getAlbums() : null;
                // A null itemState registers null, which detaches the observer in slot 0, and null
                // albums are passed on to the view.
                updateRegistration(0, viewModelAlbums);
                viewModelAlbumsGet = ((viewModelAlbums != null) ? viewModelAlbums.get() : null);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (itemState != null) {
                    // read itemState.getTitle()
                    viewModelTitle = itemState.getArtistName();
                }
                updateRegistration(1, viewModelTitle);
                viewModelTitleGet = (viewModelTitle != null) ? (String) viewModelTitle.get() : null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    // read itemState.getDownloadedContentChecker()
                    viewModelDownloadedContentChecker = itemState != null ? itemState.getDownloadedContent() : null;
                updateRegistration(2, viewModelDownloadedContentChecker);
                viewModelDownloadedContentCheckerGet = ((viewModelDownloadedContentChecker != null) ? viewModelDownloadedContentChecker.get() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    // read itemState.getPreviewPlayerInfo()
                    viewModelPreviewPlayerInfo = itemState != null ? itemState.getPreviewPlayerInfo() : null;
                updateRegistration(3, viewModelPreviewPlayerInfo);
                viewModelPreviewPlayerInfoGet = ((viewModelPreviewPlayerInfo != null) ? viewModelPreviewPlayerInfo.get() : null);
            }
            // Mask 0x190 includes 0x80 and 0x100, so viewModel is always filled in whenever the
            // 0x180 block below hands it to the toolbar as its listener.
            if ((dirtyFlags & 0x190L) != 0) {
                    // read itemState.getEditPlaylistAddViewModel()
                    viewModel = itemState != null ? itemState.getEditPlaylistAddViewModel() : null;

                    // read itemState.getEditPlaylistAddViewModel().getIsDoneActive()
                    viewModelIsDoneActive = ((viewModel != null) ? viewModel.getHasChanges() : null);
                updateRegistration(4, viewModelIsDoneActive);
                viewModelIsDoneActiveGet = ((viewModelIsDoneActive != null) ? viewModelIsDoneActive.get() : false);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read itemState.getPopularTracks()
                    viewModelPopularTracks = itemState != null ? itemState.getTracks() : null;
                updateRegistration(5, viewModelPopularTracks);
                viewModelPopularTracksGet = ((viewModelPopularTracks != null) ? viewModelPopularTracks.get() : null);
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // The back button type never changes, so it is set only on a full rebind.
                this.editToolbar.setBackButtonType(EditToolbarView.BackButtonType.BACK);
        }
        if ((dirtyFlags & 0x190L) != 0) {
                // Whether the done button is active follows the has-changes flag from slot 4.
                this.editToolbar.setIsDoneActive(viewModelIsDoneActiveGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
                // Both listeners are replaced together whenever itemState changes, and a null
                // itemState clears both to null.
                this.editToolbar.setListener(viewModel);
                this.editPlaylistAddView.setListener(itemState);
        }
        if ((dirtyFlags & 0x182L) != 0) {
                this.editToolbar.setTitle(viewModelTitleGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
                this.editPlaylistAddView.setAlbums(viewModelAlbumsGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
                this.editPlaylistAddView.setDownloadedContentChecker(viewModelDownloadedContentCheckerGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                this.editPlaylistAddView.setPopularTracks(viewModelPopularTracksGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                this.editPlaylistAddView.setPreviewPlayerInfo(viewModelPreviewPlayerInfoGet);
        }
    }

    public EditPlaylistAddFromArtistDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots used with updateRegistration.
        super(bindingComponent, root, 6);
        // Slot order: 0 containerLayout, 1 editToolbar, 2 editPlaylistAddView, and each tag is
        // cleared after mapping.
        containerLayout = (LinearLayout) bindings[0];
        containerLayout.setTag(null);
        editToolbar = (EditToolbarView) bindings[1];
        editToolbar.setTag(null);
        editPlaylistAddView = (PortEditPlaylistAddFromArtistDetailView) bindings[2];
        editPlaylistAddView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 147 is the only variable id this binding accepts; any other id returns false.
        if (147 == variableId) {
            setItemState((EditPlaylistAddFromArtistViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
