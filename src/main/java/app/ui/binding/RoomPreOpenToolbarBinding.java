/*
 * Binds a pre-open room screen to one view model, which is the listener for both views: a room
 * view and a room toolbar held in a container. Four values from the view model are observed. Room
 * metadata and the owner-favorited flag go to the room view, and the own-room flag and a title
 * string go to the toolbar. Each observed value and the setter set their own bit in mDirtyFlags,
 * and executeBindings reads and re-registers only the values whose bits, or the view-model or
 * first-pass bit, are set. The toolbar is put into pre-open mode on a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.room.model.RoomMeta;
import app.events.DistinctStringLiveData;
import app.ui.room.pre_open.RoomPreOpenViewModel;
import fm.awa.liverpool.ui.room.pre_open.PortRoomPreOpenView;
import fm.awa.liverpool.ui.toolbar.room.RoomToolbarView;

public class RoomPreOpenToolbarBinding extends QuaraTiaItemBinding2  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout container;
    public final PortRoomPreOpenView preOpenView;
    public final RoomToolbarView toolbarView;
    /**
     * Pending-change bits guarded by this object's lock; invalidateAll in the constructor replaces
     * the -1 start with 32.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RoomPreOpenToolbarBinding(DataBindingComponent bindingComponent, View view) {
        // Three bound views are collected, the container at index 0, the room view at 1 and the
        // toolbar at 2, as the second constructor reads them.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public RoomPreOpenToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, ids 0 to 3, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.preOpenView = (PortRoomPreOpenView) bindings[1];
        this.preOpenView.setTag(null);
        this.toolbarView = (RoomToolbarView) bindings[2];
        this.toolbarView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Only bit 5 is set. Every mask in executeBindings includes 32, so this pass reads all
            // four values, and setIsPreOpen, which tests 32 alone, runs only after such a full
            // invalidation.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one handler that sets the bit of the same number, ids 0 to 3
        // to bits 0 to 3; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeRoomMeta((ObservableField<RoomMeta>) object, fieldId);
            case 1:
                return onChangeOwnerFavorited((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeIsOwner((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeTitle((DistinctStringLiveData) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeRoomMeta(ObservableField<RoomMeta> observableValue, int fieldId) {
        // As in the other three handlers, only field id 0 sets the bit and returns true to
        // schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeOwnerFavorited(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeIsOwner(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeTitle(DistinctStringLiveData distinctStringLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public void setItem(RoomPreOpenViewModel viewModel) {
        this.mItem = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        // Notifies under id 147, which setVariable routes back to this setter.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        ObservableField<RoomMeta> roomMetaField;
        ObservableField observableValue;
        RoomToolbarView roomToolbarView;
        ObservableBoolean observableBoolean;
        long dirtyFlags;
        RoomMeta meta = null;
        boolean isOwner = false;
        String str = null;
        boolean isFav = false;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copied and cleared under the lock so that changes made during binding are kept for
            // the next pass.
            this.mDirtyFlags = 0;
        }
        RoomPreOpenViewModel viewModel = this.mItem;
        // Bits 0-3 mark the observed fields, bit 4 the view model, bit 5 the first binding
        if ((63 & dirtyFlags) != 0) {
            // Each value is reread only when its own bit, bit 4 or bit 5 is set. For example, mask
            // 49 is 32 + 16 + 1, so a metadata change alone (flags 1) rereads only the metadata.
            // The other three values keep their false or null defaults, and their view setters are
            // skipped too.
            if ((dirtyFlags & 49) != 0) {
                // A null view model gives null observables, so registering null drops the earlier
                // observer at that id and the view receives the default value.
                roomMetaField = viewModel != null ? viewModel.getRoomMetaLiveData() : null;
                updateRegistration(0, roomMetaField);
                if (roomMetaField != null) {
                    meta = roomMetaField.get();
                }
            }
            if ((50 & dirtyFlags) != 0) {
                observableBoolean = viewModel != null ? viewModel.isFavorite() : null;
                updateRegistration(1, observableBoolean);
                if (observableBoolean != null) {
                    isFav = observableBoolean.get();
                }
            }
            if ((dirtyFlags & 52) != 0) {
                observableBoolean = viewModel != null ? viewModel.isOwnRoom() : null;
                updateRegistration(2, observableBoolean);
                if (observableBoolean != null) {
                    isOwner = observableBoolean.get();
                }
            }
            if ((dirtyFlags & 56) != 0) {
                // The title comes from getStateHolder and is tracked as local field 3.
                observableValue = viewModel != null ? viewModel.getStateHolder() : null;
                updateRegistration(3, observableValue);
                if (observableValue != null) {
                    str = (String) observableValue.get();
                }
            }
        }
        if ((dirtyFlags & 48) != 0) {
            // Mask 48 is bits 4 and 5, so the listeners change only with a new view model or a
            // full invalidation, never when an observed value alone changes.
            this.preOpenView.setListener(viewModel);
            this.toolbarView.setListener(viewModel);
        }
        if ((dirtyFlags & 50) != 0) {
            this.preOpenView.setOwnerFavorited(isFav);
        }
        if ((dirtyFlags & 49) != 0) {
            this.preOpenView.setRoomMeta(meta);
        }
        if ((dirtyFlags & 52) != 0) {
            roomToolbarView = this.toolbarView;
            roomToolbarView.setIsOwner(isOwner);
        }
        // Tests bit 5 alone. A setItem call on its own sets only 16, and 16 & 32 = 0, so it does
        // not repeat this call.
        if ((dirtyFlags & 32) != 0) {
            roomToolbarView = this.toolbarView;
            roomToolbarView.setIsPreOpen(true);
        }
        if ((dirtyFlags & 56) != 0) {
            this.toolbarView.setTitle(str);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 is accepted; other ids return false and change nothing.
        if (147 == variableId) {
            setItem((RoomPreOpenViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
