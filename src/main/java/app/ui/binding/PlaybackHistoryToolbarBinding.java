/*
 * Connects a room-request history view model to a playback history list view and a close toolbar.
 * The model exposes two observable fields: the track histories (local field 0, bit 1) and a
 * downloaded-content checker (local field 1, bit 2). setHistoryModel sets bit 4 and invalidateAll
 * sets bit 8. executeBindings re-reads each field only when its own bit, the model bit or the full
 * bit is set, re-registers it on the current model, and passes the results and the model to the
 * two views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.content.DownloadedContentChecker;
import app.roomrequest.history.RoomRequestHistoryViewModel;
import fm.awa.liverpool.ui.room.request.playback_history.track.PortRoomRequestTrackPlaybackHistoryView;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;
import playback.history.TrackPlaybackHistory;

public class PlaybackHistoryToolbarBinding extends RoomRequestTrackPlaybackHistoryBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout mboundView0;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PlaybackHistoryToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three views are collected: the root frame, the history view and the toolbar, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PlaybackHistoryToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields registered in executeBindings.
        super(bindingComponent, root, 2,
                (PortRoomRequestTrackPlaybackHistoryView) bindings[1],
                (SubTitleWithCloseToolbarView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playbackHistoryView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls in executeBindings; any other id returns
        // false and requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTrackHistories((androidx.databinding.ObservableField) object, fieldId);
            case 1:
                return onChangeDownloadedChecker((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTrackHistories(androidx.databinding.ObservableField<io.realm.RealmResults<TrackPlaybackHistory>> observableField, int fieldId) {
        // Only a whole-value change, fieldId 0, sets the bit; other property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDownloadedChecker(androidx.databinding.ObservableField<DownloadedContentChecker> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHistoryModel(RoomRequestHistoryViewModel historyModel) {
        // Bit 4 is in all three masks in executeBindings, so a new model re-reads both fields,
        // re-registers them and rewires the listeners.
        this.historyModel = historyModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        DownloadedContentChecker historyDownloadedChecker;
        // Both locals stay null unless their field is re-read, and each is applied under the same
        // mask that reads it, so a field that was not re-read is never overwritten with null.
        io.realm.RealmResults<TrackPlaybackHistory> trackPlaybackHistories = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        historyDownloadedChecker = null;
        RoomRequestHistoryViewModel historyModel2 = this.historyModel;
        // 15 covers all four bits, so any dirty state enters the read block.
        if ((15 & dirtyFlags) != 0) {
            // 13 = 8 + 4 + 1: histories are re-read on a full rebind, a new model or their own
            // change, but not when only the checker changes.
            if ((dirtyFlags & 13) != 0) {
                androidx.databinding.ObservableField<io.realm.RealmResults<TrackPlaybackHistory>> observableValue = null;
                if (historyModel2 != null) {
                    observableValue = historyModel2.getTrackPlaybackHistories();
                }
                // Registering null when the model or its field is null drops the listener on the
                // previously registered field.
                updateRegistration(0, observableValue);
                if (observableValue != null) {
                    trackPlaybackHistories = observableValue.get();
                }
            }
            // 14 = 8 + 4 + 2 does the same for the checker.
            if ((dirtyFlags & 14) != 0) {
                androidx.databinding.ObservableField<DownloadedContentChecker> observableValue2 = null;
                if (historyModel2 != null) {
                    observableValue2 = historyModel2.getDownloadedContent();
                }
                updateRegistration(1, observableValue2);
                if (observableValue2 != null) {
                    historyDownloadedChecker = observableValue2.get();
                }
            }
        }
        // The checker is set before the histories, so when both are dirty the view already holds
        // the new checker by the time it receives the list.
        if ((14 & dirtyFlags) != 0) {
            this.playbackHistoryView.setDownloadedContentChecker(historyDownloadedChecker);
        }
        // 12 = 8 + 4: the model itself is the listener for both views and the toolbar's view data,
        // so these calls happen only when the model object changes.
        if ((12 & dirtyFlags) != 0) {
            this.playbackHistoryView.setListener(historyModel2);
            this.toolbar.setListener(historyModel2);
            this.toolbar.setViewData(historyModel2);
        }
        if ((dirtyFlags & 13) != 0) {
            this.playbackHistoryView.setTrackPlaybackHistories(trackPlaybackHistories);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 147 is the id setHistoryModel notifies; any other id returns false.
        if (147 == variableId) {
            setHistoryModel((RoomRequestHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
