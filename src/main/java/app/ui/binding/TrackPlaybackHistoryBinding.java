/*
 * Binds a TrackPlaybackHistoryViewModel to a title toolbar view and a history view, and watches
 * four ObservableFields on that view model: histories, mini player state, media playing state and
 * the downloaded content checker. Each change reaches onFieldChange, which routes the observed
 * slot to an onChange method that sets a single dirty bit, while setViewModel and invalidateAll
 * set broader bits. executeBindings then copies and clears the bits under the object lock. It
 * re-reads and re-registers only the observables those bits cover, and pushes the values into the
 * two views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.content.DownloadedContentChecker;
import app.player.toolbar.title.TitleToolbarViewModel;
import app.playhistory.TrackPlaybackHistoryViewModel;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;
import fm.awa.liverpool.ui.track_playback_history.PortTrackPlaybackHistoryView;
import playback.history.TrackPlaybackHistory;

public class TrackPlaybackHistoryBinding extends ViewModelBindingBase  {

    /**
     * No included layouts, and viewsWithIds is null because no view is looked up by id;
     * mapBindings finds all three views through their binding tags.
     */
    public static final IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewsWithIds = null;

    // Dirty bits: 0x1 histories, 0x2 mini player state, 0x4 playing state,
    // 0x8 downloaded content checker, 0x10 view model, 0x20 full rebind
    public long mDirtyFlags;

    public final LinearLayout container;

    public final TitleToolbarView titleToolbarView;

    public final PortTrackPlaybackHistoryView trackPlaybackHistoryView;

    /**
     * Maps the inflated tree into a three-slot array, with the container in slot 0, the toolbar in
     * 1 and the history view in 2, before delegating to the constructor below.
     */
    public TrackPlaybackHistoryBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, viewsWithIds));
    }

    public TrackPlaybackHistoryBinding(
            final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Four is the number of observable slots, matching localFieldId 0 to 3 in onFieldChange
        // and the updateRegistration calls in executeBindings.
        super(bindingComponent, view, 4);
        // Starts with every bit set; invalidateAll below then replaces this value with the
        // full-rebind bit alone.
        this.mDirtyFlags = -1;

        this.container = ((LinearLayout) bindings[0]);
        // mapBindings found this view through its tag; clearing the tag leaves it free once the
        // view reference has been captured.
        this.container.setTag(null);

        this.titleToolbarView = ((TitleToolbarView) bindings[1]);
        this.titleToolbarView.setTag(null);

        this.trackPlaybackHistoryView = ((PortTrackPlaybackHistoryView) bindings[2]);
        this.trackPlaybackHistoryView.setTag(null);

        // Tags the root view with this binding so the library can find the binding again from the
        // view.
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Only the dirty flags are checked, because this layout has no included child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The bit 0x20 lies inside every mask tested in
            // executeBindings, so on its own it forces every part to rebind.
            this.mDirtyFlags = 32;
        }
        // Schedules a pass of executeBindings instead of binding straight away.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object,
                                                final int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. Any other id
        // is ignored and reports no change.
        switch (localFieldId) {
            case 0:
                    return this.onChangeHistories((ObservableField<io.realm.RealmResults<TrackPlaybackHistory>>) object, fieldId);
            case 1:
                    return this.onChangeMiniPlayerState((ObservableField<MiniPlayerState>) object, fieldId);
            case 2:
                    return this.onChangeMediaPlayingState((ObservableField<MediaPlayingState>) object, fieldId);
            case 3:
                    return this.onChangeDownloadedContent((ObservableField<DownloadedContentChecker>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(final TrackPlaybackHistoryViewModel viewModel) {
        // Bit 0x10 lies in every mask from 0x30 to 0x38, so a new view model re-reads all four
        // observables and rewires both views.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        // 147 is the same variable id that setVariable accepts; notifying it lets observers of
        // this binding see the new model.
        this.notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onChangeMediaPlayingState(final ObservableField<MediaPlayingState> observableValue,
                                              final int fieldId) {
        // fieldId 0 means the field changed as a whole. Other ids leave the flags alone and return
        // false, so returning true is what asks the base class for a rebind; the three methods
        // below follow the same pattern.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeDownloadedContent(final ObservableField<DownloadedContentChecker> observableValue,
                                              final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeHistories(final ObservableField<io.realm.RealmResults<TrackPlaybackHistory>> observableValue,
                                      final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeMiniPlayerState(final ObservableField<MiniPlayerState> observableValue,
                                            final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitleToolbarViewModel viewModelTitleToolbarViewModel = null;
        TrackPlaybackHistoryViewModel viewModel = this.mViewModel;
        MiniPlayerState miniPlayerState = null;
        MediaPlayingState mediaPlayingState = null;
        DownloadedContentChecker downloadedContentChecker = null;
        io.realm.RealmResults<TrackPlaybackHistory> histories = null;
        ObservableField<DownloadedContentChecker> observableValueDownloadedContentState = null;
        // 0x3f covers all six bits, so values are read whenever anything is dirty.
        if ((mDirtyFlags & 0x3fL) != 0) {
            // 0x30 is the view-model bit plus the full-rebind bit; the toolbar view model is
            // fetched only when one of these is set.
            if ((mDirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                        viewModelTitleToolbarViewModel = viewModel.getTitleToolbarViewModel();
                }
            }
            if ((mDirtyFlags & 0x31L) != 0) {
                ObservableField<io.realm.RealmResults<TrackPlaybackHistory>> observableValueTrackPlaybackHistories = null;
                if (viewModel != null) {
                        observableValueTrackPlaybackHistories = viewModel.getTrackPlaybackHistories();
                }
                // Registers a listener on slot 0 for the current observable. With a null view
                // model the observable is null, which drops any earlier registration on that slot.
                this.updateRegistration(0, observableValueTrackPlaybackHistories);

                if (observableValueTrackPlaybackHistories != null) {
                    histories = observableValueTrackPlaybackHistories.get();
                }
            }
                // For example, if only the mini player state changed, the flags are 0x2. Only this
                // read and the setMiniPlayerState call run, and the toolbar and history list are
                // left untouched.
                if ((mDirtyFlags & 0x32L) != 0) {
                    ObservableField<MiniPlayerState> observableValueMiniPlayerState = null;
                    if (viewModel != null) {
                        observableValueMiniPlayerState = viewModel.getMiniPlayerState();
                    }
                    this.updateRegistration(1, observableValueMiniPlayerState);

                    if (observableValueMiniPlayerState != null) {
                        miniPlayerState = observableValueMiniPlayerState.get();
                    }
                }
            if ((mDirtyFlags & 0x34L) != 0) {
                ObservableField<MediaPlayingState> observableValueMediaPlayingState = null;
                if (viewModel != null) {
                        observableValueMediaPlayingState = viewModel.getMediaPlayingState();
                }
                this.updateRegistration(2, observableValueMediaPlayingState);

                if (observableValueMediaPlayingState != null) {
                    mediaPlayingState = observableValueMediaPlayingState.get();
                }
            }
            if ((mDirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                        observableValueDownloadedContentState = viewModel.getDownloadedContentState();
                }
                this.updateRegistration(3, observableValueDownloadedContentState);

                if (observableValueDownloadedContentState != null) {
                    downloadedContentChecker = observableValueDownloadedContentState.get();
                }
            }
        }
        // A null view model is still passed on here, so the toolbar data and both listeners are
        // cleared when the model is removed.
        if ((mDirtyFlags & 0x30L) != 0) {
                this.titleToolbarView.setListener(viewModelTitleToolbarViewModel);
                this.titleToolbarView.setViewData(viewModelTitleToolbarViewModel);
                this.trackPlaybackHistoryView.setListener(viewModel);
        }
        if ((mDirtyFlags & 0x34L) != 0) {
                this.trackPlaybackHistoryView.setCurrentMediaPlayingState(mediaPlayingState);
        }
        if ((mDirtyFlags & 0x38L) != 0) {
                this.trackPlaybackHistoryView.setDownloadedContentChecker(downloadedContentChecker);
        }
        if ((mDirtyFlags & 0x31L) != 0) {
                // histories stays null when either the view model or its observable is null, and
                // that null is handed to the view.
                this.trackPlaybackHistoryView.setHistories(histories);
        }
        if ((mDirtyFlags & 0x32L) != 0) {
                this.trackPlaybackHistoryView.setMiniPlayerState(miniPlayerState);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 147 returns false, telling the caller that this layout has no such
        // variable.
        if (147 == variableId) {
            setViewModel((TrackPlaybackHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
