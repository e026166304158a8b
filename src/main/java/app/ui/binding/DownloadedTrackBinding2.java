/*
 * Binds a DownloadedTracksViewModel held in state to a LinearLayout root that holds a
 * TitleToolbarView and a PortDownloadedTrackView. Setting the state, or a change in one of four
 * observed values it exposes (sort setting store, mini player state, media playing state,
 * downloaded content checker), sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the bits under the lock, re-reads and re-registers only the values whose
 * bits are set, and pushes them into the views. Bit 0x10 means a new state and 0x20 means
 * invalidate-all; every mask tested in executeBindings contains both, so either one refreshes
 * every view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.content.DownloadedContentChecker;
import app.downloaded.track.DownloadedTrackListViewModel;
import app.downloaded.track.DownloadedTracksViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.download.downloaded.track.PortDownloadedTrackView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class DownloadedTrackBinding2 extends DownloadedTrackBinding {
    // Dirty bits of the bound variables and observed fields; invalidateAll() marks all of them pending
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final TitleToolbarView mboundView1;

    /**
     * Neither included layouts nor id-only views are declared, so mapBindings finds all three
     * views by their binding tags alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
    	sIncludes = null;
    	sViewsWithIds = null;
    }

    public DownloadedTrackBinding2(DataBindingComponent bindingComponent,
            View root) {
        // Three slots: 0 is the root LinearLayout, 1 the toolbar and 2 the track view, matching
        // the casts in the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    public DownloadedTrackBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, ids 0 to 3 as used by onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 4
            , (PortDownloadedTrackView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate each view.
        this.trackView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TitleToolbarView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the single invalidate-all bit and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
        	// Read under the same lock that the setters and onChange methods write under.
        	if (mDirtyFlags != 0) {
        	    return true;
        	}
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any other pending bits, which loses nothing
            // because each mask in executeBindings includes 0x20.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public final boolean onChangeViewData(DownloadedTrackListViewModel viewData, int fieldId ) {
        // Only fieldId 0, the change of the whole observed object, counts; any other property id
        // returns false and sets no bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> miniPlayerState, int fieldId ) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    public final boolean onChangeMediaPlayingState(ObservableField<MediaPlayingState> mediaPlayingState, int fieldId ) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    public final boolean onChangeDownloadedChecker(ObservableField<DownloadedContentChecker> downloadedChecker, int fieldId ) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 sort setting
        // store, 1 mini player state, 2 media playing state, 3 downloaded checker. Any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewData((DownloadedTrackListViewModel) object, fieldId);
            case 1 :
                return onChangeMiniPlayerState((ObservableField<MiniPlayerState>) object, fieldId);
            case 2 :
                return onChangeMediaPlayingState((ObservableField<MediaPlayingState>) object, fieldId);
            case 3 :
                return onChangeDownloadedChecker((ObservableField<DownloadedContentChecker>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setState(DownloadedTracksViewModel State) {
    	// The field is written before the bit is set, so a pass that sees 0x10 also reads the new
    	// state.
    	this.state = State;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // 147 is the same variable id that setVariable accepts.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means a change that arrives during the pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownloadedContentChecker downloadedCheckerGetValue = null;
        DownloadedTracksViewModel State = state;
        MiniPlayerState miniPlayerStateGetValue = null;
        MediaPlayingState mediaPlayingStateGetValue = null;
        TitleToolbarViewModel stateTitleToolbarViewModelMproomTitleToolbarViewModel = null;
        DownloadedTrackListViewModel viewData = null;

        // Each mask joins one value's bit with 0x10 and 0x20. A media playing state change alone
        // leaves 0x4: of the five masks only 0x34 is non-zero, so only setCurrentMediaPlayingState
        // runs.
        long dirtyFlagsDownloadedChecker = dirtyFlags & 0x38L;
        long dirtyFlagsState = dirtyFlags & 0x30L;
        long dirtyFlagsStateSortSettingStore = dirtyFlags & 0x31L;
        long dirtyFlagsStateMiniPlayerState = dirtyFlags & 0x32L;
        long dirtyFlagsStateMediaPlayingState = dirtyFlags & 0x34L;

        if ((dirtyFlagsStateSortSettingStore) != 0) {
            if (State != null) {
                viewData = State.getSortSettingStore();
            }
            // Registration runs even when viewData is null, which removes the listener that slot 0
            // held for a previous state.
            updateRegistration(0, viewData);
        }
        if ((dirtyFlagsState) != 0) {
            // The toolbar view model is not observed, so it is read only for a new state or
            // invalidate-all.
            if (State != null) {
                stateTitleToolbarViewModelMproomTitleToolbarViewModel = State.getTitleToolbarViewModel();
            }
        }
        if ((dirtyFlagsStateMiniPlayerState) != 0) {
            ObservableField<MiniPlayerState> stateMiniPlayerState = null;

            if (State != null) {
                stateMiniPlayerState = State.getMiniPlayerState();
            }
            updateRegistration(1, stateMiniPlayerState);

            if (stateMiniPlayerState != null) {
                miniPlayerStateGetValue = stateMiniPlayerState.get();
            }
        }
        if ((dirtyFlagsStateMediaPlayingState) != 0) {
            ObservableField<MediaPlayingState> stateMediaPlayingState = null;

            if (State != null) {
                stateMediaPlayingState = State.getMediaPlayingState();
            }
            updateRegistration(2, stateMediaPlayingState);

            if (stateMediaPlayingState != null) {
                mediaPlayingStateGetValue = stateMediaPlayingState.get();
            }
        }
        if ((dirtyFlagsDownloadedChecker) != 0) {
            ObservableField<DownloadedContentChecker> stateDownloadedContentState = null;

            if (State != null) {
                stateDownloadedContentState = State.getDownloadedContentState();
            }
            updateRegistration(3, stateDownloadedContentState);

            if (stateDownloadedContentState != null) {
                downloadedCheckerGetValue = stateDownloadedContentState.get();
            }
        }
        if ((dirtyFlagsStateMediaPlayingState) != 0) {
            // With no state, or with a null observed field, the view receives null.
            this.trackView.setCurrentMediaPlayingState(mediaPlayingStateGetValue);
        }
        if ((dirtyFlagsDownloadedChecker) != 0) {
            this.trackView.setDownloadedContentChecker(downloadedCheckerGetValue);
        }
        if ((dirtyFlagsState) != 0) {
            // The state itself is the track view's listener, and the toolbar gets the same toolbar
            // view model as both listener and view data.
            this.trackView.setListener(State);
            this.mboundView1.setListener(stateTitleToolbarViewModelMproomTitleToolbarViewModel);
            this.mboundView1.setViewData(stateTitleToolbarViewModelMproomTitleToolbarViewModel);
        }
        if ((dirtyFlagsStateMiniPlayerState) != 0) {
            this.trackView.setMiniPlayerState(miniPlayerStateGetValue);
        }
        if ((dirtyFlagsStateSortSettingStore) != 0) {
            this.trackView.setViewData(viewData);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable.
        if (147 == variableId) {
            setState((DownloadedTracksViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
