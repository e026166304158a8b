/*
 * Binds a playback-history screen, made of a toolbar and a history view, to one
 * QuaraTiaAddHistoryViewModel. The model supplies two observables, watched in slots 0 and 1: a
 * Realm result set of TrackPlaybackHistory and a DownloadedContentChecker. The model itself is
 * also passed as listener to both views and as view data to the toolbar. Dirty bits 0x1, 0x2, 0x4
 * and 0x8 stand for history, checker, model and full refresh, and executeBindings re-reads and
 * re-applies only what the set bits require.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import playback.history.TrackPlaybackHistory;
import app.content.DownloadedContentChecker;
import app.room.queue.add.history.QuaraTiaAddHistoryViewModel;
import fm.awa.liverpool.ui.room.queue.add.playback_history.track.PortQuaraTiaAddTrackPlaybackHistoryView;

public class QueueAddPlaybackHistoryBinding extends SubTitleWithCloseToolbarBinding7 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final FrameLayout rootLayout;
    public final PortQuaraTiaAddTrackPlaybackHistoryView historyView;

    public QueueAddPlaybackHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: 0 is the FrameLayout root, 1 the history view and 2 the toolbar
        // handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public QueueAddPlaybackHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the count of observable slots, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.historyView = (PortQuaraTiaAddTrackPlaybackHistoryView) bindings[1];
        this.historyView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initializer with 0x8, which is present in every mask
        // in executeBindings, so the first pass binds all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public void setItem(QuaraTiaAddHistoryViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 lies in 0xd, 0xe and 0xc, so a new model re-fetches both observables and
            // also re-sets the listeners and the toolbar data.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 leads to bit 0x1 and slot 1 to bit 0x2; these must match the slot numbers given
        // to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeHistoryState((ObservableField) object, fieldId);
            case 1 :
                return onChangeDownloadedState((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHistoryState(ObservableField<io.realm.RealmResults<TrackPlaybackHistory>> HistoryState, int fieldId) {
        // Only fieldId 0 marks the flag and returns true; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDownloadedState(ObservableField<DownloadedContentChecker> DownloadedState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags together under the lock keeps bits set during this
            // pass for the next one.
            mDirtyFlags = 0;
        }
        ObservableField<DownloadedContentChecker> aDownloadedState = null;
        io.realm.RealmResults<TrackPlaybackHistory> historyState = null;
        ObservableField<io.realm.RealmResults<TrackPlaybackHistory>> aHistoryState = null;
        QuaraTiaAddHistoryViewModel item = mItem;
        DownloadedContentChecker androidXDatabindingViewDataBindingSafeUnboxDownloadedState = null;

        // 0xf covers all four bits, so any pending work enters here; the inner masks then pick
        // which observable to read.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item::getTracksState
                        aHistoryState = item.getTracksState();
                    }
                    // Registration runs even with a null model so slot 0 follows the current one;
                    // for example a history change sets 0x1, which matches 0xd but not 0xe or 0xc,
                    // so only the history list is re-read and passed to setTrackPlaybackHistories.
                    updateRegistration(0, aHistoryState);


                    if (aHistoryState != null) {
                        // read item::getTracksState.get()
                        historyState = aHistoryState.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item::getDownloadedContentCheckerState
                        aDownloadedState = item.getDownloadedContentCheckerState();
                    }
                    // A null model or observable leaves the checker null, and that null is still
                    // passed to setDownloadedContentChecker.
                    updateRegistration(1, aDownloadedState);


                    if (aDownloadedState != null) {
                        // read item::getDownloadedContentCheckerState.get()
                        androidXDatabindingViewDataBindingSafeUnboxDownloadedState = aDownloadedState.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.historyView.setDownloadedContentChecker(androidXDatabindingViewDataBindingSafeUnboxDownloadedState);
        }
        // Mask 0xc has no observable bits, so a change inside either observable never re-sets the
        // listeners or the toolbar data.
        if ((dirtyFlags & 0xcL) != 0) {
            this.historyView.setListener(item);
            this.toolbar.setListener(item);
            this.toolbar.setViewData(item);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.historyView.setTrackPlaybackHistories(historyState);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): historyState
        flag 1 (0x2L): downloadedState
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 is accepted; any other id returns false.
        if (147 == variableId) {
            setItem((QuaraTiaAddHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
