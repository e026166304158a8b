/*
 * Binds a RoomRequestArtistTracksViewModel, set through setState, to an artist tracks view and a
 * toolbar. Five observables of the view model, the downloaded-content checker, the filtered artist
 * tracks, the track list, the filter query and the search-track checker, sit in slots 0 to 4 with
 * bits 0x1 to 0x10; the state owns 0x20 and a full refresh 0x40. executeBindings snapshots and
 * clears the bits, re-reads and re-registers each observable whose own bit, the state bit or the
 * refresh bit is set, and hands each value to the matching setter on the tracks view.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ObservableField;

import app.playback.track.PlaybackTrack;
import app.content.DownloadedContentChecker;
import app.content.DownloadedContentCheckerForSearchTrack;
import app.events.DistinctStringLiveData;
import app.room.request.artist.tracks.RoomRequestArtistTracksViewModel;
import fm.awa.data.artist.dto.FilteredArtistTracks;

public class RoomArtistTracksBinding extends app.ui.binding.RequestArtistTracksBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Begins with every bit set; the constructor's invalidateAll replaces it with 0x40.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.FrameLayout trackContainer;
    public final fm.awa.liverpool.ui.room.request.artist.track.PortRoomRequestArtistTracksView artistTracksView;

    public RoomArtistTracksBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RoomArtistTracksBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 matches observable slots 0 to 4; the toolbar at bindings[2] is held by the superclass,
        // while the container and tracks view at indices 0 and 1 are kept here.
        super(bindingComponent, root, 5
            , (fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView) bindings[2]
            );
        this.trackContainer = (android.widget.FrameLayout) bindings[0];
        this.trackContainer.setTag(null);
        this.artistTracksView = (fm.awa.liverpool.ui.room.request.artist.track.PortRoomRequestArtistTracksView) bindings[1];
        this.artistTracksView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setState(RoomRequestArtistTracksViewModel State) {
        // 0x20 appears in every mask of executeBindings, so a new state re-reads all five
        // observables and reattaches the listener and toolbar data.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateRegistration; slot 3 is the object
        // returned by getFilterQuery, whose value is read as a String.
        switch (localFieldId) {
            case 0 :
                return onChangeDownloadChecker((ObservableField) object, fieldId);
            case 1 :
                return onChangeTracks((ObservableField) object, fieldId);
            case 2 :
                return onChangeTracksRequest((ObservableField) object, fieldId);
            case 3 :
                return onChangeHandler((DistinctStringLiveData) object, fieldId);
            case 4 :
                return onChangeSearchChecker((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the bit only for property id 0; the other four handlers follow the same rule with
     * their own bits.
     */
    public final boolean onChangeDownloadChecker(ObservableField<DownloadedContentChecker> DownloadChecker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTracks(ObservableField<FilteredArtistTracks> Tracks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTracksRequest(ObservableField<io.realm.RealmList<PlaybackTrack>> TracksRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHandler(DistinctStringLiveData Handler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchChecker(ObservableField<DownloadedContentCheckerForSearchTrack> SearchChecker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock lets a change that lands mid-pass set new bits and request its
        // own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomRequestArtistTracksViewModel state = this.mState;
        // Initialised to null since the search-checker branch assigns it only when the observable
        // is non-null.
        DownloadedContentCheckerForSearchTrack searchCheckerGetValue = null;
        DownloadedContentChecker downloadCheckerGetValue;
        io.realm.RealmList<PlaybackTrack> tracksRequestGetValue;
        String handlerGetValue;
        FilteredArtistTracks tracksGetValue;
        // 0x7f is the union of all bits, so this is false only when no bit is set, and then every
        // value stays null.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<DownloadedContentChecker> downloadCheckerGet;
                if (state != null) {
                    downloadCheckerGet = state.getDownloadedContentChecker();
                } else {
                    downloadCheckerGet = null;
                }
                // Passing null when state is null drops the slot's earlier registration, and the
                // value then reaches the tracks view as null.
                updateRegistration(0, downloadCheckerGet);
                if (downloadCheckerGet != null) {
                    downloadCheckerGetValue = downloadCheckerGet.get();
                } else {
                    downloadCheckerGetValue = null;
                }
            } else {
                downloadCheckerGetValue = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<FilteredArtistTracks> tracksGet;
                if (state != null) {
                    tracksGet = state.getFilteredArtistTracks();
                } else {
                    tracksGet = null;
                }
                updateRegistration(1, tracksGet);
                if (tracksGet != null) {
                    tracksGetValue = tracksGet.get();
                } else {
                    tracksGetValue = null;
                }
            } else {
                tracksGetValue = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<io.realm.RealmList<PlaybackTrack>> tracksRequestGet;
                if (state != null) {
                    tracksRequestGet = state.getTracks();
                } else {
                    tracksRequestGet = null;
                }
                updateRegistration(2, tracksRequestGet);
                if (tracksRequestGet != null) {
                    tracksRequestGetValue = tracksRequestGet.get();
                } else {
                    tracksRequestGetValue = null;
                }
            } else {
                tracksRequestGetValue = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField handlerGet;
                if (state != null) {
                    handlerGet = state.getFilterQuery();
                } else {
                    handlerGet = null;
                }
                updateRegistration(3, handlerGet);
                if (handlerGet != null) {
                    handlerGetValue = (String) handlerGet.get();
                } else {
                    handlerGetValue = null;
                }
            } else {
                handlerGetValue = null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<DownloadedContentCheckerForSearchTrack> searchCheckerGet;
                if (state != null) {
                    searchCheckerGet = state.getDownloadedContentCheckerForSearchTrack();
                } else {
                    searchCheckerGet = null;
                }
                updateRegistration(4, searchCheckerGet);
                if (searchCheckerGet != null) {
                    searchCheckerGetValue = searchCheckerGet.get();
                }
            }
        } else {
            downloadCheckerGetValue = null;
            searchCheckerGetValue = null;
            handlerGetValue = null;
            tracksGetValue = null;
            tracksRequestGetValue = null;
        }
        if ((dirtyFlags & 0x61L) != 0) {
                    this.artistTracksView.setDownloadedContentChecker(downloadCheckerGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
                    this.artistTracksView.setDownloadedContentCheckerForSearchTrack(searchCheckerGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
                    this.artistTracksView.setFilterQuery(handlerGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                    this.artistTracksView.setFilteredArtistTracks(tracksGetValue);
        }
        // The state is the listener for both views and the toolbar's view data; these depend only
        // on the state object, so no observable bit triggers them.
        if ((dirtyFlags & 0x60L) != 0) {
                    this.artistTracksView.setListener(state);
                    this.toolbar.setListener(state);
                    this.toolbar.setViewData(state);
        }
        if ((dirtyFlags & 0x64L) != 0) {
                    this.artistTracksView.setTracks(tracksRequestGetValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 147, used by setState, is handled; other ids return false.
        boolean variableSet = true;
        if (147 == variableId) {
            setState((RoomRequestArtistTracksViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
