/*
 * Keeps a PortLibraryView in step with a LibraryViewModel. Setters and observable callbacks OR
 * bits into mDirtyFlags and request a rebind. executeBindings later drains those bits, re-reads
 * only the view-model observables whose bits are set, and pushes their values into the view. Each
 * of the five observables is registered under its own local field id (0..4), which onFieldChange
 * maps back to that observable's bit. A new view model or a full invalidation sets bits that every
 * read mask includes, so everything is re-read and re-registered against the new instance.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.library.offline.LibraryViewModel;
import fm.awa.data.download.dto.DownloadDataSetSyncStatus;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.library.PortLibraryView;
import io.realm.RealmResults;
import playback.history.PlaybackHistoryEntry;

/**
 * Binding for R.layout.library_fragment: the PortLibraryView is the root at index 0 and reads every
 * value from viewModel. Bits: 0x1 playbackHistories, 0x2 historyCount, 0x4 storageNotSelected, 0x8
 * downloadSyncStatus, 0x10 miniPlayerState, 0x20 viewModel, 0x40 full rebind.
 */
public class PortLibraryBinding extends AbstractLibraryBinding {

    /**
     * Both null: the layout has no included layouts and no views looked up by id, so mapBindings
     * finds the single root view by its tag alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // dirty flag
    public long mDirtyFlags = -1;

    public PortLibraryBinding(DataBindingComponent bindingComponent, View root) {
        // Maps one bound view out of root; the array it returns feeds the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public PortLibraryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the number of local observable field ids, matching the registrations 0..4 made
        // in executeBindings.
        super(bindingComponent, root, 5, (PortLibraryView) bindings[0]);
        // Clears the layout tag that mapBindings used to locate the view.
        this.libraryView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until executeBindings runs, the view shows none of the
        // view model's values.
        invalidateAll();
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
            // Assigned rather than OR-ed: 0x40 is in every read and write mask, so other pending
            // bits add nothing.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(LibraryViewModel viewModel) {
        // The field is written before the lock is taken; it is the 0x20 bit that makes
        // executeBindings pick the new value up.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Announces the change under the same variable id that setVariable accepts.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (147 == variableId) {
            setViewModel((LibraryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case's id is the one executeBindings passes to updateRegistration for that
        // observable, so the cases must follow those calls.
        switch (localFieldId) {
            case 0:
                return onChangeField(0x1L, fieldId);
            case 1:
                return onChangeField(0x2L, fieldId);
            case 2:
                return onChangeField(0x4L, fieldId);
            case 3:
                return onChangeField(0x8L, fieldId);
            case 4:
                return onChangeField(0x10L, fieldId);
        }
        return false;
    }

    // fieldId 0 means the whole observable changed
    public final boolean onChangeField(long flag, int fieldId) {
        // ObservableField, ObservableInt and ObservableBoolean report set() with field id 0; any
        // other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock: a change arriving while the view is being updated
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LibraryViewModel viewModel = this.mViewModel;
        RealmResults<PlaybackHistoryEntry> playbackHistories = null;
        int historyCount = 0;
        boolean storageNotSelected = false;
        DownloadDataSetSyncStatus downloadSyncStatus = null;
        MiniPlayerState miniPlayerState = null;
        if ((dirtyFlags & 0x7fL) != 0) {
            // Example: a playback-history change alone gives 0x01, and 0x01 & 0x61 is nonzero, so
            // only this block and the matching setPlaybackHistories call run; 0x20 or 0x40 reach
            // every block.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<RealmResults<PlaybackHistoryEntry>> field = viewModel != null ? viewModel.getPlaybackHistories() : null;
                // Moves the listener for id 0 to the current view model's field; with no view
                // model it registers null, dropping the old registration.
                updateRegistration(0, field);
                if (field != null) {
                    playbackHistories = field.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableInt field = viewModel != null ? viewModel.getHistoryCount() : null;
                updateRegistration(1, field);
                if (field != null) {
                    historyCount = field.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableBoolean field = viewModel != null ? viewModel.getStorageNotSelected() : null;
                updateRegistration(2, field);
                if (field != null) {
                    storageNotSelected = field.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<DownloadDataSetSyncStatus> field = viewModel != null ? viewModel.getDownloadSyncStatus() : null;
                updateRegistration(3, field);
                if (field != null) {
                    downloadSyncStatus = field.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<MiniPlayerState> field = viewModel != null ? viewModel.getMiniPlayerState() : null;
                updateRegistration(4, field);
                if (field != null) {
                    miniPlayerState = field.get();
                }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.libraryView.setDownloadDataSetSyncStatus(downloadSyncStatus);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Inverted for the view; with no view model the default false makes the view treat
            // storage as available.
            this.libraryView.setDownloadStorageAvailable(!storageNotSelected);
        }
        // The view model itself is the view's listener, so this changes only with the view model
        // or a full rebind, never with a field change.
        if ((dirtyFlags & 0x60L) != 0) {
            this.libraryView.setListener(viewModel);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.libraryView.setMiniPlayerState(miniPlayerState);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.libraryView.setPlaybackHistories(playbackHistories);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.libraryView.setTrackHistoriesCount(historyCount);
        }
    }
}
