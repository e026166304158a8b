/*
 * Binds a PlaybackHistoryViewModel to a screen made of a toolbar and a history view, and keeps
 * them in step with three observables read from that model. setState and the onChange handlers
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes those bits and
 * clears them. It re-reads only the observables whose own bit, the state bit or the
 * full-invalidate bit is set, re-registers listeners on them and pushes their values into the
 * views. Each observable owns one local field id (0, 1 or 2), used by both updateRegistration and
 * onFieldChange, so a reported change lands on the matching dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.ui.player.trackline.EditPlaylistAddViewModel;
import f.a.g.p.r.playbackhistory.PlaybackHistoryViewModel;
import fm.awa.common.R;
import fm.awa.liverpool.ui.edit_playlist.add.playback_history.PortEditPlaylistAddFromPlaybackHistoryView;
import fm.awa.liverpool.ui.toolbar.edit.EditToolbarView;
import playback.history.PlaybackHistoryEntry;

public class EditPlaylistAddPlaybackHistoryBinding extends ItemStateListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    
    // 0x1: state.playbackHistories, 0x2: state.parentViewModel.changedFlag,
    // 0x4: state.trackHistoriesCount, 0x8: state, 0x10: invalidate all
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final EditToolbarView toolbar;
    public final PortEditPlaylistAddFromPlaybackHistoryView historyView;
    public EditPlaylistAddPlaybackHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects three views in layout order: root layout at index 0, toolbar at 1
        // and history view at 2. The casts in the other constructor depend on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public EditPlaylistAddPlaybackHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching local field ids 0 to 2 used by
        // updateRegistration below.
        super(bindingComponent, root, 3
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (EditToolbarView) bindings[1];
        this.toolbar.setTag(null);
        this.historyView = (PortEditPlaylistAddFromPlaybackHistoryView) bindings[2];
        this.historyView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops earlier bits, which loses nothing: 0x10 is
                // part of every mask tested in executeBindings, so every view is refreshed,
                // including the fixed toolbar setup.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the
            // constructor sets the full-invalidate bit, and again after any change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the histories, 1 is the
        // parent's changed flag and 2 is the history count. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePlaybackHistories((ObservableField<io.realm.RealmResults<PlaybackHistoryEntry>>) object, fieldId);
            case 1 :
                return onChangeIsDoneActive((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTrackHistoriesCount((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePlaybackHistories(ObservableField<io.realm.RealmResults<PlaybackHistoryEntry>> PlaybackHistoriesObj, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; any other property id of this observable
        // is ignored and nothing is rebound.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeIsDoneActive(ObservableBoolean IsDoneActiveObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeTrackHistoriesCount(ObservableInt TrackHistoriesCountObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setState(PlaybackHistoryViewModel State) {
        // The model is stored before the bit is set, so the rebind sees the new model. Bit 0x8 is
        // in every per-observable mask, so all three observables of the new model get re-read and
        // re-registered.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // 147 is the same variable id that setVariable accepts for the state.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.realm.RealmResults<PlaybackHistoryEntry> statePlaybackHistoriesGet = null;
        EditPlaylistAddViewModel stateParentViewModel = null;
        int stateTrackHistoriesCountGet = 0;
        ObservableInt stateTrackHistoriesCount = null;
        boolean stateParentViewModelChangedFlagGet = false;
        ObservableBoolean stateParentViewModelChangedFlag = null;
        PlaybackHistoryViewModel state = this.mState;
        ObservableField<io.realm.RealmResults<PlaybackHistoryEntry>> statePlaybackHistories = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1a is the changed flag, a new state or a full invalidate. Example: if only the
            // changed flag fires, the flags are 0x2, so only this branch and setIsDoneActive run,
            // and the listeners and the history list are left alone.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (state != null) {
                        // read state.parentViewModel
                        stateParentViewModel = state.getEditPlaylistAddViewModel();
                    }


                    // With a null state or a null parent model, the flag stays null, slot 1 holds
                    // no observable, and the done button gets false.
                    if (stateParentViewModel != null) {
                        // read state.parentViewModel.changedFlag
                        stateParentViewModelChangedFlag = stateParentViewModel.getHasChanges();
                    }
                // Re-registering on every re-read makes slot 1 follow the current parent's flag
                // rather than one from an earlier model.
                updateRegistration(1, stateParentViewModelChangedFlag);


                if (stateParentViewModelChangedFlag != null) {
                    // read state.parentViewModel.changedFlag.get()
                    stateParentViewModelChangedFlagGet = stateParentViewModelChangedFlag.get();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (state != null) {
                        // read state.playbackHistories
                        statePlaybackHistories = state.getHistoriesLiveData();
                    }
                // Slot 0 ties the histories field to onChangePlaybackHistories and bit 0x1; a null
                // field leaves the view with a null list.
                updateRegistration(0, statePlaybackHistories);


                if (statePlaybackHistories != null) {
                    // read state.playbackHistories.get()
                    statePlaybackHistoriesGet = statePlaybackHistories.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (state != null) {
                        // read state.trackHistoriesCount
                        stateTrackHistoriesCount = state.getPlaybackHistoryCount();
                    }
                // Slot 2 ties the count to bit 0x4; without a state or field the view gets 0.
                updateRegistration(2, stateTrackHistoriesCount);


                if (stateTrackHistoriesCount != null) {
                    // read state.trackHistoriesCount.get()
                    stateTrackHistoriesCountGet = stateTrackHistoriesCount.get();
                }
            }
        }
        // The back button and title do not depend on the state, so they are set only on a full
        // invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            this.toolbar.setBackButtonType(EditToolbarView.BackButtonType.BACK);
            this.toolbar.setTitle(toolbar.getResources().getString(R.string.edit_playlist_add_from_playback_history_title));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.toolbar.setIsDoneActive(stateParentViewModelChangedFlagGet);
        }
        // 0x18 is a new state or a full invalidate. The toolbar listens to the parent model and
        // the history view to the state itself; either may be null.
        if ((dirtyFlags & 0x18L) != 0) {

            this.toolbar.setListener(stateParentViewModel);
            this.historyView.setListener(state);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.historyView.setPlaybackHistories(statePlaybackHistoriesGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.historyView.setTrackHistoriesCount(stateTrackHistoriesCountGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the state as it was.
        if (147 == variableId) {
            setState((PlaybackHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
