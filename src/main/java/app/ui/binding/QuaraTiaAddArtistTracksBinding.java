/*
 * Pushes the state of a QuaraTiaAddArtistTracksViewModel into a PortQuaraTiaAddArtistTracksView
 * and the SubTitleWithCloseToolbarView. setState stores the model and marks it replaced. Each of
 * the model's five observables, once registered in executeBindings, marks its own bit when it
 * changes. A later pass takes and clears the bits under the lock, re-reads only the dirty
 * observables and calls the matching setters. The model itself is handed to the tracks view and
 * the toolbar, as listener and view data, only when it is replaced or on a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.content.DownloadedContentChecker;
import app.content.DownloadedContentCheckerForSearchTrack;
import app.events.DistinctStringLiveData;
import app.playback.track.PlaybackTrack;
import app.room.queue.add.artist.tracks.QuaraTiaAddArtistTracksViewModel;
import fm.awa.data.artist.dto.FilteredArtistTracks;
import fm.awa.liverpool.ui.room.queue.add.artist.track.PortQuaraTiaAddArtistTracksView;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

/**
 * Binds a QuaraTiaAddArtistTracksViewModel to the tracks view and the toolbar. Dirty bits: 1
 * downloaded checker, 2 filtered tracks, 4 tracks, 8 filter query, 16 search-track checker, 32
 * view model replaced, 64 full rebind.
 */
public class QuaraTiaAddArtistTracksBinding extends SubTitleToolbarBinding2 {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Null because none of the three views is looked up by id; all three are tagged slots.
     */
    public static final SparseIntArray viewsWithIds = null;
    /**
     * Read and written only inside blocks synchronized on this binding.
     */
    public long dirtyFlags;
    public final FrameLayout aroomQueueAddArtistTracks0;
    public final PortQuaraTiaAddArtistTracksView tracksView;

    public QuaraTiaAddArtistTracksBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root FrameLayout (0), the tracks view (1) and the toolbar (2).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public QuaraTiaAddArtistTracksBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Five observable slots, ids 0 to 4 in updateRegistration; the toolbar in slot 2 goes to
        // the parent as toolbarView.
        super(component, root, 5, (SubTitleWithCloseToolbarView) bindings[2]);
        this.dirtyFlags = -1L;
        this.aroomQueueAddArtistTracks0 = (FrameLayout) bindings[0];
        this.aroomQueueAddArtistTracks0.setTag(null);
        this.tracksView = (PortQuaraTiaAddArtistTracksView) bindings[1];
        this.tracksView.setTag(null);
        this.toolbarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 64 belongs to every group mask in executeBindings, including the 0x60 used for the
            // listeners, so one pass rebinds everything.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration: 0 downloaded checker, 1
        // filtered tracks, 2 tracks, 3 filter query, 4 search-track checker; ids above 4 return
        // false.
        if (localFieldId == 0) {
            return onChangeDownloadedChecker((ObservableField) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeFilteredTracks((ObservableField) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeTracks((ObservableField) object, fieldId);
        }
        if (localFieldId == 3) {
            // Slot 3 holds the filter query observable, whose change sets bit 8.
            return onChangeViewModel((DistinctStringLiveData) object, fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onChangeSearchTrackChecker((ObservableField) object, fieldId);
    }

    public final boolean onChangeDownloadedChecker(ObservableField<DownloadedContentChecker> observableValue, int i) {
        // Only a whole-value change (field id 0) sets the bit; any other field id is ignored and
        // returns false. The other four handlers follow the same rule.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeFilteredTracks(ObservableField<FilteredArtistTracks> observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeTracks(ObservableField<io.realm.RealmList<PlaybackTrack>> observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeViewModel(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeSearchTrackChecker(ObservableField<DownloadedContentCheckerForSearchTrack> observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override // app.ui.binding.SubTitleToolbarBinding2
    public void setState(QuaraTiaAddArtistTracksViewModel viewData) {
        this.state = viewData;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing under the lock means a change arriving mid-pass sets a new bit and
            // schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        QuaraTiaAddArtistTracksViewModel viewModel = this.state;
        // Starts as null, unlike the other locals, so every path that skips the read leaves it
        // null without needing an else branch.
        DownloadedContentCheckerForSearchTrack searchTrackChecker = null;
        DownloadedContentChecker downloadedChecker;
        io.realm.RealmList tracks;
        String filterQuery;
        FilteredArtistTracks filteredTracks;
        // Only the observables whose dirty bits are set are read again and re-registered.
        if ((0x7fL & dirtyFlags) != 0L) {
            // 0x61 is the checker bit plus the model-replaced and full-rebind bits. Example: only
            // the filter query fires, so dirtyFlags is 8; 8 & 0x61 is 0, downloadedChecker keeps
            // its null placeholder, and its setter below uses the same mask and is skipped.
            if ((dirtyFlags & 0x61L) != 0L) {
                ObservableField<DownloadedContentChecker> downloadedCheckerState;
                if (viewModel != null) {
                    downloadedCheckerState = viewModel.getDownloadedContentChecker();
                } else {
                    downloadedCheckerState = null;
                }
                // Registering null when there is no model drops whatever observable slot 0 held.
                updateRegistration(0, downloadedCheckerState);
                if (downloadedCheckerState != null) {
                    downloadedChecker = downloadedCheckerState.get();
                } else {
                    downloadedChecker = null;
                }
            } else {
                downloadedChecker = null;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                ObservableField<FilteredArtistTracks> filteredTracksState;
                if (viewModel != null) {
                    filteredTracksState = viewModel.getFilteredArtistTracks();
                } else {
                    filteredTracksState = null;
                }
                updateRegistration(1, filteredTracksState);
                if (filteredTracksState != null) {
                    filteredTracks = filteredTracksState.get();
                } else {
                    filteredTracks = null;
                }
            } else {
                filteredTracks = null;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                ObservableField<io.realm.RealmList<PlaybackTrack>> tracksState;
                if (viewModel != null) {
                    tracksState = viewModel.getTracks();
                } else {
                    tracksState = null;
                }
                updateRegistration(2, tracksState);
                if (tracksState != null) {
                    tracks = tracksState.get();
                } else {
                    tracks = null;
                }
            } else {
                tracks = null;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                ObservableField filterQueryState;
                if (viewModel != null) {
                    filterQueryState = viewModel.getFilterQuery();
                } else {
                    filterQueryState = null;
                }
                updateRegistration(3, filterQueryState);
                if (filterQueryState != null) {
                    filterQuery = (String) filterQueryState.get();
                } else {
                    filterQuery = null;
                }
            } else {
                filterQuery = null;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                ObservableField<DownloadedContentCheckerForSearchTrack> searchTrackCheckerState;
                if (viewModel != null) {
                    searchTrackCheckerState = viewModel.getDownloadedContentCheckerForSearchTrack();
                } else {
                    searchTrackCheckerState = null;
                }
                updateRegistration(4, searchTrackCheckerState);
                if (searchTrackCheckerState != null) {
                    searchTrackChecker = searchTrackCheckerState.get();
                }
            }
        } else {
            // Reached only when no bit in 0x7f is set; every setter below uses a mask within 0x7f,
            // so none of them runs.
            downloadedChecker = null;
            searchTrackChecker = null;
            filterQuery = null;
            filteredTracks = null;
            tracks = null;
        }
        // Each setter uses the same mask as its read above, so a null placeholder is applied only
        // when the model or its observable is missing.
        if ((dirtyFlags & 0x61L) != 0L) {
            this.tracksView.setDownloadedContentChecker(downloadedChecker);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            this.tracksView.setDownloadedContentCheckerForSearchTrack(searchTrackChecker);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            this.tracksView.setFilterQuery(filterQuery);
        }
        if ((0x62L & dirtyFlags) != 0L) {
            this.tracksView.setFilteredArtistTracks(filteredTracks);
        }
        // 0x60 holds just the model-replaced and full-rebind bits, so observable changes never
        // pass the model again, and a null model clears the listeners and the toolbar data.
        if ((0x60L & dirtyFlags) != 0L) {
            this.tracksView.setListener(viewModel);
            this.toolbarView.setListener(viewModel);
            this.toolbarView.setViewData(viewModel);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            // tracks can be null here when the model or its observable is missing.
            this.tracksView.setTracks(tracks);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 147 is the only accepted variable id; any other id returns false.
        if (147 == variableId) {
            setState((QuaraTiaAddArtistTracksViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
