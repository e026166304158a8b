/*
 * Drives a room queue management screen from a QuaraTiaManagementViewModel, using a queue view
 * inside a FrameLayout plus a toolbar. The view model arrives through setQueueItem or through
 * setVariable with id 147. executeBindings then fetches nine of its observables and registers each
 * in its slot, so a later change marks only that slot's bit. It also pushes the current values
 * into the queue view. The toolbar and the queue view's listener receive the view model itself and
 * are refreshed only when it is replaced or on a full refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import app.room.model.QuaraTia;
import app.room.model.RoomRequestQueue;
import app.room.queue.management.QuaraTiaManagementViewModel;
import fm.awa.data.media_queue.dto.MediaTrack;
import fm.awa.liverpool.ui.room.queue.management.PortQuaraTiaManagementView;
import fm.awa.liverpool.ui.room.queue.management.QuaraTiaManagementToolbarView;

import java.util.List;

/**
 * Binds a QuaraTiaManagementViewModel to the queue view and toolbar. Bits 0x1 to 0x100 follow the
 * nine observed slots, 0x200 is a new view model, 0x400 a full refresh; 0x600 is the mask for
 * model-or-everything.
 */
public class QuaraTiaManagementBinding3 extends QuaraTiaBinding  {

    /**
     * Null here means no included layouts and no id-only views, so mapBindings finds all three
     * views without an id table.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    
    // Bits of pending changes; -1 marks everything dirty until the first pass.
    public long dirtyFlags = -1;
    public final FrameLayout container;
    public final QuaraTiaManagementToolbarView toolbar;

    public QuaraTiaManagementBinding3(final DataBindingComponent component, final View view) {
        // 3 is the bindings array size: container at 0, queue view at 1, toolbar at 2.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is 0x400 alone; the assignment drops other pending bits, including the initial
            // -1, which is harmless since 0x400 is in every mask executeBindings tests.
            dirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot to getter: 0 getTitle2, 1 getVolume, 2 getMediaTracks3, 3
                // getRoomRequestQueue, 4 getHasNewRequests, 5 getPlayerPosition2, 6 getRoomState2,
                // 7 getEditable, 8 getHasRoomId2; each handler is named after the queue view
                // setter its value reaches.
                return onChangeOwnerUserId((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeBackgroundAlpha((ObservableFloat) object, fieldId);
            case 2:
                return onChangeMediaTracks((ObservableField<List<MediaTrack>>) object, fieldId);
            case 3:
                return onChangeRoomRequestQueue((ObservableField<RoomRequestQueue>) object, fieldId);
            case 4:
                return onChangeNewRequest((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeCurrentPosition((ObservableLong) object, fieldId);
            case 6:
                return onChangeQuaraTia((ObservableField<QuaraTia>) object, fieldId);
            case 7:
                return onChangeEditMode((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeHasRoomId((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOwnerUserId(final ObservableField<String> OwnerUserId, final int fieldId) {
        // Only field id 0 counts; any other id returns false and requests no rebind, the same in
        // each handler below.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBackgroundAlpha(final ObservableFloat BackgroundAlpha, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMediaTracks(final ObservableField<List<MediaTrack>> MediaTracks, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRoomRequestQueue(final ObservableField<RoomRequestQueue> RoomRequestQueue, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNewRequest(final ObservableBoolean NewRequest, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCurrentPosition(final ObservableLong CurrentPosition, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeQuaraTia(final ObservableField<QuaraTia> QuaraTia, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEditMode(final ObservableBoolean EditMode, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHasRoomId(final ObservableBoolean HasRoomId, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setQueueItem(final QuaraTiaManagementViewModel QueueItem) {
        // Stores the model in the inherited mQueueItem and flags 0x200; 147 is the id setVariable
        // maps here.
        this.mQueueItem = QueueItem;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a change during the pass survives for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Primitive locals start at false, 0f and 0L, so a null view model or a null observable
        // pushes those defaults instead of stale values.
        boolean QueueItemGetHasRoomIdObservedGet = false;
        float QueueItemGetVolumeObservedGet = 0f;
        boolean QueueItemGetEditableObservedGet = false;
        String QueueItemGetTitleObservedGet = null;
        QuaraTiaManagementViewModel QueueItem = mQueueItem;
        ObservableField<String> QueueItemGetTitle = null;
        ObservableFloat QueueItemGetVolume = null;
        ObservableField<List<MediaTrack>> QueueItemGetMediaTracks = null;
        List<MediaTrack> QueueItemGetMediaTracksObservedGet = null;
        ObservableField<RoomRequestQueue> QueueItemGetRoomRequestQueue = null;
        RoomRequestQueue QueueItemGetRoomRequestQueueObservedGet = null;
        ObservableBoolean QueueItemGetHasNewRequests = null;
        ObservableBoolean QueueItemGetEditable = null;
        boolean QueueItemGetHasNewRequestsObservedGet = false;
        ObservableBoolean QueueItemGetHasRoomId = null;
        ObservableLong QueueItemGetPlayerPosition = null;
        long QueueItemGetPlayerPositionObservedGet = 0L;
        ObservableField<QuaraTia> QueueItemGetRoomState = null;
        QuaraTia QueueItemGetRoomStateObservedGet = null;
        // 0x7ff covers all eleven bits, so this section runs whenever anything at all is pending.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each mask is 0x600 plus one slot bit: a new view model or a full refresh re-reads
            // all nine slots, while a single field change re-reads only its own.
            if ((dirtyFlags & 0x601L) != 0) {
                if (QueueItem != null) {
                    QueueItemGetTitle = QueueItem.getTitle2();
                }
                // Registering the current observable, or null when no view model is set, detaches
                // the slot from whatever it watched before, so an old view model's changes stop
                // arriving.
                updateRegistration(0, QueueItemGetTitle);
                if (QueueItemGetTitle != null) {
                    QueueItemGetTitleObservedGet = QueueItemGetTitle.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (QueueItem != null) {
                    QueueItemGetVolume = QueueItem.getVolume();
                }
                updateRegistration(1, QueueItemGetVolume);
                if (QueueItemGetVolume != null) {
                    QueueItemGetVolumeObservedGet = QueueItemGetVolume.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (QueueItem != null) {
                    QueueItemGetMediaTracks = QueueItem.getMediaTracks3();
                }
                updateRegistration(2, QueueItemGetMediaTracks);
                if (QueueItemGetMediaTracks != null) {
                    QueueItemGetMediaTracksObservedGet = QueueItemGetMediaTracks.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (QueueItem != null) {
                    QueueItemGetRoomRequestQueue = QueueItem.getRoomRequestQueue();
                }
                updateRegistration(3, QueueItemGetRoomRequestQueue);
                if (QueueItemGetRoomRequestQueue != null) {
                    QueueItemGetRoomRequestQueueObservedGet = QueueItemGetRoomRequestQueue.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (QueueItem != null) {
                    QueueItemGetHasNewRequests = QueueItem.getHasNewRequests();
                }
                updateRegistration(4, QueueItemGetHasNewRequests);
                if (QueueItemGetHasNewRequests != null) {
                    QueueItemGetHasNewRequestsObservedGet = QueueItemGetHasNewRequests.get();
                }
            }
            // Example: the player position changes and dirtyFlags becomes 0x20; only the 0x620
            // blocks match, so getPlayerPosition2 is read and setCurrentPosition is the only
            // setter called below.
            if ((dirtyFlags & 0x620L) != 0) {
                if (QueueItem != null) {
                    QueueItemGetPlayerPosition = QueueItem.getPlayerPosition2();
                }
                updateRegistration(5, QueueItemGetPlayerPosition);
                if (QueueItemGetPlayerPosition != null) {
                    QueueItemGetPlayerPositionObservedGet = QueueItemGetPlayerPosition.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (QueueItem != null) {
                    QueueItemGetRoomState = QueueItem.getRoomState2();
                }
                updateRegistration(6, QueueItemGetRoomState);
                if (QueueItemGetRoomState != null) {
                    QueueItemGetRoomStateObservedGet = QueueItemGetRoomState.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (QueueItem != null) {
                    QueueItemGetEditable = QueueItem.getEditable();
                }
                updateRegistration(7, QueueItemGetEditable);
                if (QueueItemGetEditable != null) {
                    QueueItemGetEditableObservedGet = QueueItemGetEditable.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                if (QueueItem != null) {
                    QueueItemGetHasRoomId = QueueItem.getHasRoomId2();
                }
                updateRegistration(8, QueueItemGetHasRoomId);
                if (QueueItemGetHasRoomId != null) {
                    QueueItemGetHasRoomIdObservedGet = QueueItemGetHasRoomId.get();
                }
            }
        }
        // The value read from getVolume is what the queue view receives as background alpha.
        if ((dirtyFlags & 0x602L) != 0) {
            this.queueView.setBackgroundAlpha(QueueItemGetVolumeObservedGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.queueView.setCurrentPosition(QueueItemGetPlayerPositionObservedGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.queueView.setEditMode(QueueItemGetEditableObservedGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.queueView.setHasRoomId(QueueItemGetHasRoomIdObservedGet);
        }
        // 0x600 has no slot bit, so the listener and toolbar data change only with a new view
        // model or a full refresh; setQueueItem(null) hands null to all three calls.
        if ((dirtyFlags & 0x600L) != 0) {
            this.queueView.setListener(QueueItem);
            this.toolbar.setListener(QueueItem);
            this.toolbar.setViewData(QueueItem);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.queueView.setMediaTracks(QueueItemGetMediaTracksObservedGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.queueView.setNewRequest(QueueItemGetHasNewRequestsObservedGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // The getTitle2 value is what reaches setOwnerUserId.
            this.queueView.setOwnerUserId(QueueItemGetTitleObservedGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.queueView.setRoomRequestQueue(QueueItemGetRoomRequestQueueObservedGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.queueView.setQuaraTia(QueueItemGetRoomStateObservedGet);
        }
    }


    public QuaraTiaManagementBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the slot count matching onFieldChange; the queue view from array slot 1 goes to the
        // superclass, which exposes it as queueView.
        super(bindingComponent, root, 9
        , (PortQuaraTiaManagementView) bindings[1]
        );
        this.queueView.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.toolbar = (QuaraTiaManagementToolbarView) bindings[2];
        this.toolbar.setTag(null);
        setRootTag(root);
        // Starts from a full refresh so the first pass fills the queue view and toolbar.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only 147 is accepted; any other id returns false.
        if (147 == variableId) {
            setQueueItem((QuaraTiaManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
