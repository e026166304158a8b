/*
 * Binds a single PortRoomRequestTopView to a RoomRequestTopViewModel given through setItem. The
 * item serves as the view's listener and its toolbar data, and its suggested-tracks observable
 * fills the track list. One registration slot watches that observable. Its change callback and
 * setItem only set dirty bits, and executeBindings re-reads and pushes what those bits call for.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.playback.track.PlaybackTrack;
import app.player.suggestedtrack.RoomRequestTopViewModel;
import fm.awa.liverpool.ui.room.request.top.PortRoomRequestTopView;
import io.realm.RealmList;

public class PortRoomRequestTopBinding2 extends PortRoomRequestTopBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 1 suggested tracks, 2 item, 4 full refresh.
     */
    public long mDirtyFlags = -1;

    public PortRoomRequestTopBinding2(DataBindingComponent component, View root) {
        // A single view, in slot 0.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the suggested-tracks field registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onSuggestedTracksChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setItem(RoomRequestTopViewModel Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onSuggestedTracksChanged(ObservableField<RealmList<PlaybackTrack>> observableValue, int fieldId) {
        // Only fieldId 0 marks the list dirty; other ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        RealmList<PlaybackTrack> suggestedTracksValue;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RoomRequestTopViewModel item = this.mItem;
        // 7 matches any bit. Example: the track list changes and dirtyFlags is 1; 1 & 7 is
        // non-zero, so the list is re-read and pushed, but 1 & 6 is 0, so the listener and toolbar
        // data stay.
        long j2 = 7 & dirtyFlags;
        if (j2 != 0) {
            ObservableField<RealmList<PlaybackTrack>> suggestedTracks = null;
            if (item != null) {
                suggestedTracks = item.getSuggestedTracks();
            }
            // A null item unhooks slot 0 and sends a null list to the view.
            updateRegistration(0, suggestedTracks);
            if (suggestedTracks != null) {
                suggestedTracksValue = suggestedTracks.get();
            } else {
                suggestedTracksValue = null;
            }
        } else {
            suggestedTracksValue = null;
        }

        if ((dirtyFlags & 6) != 0) {
            this.topView.setListener(item);
            this.topView.setToolbarViewData(item);
        }
        if (j2 != 0) {
            this.topView.setSuggestedTracks(suggestedTracksValue);
        }
    }

    public PortRoomRequestTopBinding2(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        // 1 observable slot; objects[0] is the root top view.
        super(dataBindingComponent, root, 1, (PortRoomRequestTopView) objects[0]);
        this.topView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setItem((RoomRequestTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
