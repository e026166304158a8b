/*
 * Binds an EditPlaylistAddArtistTracksPresenter held in state to a LinearLayout root holding an
 * EditToolbarView and a PortEditPlaylistAddFromArtistTracksView. The state exposes eight observed
 * values, each with one dirty bit from 0x1 to 0x80 and one registration slot from 0 to 7; 0x200
 * marks a new state and 0x400 invalidate-all. A change sets its bit and requests a rebind, and
 * executeBindings clears the bits, then re-reads and re-registers only the values whose masks
 * match, handing them to the toolbar or the track list view. The toolbar's back button type and
 * title are fixed and are written only on invalidate-all.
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
import app.content.DownloadedContentCheckerForSearchTrack;
import app.events.DistinctStringLiveData;
import app.playback.track.PlaybackTrack;
import app.playlist.add.artisttracks.EditPlaylistAddArtistTracksPresenter;
import io.realm.RealmList;
import app.ui.player.trackline.EditPlaylistAddViewModel;
import fm.awa.data.artist.dto.FilteredArtistTracks;
import fm.awa.data.preview_player.dto.PreviewPlayerInfo;
import fm.awa.liverpool.ui.edit_playlist.add.artist.track.PortEditPlaylistAddFromArtistTracksView;
import fm.awa.liverpool.ui.toolbar.edit.EditToolbarView;

public class EditPlaylistAddArtistTracksBinding extends SimpleItemBinding2 {
    // Dirty bits of the bound variables and observed fields; invalidateAll() marks all of them pending
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final EditToolbarView mboundView1;
    public final PortEditPlaylistAddFromArtistTracksView mboundView2;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
    	sIncludes = null;
    	sViewsWithIds = null;
    }

    public EditPlaylistAddArtistTracksBinding(DataBindingComponent bindingComponent,
            View root) {
        // Three tagged views: 0 the root, 1 the edit toolbar, 2 the track list view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    public EditPlaylistAddArtistTracksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable slots, ids 0 to 7 in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 8);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditToolbarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (PortEditPlaylistAddFromArtistTracksView) bindings[2];
        this.mboundView2.setTag(null);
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
            // 0x400 is the invalidate-all bit. Every mask in executeBindings includes it, and one
            // mask holds nothing else, which gates the fixed toolbar setup.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    public final boolean onChangeDownloadedChecker(ObservableField<DownloadedContentChecker> downloadedChecker, int fieldId ) {
        // As in every onChange method here, only fieldId 0, a change of the whole observed object,
        // sets a bit; other ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x1 is read back through the 0x601 mask and refreshes the downloaded content
            // checker of the list view.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    public final boolean onChangeFilteredArtistTracks(ObservableField<FilteredArtistTracks> filteredArtistTracks, int fieldId ) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    public final boolean onChangePreviewPlayerInfo(ObservableField<PreviewPlayerInfo> previewPlayerInfo, int fieldId ) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    public final boolean onChangeIsDoneActive(ObservableBoolean changedFlag, int fieldId ) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x8 follows the view model's hasChanges flag registered in slot 3 and drives the
            // toolbar's done button.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    public final boolean onChangeTracksPaged(ObservableField<RealmList<PlaybackTrack>> tracksPaged, int fieldId ) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Despite the name, slot 4 is registered on the state's artwork subject, and its list
            // is what setTracks receives.
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    public final boolean onChangeListener(DistinctStringLiveData listenerLiveData, int fieldId ) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Despite the name, bit 0x20 marks the filter query registered in slot 5, which
            // reaches setFilterQuery.
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    public final boolean onChangeEditor(DistinctStringLiveData editorLiveData, int fieldId ) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x40 marks the artist subject in slot 6, which becomes the toolbar subtitle.
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    public final boolean onChangeDownloadedSearchChecker(ObservableField<DownloadedContentCheckerForSearchTrack> searchDownloadedChecker, int fieldId ) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Each case
        // casts the object to the type that its onChange method expects, and an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDownloadedChecker((ObservableField<DownloadedContentChecker>) object, fieldId);
            case 1 :
                return onChangeFilteredArtistTracks((ObservableField<FilteredArtistTracks>) object, fieldId);
            case 2 :
                return onChangePreviewPlayerInfo((ObservableField<PreviewPlayerInfo>) object, fieldId);
            case 3 :
                return onChangeIsDoneActive((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeTracksPaged((ObservableField<RealmList<PlaybackTrack>>) object, fieldId);
            case 5 :
                return onChangeListener((DistinctStringLiveData) object, fieldId);
            case 6 :
                return onChangeEditor((DistinctStringLiveData) object, fieldId);
            case 7 :
                return onChangeDownloadedSearchChecker((ObservableField<DownloadedContentCheckerForSearchTrack>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setState(EditPlaylistAddArtistTracksPresenter State) {
    	// The field is written before the bit is set, so a pass that sees 0x200 reads the new
    	// presenter.
    	this.state = State;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        // 147 is the same variable id that setVariable accepts.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step lets changes made during the pass set fresh
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownloadedContentChecker downloadedCheckerGetValue = null;
        boolean doneActiveGetValue = false;
        RealmList<PlaybackTrack> tracksPagedGetValue = null;
        FilteredArtistTracks filteredArtistTracksGetValue = null;
        String artistSubjectGetValue = null;
        PreviewPlayerInfo previewPlayerInfoGetValue = null;
        EditPlaylistAddArtistTracksPresenter State = state;
        String listenerGetValue = null;
        DownloadedContentCheckerForSearchTrack searchDownloadedCheckerGetValue = null;
        EditPlaylistAddViewModel viewModel = null;

        // Each mask is one value's bit plus 0x600. A filtered tracks change alone leaves 0x2, so
        // only the 0x602 mask matches and only setFilteredArtistTracks runs. A new state (0x200)
        // matches every mask but the invalidate-all one.
        long dirtyFlagsDownloadedChecker = dirtyFlags & 0x601L;
        long dirtyFlagsTracksPaged = dirtyFlags & 0x610L;
        long dirtyFlagsFilteredArtistTracks = dirtyFlags & 0x602L;
        long dirtyFlagsPreviewPlayerInfo = dirtyFlags & 0x604L;
        long dirtyFlagsChangedFlag = dirtyFlags & 0x608L;
        long dirtyFlagsListener = dirtyFlags & 0x620L;
        long dirtyFlagsEditor = dirtyFlags & 0x640L;
        long dirtyFlagsSearchDownloadedChecker = dirtyFlags & 0x680L;
        long dirtyFlagsState = dirtyFlags & 0x600L;
        // Only the invalidate-all bit matches this mask, so a new state does not rewrite the fixed
        // toolbar setup.
        long dirtyFlagsInvalidateAll = dirtyFlags & 0x400L;

        if ((dirtyFlagsDownloadedChecker) != 0) {
            ObservableField<DownloadedContentChecker> stateDownloadedContentCheckerSubject = null;

            if (State != null) {
                stateDownloadedContentCheckerSubject = State.getDownloadedContentSubject();
            }
            updateRegistration(0, stateDownloadedContentCheckerSubject);

            if (stateDownloadedContentCheckerSubject != null) {
                downloadedCheckerGetValue = stateDownloadedContentCheckerSubject.get();
            }
        }
        if ((dirtyFlagsFilteredArtistTracks) != 0) {
            ObservableField<FilteredArtistTracks> stateFilteredArtistTracksSubject = null;

            if (State != null) {
                stateFilteredArtistTracksSubject = State.getFilteredArtistTracks();
            }
            updateRegistration(1, stateFilteredArtistTracksSubject);

            if (stateFilteredArtistTracksSubject != null) {
                filteredArtistTracksGetValue = stateFilteredArtistTracksSubject.get();
            }
        }
        if ((dirtyFlagsPreviewPlayerInfo) != 0) {
            ObservableField<PreviewPlayerInfo> statePreviewPlayerInfoSubject = null;

            if (State != null) {
                statePreviewPlayerInfoSubject = State.getPreviewPlayerInfoSubject();
            }
            updateRegistration(2, statePreviewPlayerInfoSubject);

            if (statePreviewPlayerInfoSubject != null) {
                previewPlayerInfoGetValue = statePreviewPlayerInfoSubject.get();
            }
        }
        if ((dirtyFlagsChangedFlag) != 0) {
            ObservableBoolean viewModelChangedFlag = null;

            // The 0x608 mask contains 0x600, so this block runs whenever dirtyFlagsState is set,
            // and viewModel is filled before setListener reads it below.
            if (State != null) {
                viewModel = State.getEditPlaylistAddViewModel();
            }
            if (viewModel != null) {
                viewModelChangedFlag = viewModel.getHasChanges();
            }
            // With no state or no view model, the slot is unregistered and the done flag stays
            // false.
            updateRegistration(3, viewModelChangedFlag);

            if (viewModelChangedFlag != null) {
                doneActiveGetValue = viewModelChangedFlag.get();
            }
        }
        if ((dirtyFlagsTracksPaged) != 0) {
            ObservableField<RealmList<PlaybackTrack>> stateArtworkSubject = null;

            if (State != null) {
                stateArtworkSubject = State.getArtworkSubject();
            }
            updateRegistration(4, stateArtworkSubject);

            if (stateArtworkSubject != null) {
                tracksPagedGetValue = stateArtworkSubject.get();
            }
        }
        if ((dirtyFlagsListener) != 0) {
            // The field is raw, so its value is cast to String when read.
            ObservableField stateFilterQuerySubject = null;

            if (State != null) {
                stateFilterQuerySubject = State.getFilterQuery();
            }
            updateRegistration(5, stateFilterQuerySubject);

            if (stateFilterQuerySubject != null) {
                listenerGetValue = (String) stateFilterQuerySubject.get();
            }
        }
        if ((dirtyFlagsEditor) != 0) {
            ObservableField stateArtistSubject = null;

            if (State != null) {
                stateArtistSubject = State.getArtistSubject();
            }
            updateRegistration(6, stateArtistSubject);

            if (stateArtistSubject != null) {
                artistSubjectGetValue = (String) stateArtistSubject.get();
            }
        }
        if ((dirtyFlagsSearchDownloadedChecker) != 0) {
            ObservableField<DownloadedContentCheckerForSearchTrack> stateSearchDownloadedCheckerSubject = null;

            if (State != null) {
                stateSearchDownloadedCheckerSubject = State.getSearchTrackDownloadedSubject();
            }
            updateRegistration(7, stateSearchDownloadedCheckerSubject);

            if (stateSearchDownloadedCheckerSubject != null) {
                searchDownloadedCheckerGetValue = stateSearchDownloadedCheckerSubject.get();
            }
        }
        if ((dirtyFlagsInvalidateAll) != 0) {
            // The back button type and the title from a string resource do not depend on the
            // state, so they are written once per invalidate-all.
            this.mboundView1.setBackButtonType(EditToolbarView.BackButtonType.BACK);
            this.mboundView1.setTitle(mboundView1.getResources().getString(fm.awa.common.R.string.edit_playlist_add_from_artist_tracks_title));
        }
        if ((dirtyFlagsChangedFlag)!=0) {
            // The done button's state is the view model's hasChanges value read above.
            this.mboundView1.setIsDoneActive(doneActiveGetValue);
        }
        if ((dirtyFlagsState) != 0) {
            // The toolbar listens to the view model and the list view to the presenter. Neither is
            // observed, so they change only with a new state or invalidate-all.
            this.mboundView1.setListener(viewModel);
            this.mboundView2.setListener(State);
        }
        if ((dirtyFlagsEditor)!=0) {
            this.mboundView1.setSubTitle(artistSubjectGetValue);
        }
        if ((dirtyFlagsDownloadedChecker) != 0) {
            this.mboundView2.setDownloadedContentChecker(downloadedCheckerGetValue);
        }
        if ((dirtyFlagsSearchDownloadedChecker) != 0) {
            this.mboundView2.setDownloadedContentCheckerForSearchTrack(searchDownloadedCheckerGetValue);
        }
        if ((dirtyFlagsListener) != 0) {
            this.mboundView2.setFilterQuery(listenerGetValue);
        }
        if ((dirtyFlagsFilteredArtistTracks) != 0) {
            this.mboundView2.setFilteredArtistTracks(filteredArtistTracksGetValue);
        }
        if ((dirtyFlagsPreviewPlayerInfo)!=0) {
            this.mboundView2.setPreviewPlayerInfo(previewPlayerInfoGetValue);
        }
        if ((dirtyFlagsTracksPaged) != 0) {
            this.mboundView2.setTracks(tracksPagedGetValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable.
        if (147 == variableId) {
            setState((EditPlaylistAddArtistTracksPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
