/*
 * Concrete binding for the ranked playlists screen that keeps a ranked-playlists view and a title
 * toolbar in step with a view model. Setting the view model, invalidating, or a change in any of
 * four observables read from the view model (header image request, media playing state, playlists
 * and mini player state) sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and re-reads only the observables whose own bit, or the view-model
 * or full-rebind bit, is set. It re-registers those observables with the library and pushes each
 * value to the ranked-playlists view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ranking.model.TrackStats;
import app.events.DistinctMutableLiveData;
import app.playlist.list.RankedPlaylistsViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.ranking.playlist.PortRankedPlaylistsView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class RankedPlaylistsBinding extends PortRankedPlaylistsBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags;

    public RankedPlaylistsBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, includes, sViewsWithIds));
    }

    public RankedPlaylistsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 4 is the number of observable slots this binding registers, matching localFieldId
        // values 0 to 3 in onFieldChange.
        super(dataBindingComponent, view, 4, (PortRankedPlaylistsView) objArr[1], (FrameLayout) objArr[0], (TitleToolbarView) objArr[2]);
        this.mDirtyFlags = -1;
        this.portRankedPlaylists.setTag(null);
        this.container.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is bit 5 alone; because every mask in executeBindings includes it, a full rebind
            // re-reads all four observables and reapplies every setter.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            // Each localFieldId is the slot passed to updateRegistration in executeBindings, so
            // these case numbers must stay in step with those calls.
            case 0:
                return onHeaderImageRequestChanged((DistinctMutableLiveData) observable, fieldId);
            case 1:
                return onMediaPlayingStateChanged((ObservableField) observable, fieldId);
            case 2:
                return onRankedPlaylistsChanged((ObservableField) observable, fieldId);
            case 3:
                return onMiniPlayerStateChanged((ObservableField) observable, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(RankedPlaylistsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit value 16 is in every mask, so a new view model re-reads all four observables and
            // replaces their registrations.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onMediaPlayingStateChanged(ObservableField<MediaPlayingState> observableValue, int fieldId) {
        // Only fieldId 0, the id the library reports for a change of the whole observed value,
        // marks the field dirty; returning true makes the library request a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit value 2 is tested by mask 50 (2|16|32).
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onHeaderImageRequestChanged(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit value 1 is tested by mask 49 (1|16|32).
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onMiniPlayerStateChanged(ObservableField<MiniPlayerState> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit value 8 is tested by mask 56 (8|16|32).
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onRankedPlaylistsChanged(ObservableField<TrackStats> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit value 4 belongs to the TrackStats field from getPlaylists and is tested by mask
            // 52 (4|16|32).
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    // Flag bits 0-3 mark the observed fields, bit 4 a new view model, bit 5 a full rebind.
    @Override
    public void executeBindings() {
        ObservableField<MediaPlayingState> mediaPlayingState;
        MediaPlayingState mediaPlayingStateVal;
        long dirtyFlags;
        ObservableField<MiniPlayerState> miniPlayerState;
        MiniPlayerState miniPlayerStateVal = null;
        ObservableField<TrackStats> rankedPlaylists;
        TrackStats rankedPlaylistsVal;
        ObservableField headerImageRequest;
        EntityImageRequest headerImageRequestVal;
        TitleToolbarViewModel titleToolbarViewModel;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock before reading lets a change that arrives during binding set
            // a new bit and schedule another pass.
            this.mDirtyFlags = 0;
        }
        RankedPlaylistsViewModel rankedPlaylistsViewModel = this.viewModel;
        // 63 covers all six bits. Example: after only a media playing state change the flags are
        // 2, so 2 & 63 passes, while 2 & 48, 49, 52 and 56 are zero; only mask 50 matches, which
        // re-reads the media state and calls setCurrentMediaPlayingState.
        if ((dirtyFlags & 63) != 0) {
            // The toolbar view model is read only when the view-model or full-rebind bit is set,
            // since it is applied only under mask 48.
            if ((dirtyFlags & 48) == 0 || rankedPlaylistsViewModel == null) {
                titleToolbarViewModel = null;
            } else {
                titleToolbarViewModel = rankedPlaylistsViewModel.getTitleToolbarViewModel();
            }
            if ((dirtyFlags & 49) != 0) {
                if (rankedPlaylistsViewModel != null) {
                    headerImageRequest = rankedPlaylistsViewModel.getImageRequest();
                } else {
                    headerImageRequest = null;
                }
                // updateRegistration replaces whatever was observed in slot 0, and a null argument
                // drops the old observer, so a new view model stops notifications from the
                // previous one's request.
                updateRegistration(0, headerImageRequest);
                if (headerImageRequest != null) {
                    headerImageRequestVal = (EntityImageRequest) headerImageRequest.get();
                } else {
                    headerImageRequestVal = null;
                }
            } else {
                headerImageRequestVal = null;
            }
            if ((dirtyFlags & 50) != 0) {
                if (rankedPlaylistsViewModel != null) {
                    mediaPlayingState = rankedPlaylistsViewModel.getMediaPlayingState();
                } else {
                    mediaPlayingState = null;
                }
                updateRegistration(1, mediaPlayingState);
                if (mediaPlayingState != null) {
                    mediaPlayingStateVal = mediaPlayingState.get();
                } else {
                    mediaPlayingStateVal = null;
                }
            } else {
                mediaPlayingStateVal = null;
            }
            if ((dirtyFlags & 52) != 0) {
                if (rankedPlaylistsViewModel != null) {
                    rankedPlaylists = rankedPlaylistsViewModel.getPlaylists();
                } else {
                    rankedPlaylists = null;
                }
                updateRegistration(2, rankedPlaylists);
                if (rankedPlaylists != null) {
                    rankedPlaylistsVal = rankedPlaylists.get();
                } else {
                    rankedPlaylistsVal = null;
                }
            } else {
                rankedPlaylistsVal = null;
            }
            if ((dirtyFlags & 56) != 0) {
                if (rankedPlaylistsViewModel != null) {
                    miniPlayerState = rankedPlaylistsViewModel.getMiniPlayerState();
                } else {
                    miniPlayerState = null;
                }
                updateRegistration(3, miniPlayerState);
                if (miniPlayerState != null) {
                    // miniPlayerStateVal starts as null, so it stays null when the view model or
                    // its observable is missing.
                    miniPlayerStateVal = miniPlayerState.get();
                }
            }
        } else {
            titleToolbarViewModel = null;
            headerImageRequestVal = null;
            rankedPlaylistsVal = null;
            mediaPlayingStateVal = null;
        }
        // Each setter runs only under the mask that also caused its value to be read, so none of
        // them receives the null placeholders from skipped branches.
        if ((dirtyFlags & 50) != 0) {
            this.portRankedPlaylists.setCurrentMediaPlayingState(mediaPlayingStateVal);
        }
        if ((dirtyFlags & 49) != 0) {
            this.portRankedPlaylists.setHeaderImageRequest(headerImageRequestVal);
        }
        if ((dirtyFlags & 48) != 0) {
            // The view model itself serves as the ranked-playlists listener, and the same title
            // toolbar view model is both listener and view data for the toolbar.
            this.portRankedPlaylists.setListener(rankedPlaylistsViewModel);
            this.toolbar.setListener(titleToolbarViewModel);
            this.toolbar.setViewData(titleToolbarViewModel);
        }
        if ((dirtyFlags & 56) != 0) {
            this.portRankedPlaylists.setMiniPlayerState(miniPlayerStateVal);
        }
        if ((dirtyFlags & 52) != 0) {
            this.portRankedPlaylists.setRankedPlaylists(rankedPlaylistsVal);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setViewModel((RankedPlaylistsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
