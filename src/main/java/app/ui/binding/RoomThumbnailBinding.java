/*
 * Binds the room-thumbnail editing screen to one view model. It shows an image path and a user
 * record in the thumbnail view and sets the same model as listener on both the thumbnail view and
 * the edit toolbar. Two observables from the model are registered in slots 0 and 1. Their change
 * callbacks and setModel set bits, which executeBindings takes and clears before updating only the
 * affected views. On a full rebind the toolbar is always marked done-active and given its title.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import f.a.e.i3.user.model.UserRecord;
import room.edit.thumbnail.EditRoomThumbnailViewModel;
import app.events.DistinctStringLiveData;
import fm.awa.liverpool.ui.room.edit.thumbnail.PortEditRoomThumbnailView;
import fm.awa.liverpool.ui.toolbar.edit.EditToolbarView;

public class RoomThumbnailBinding extends ItemSummaryBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 state holder (slot 0), 0x2 selected item (slot 1), 0x4 model, 0x8 full rebind.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout frameLayout;
    public final PortEditRoomThumbnailView thumbnailView;
    public final EditToolbarView editToolbar;

    public RoomThumbnailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds));
    }
    public RoomThumbnailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 local observable slots matches the two updateRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 2);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.thumbnailView = (PortEditRoomThumbnailView) bindings[1];
        this.thumbnailView.setTag(null);
        this.editToolbar = (EditToolbarView) bindings[2];
        this.editToolbar.setTag(null);
        setRootTag(root);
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
    public void setModel(EditRoomThumbnailViewModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered with the model's state holder and slot 1 with the
                // selected-item field, so onChangeUser marks the image-path bit and
                // onChangeThumbnail the user bit.
                return onChangeUser((DistinctStringLiveData) object, fieldId);
            case 1 :
                return onChangeThumbnail((ObservableField<UserRecord>) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 sets the bit; returning true makes the base class schedule a rebind.
     */
    public final boolean onChangeUser(DistinctStringLiveData User, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeThumbnail(ObservableField<UserRecord> Thumbnail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditRoomThumbnailViewModel model = this.model;
        UserRecord modelSelectedItemLiveDataGet = null;
        String modelStateHolderGet = null;

        // 0xf is every bit; with none set the views are left alone.
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd is the state holder, the model or a full rebind; flags of just 0x2 skip
            // this, and the null path goes unused because the path is applied under the same mask.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField modelStateHolder;
                if (model != null) {
                    modelStateHolder = model.getStateHolder();
                } else {
                    modelStateHolder = null;
                }
                updateRegistration(0, modelStateHolder);
                if (modelStateHolder != null) {
                    // The holder's value is cast to String and used as the image file path; a null
                    // holder or a null model gives a null path.
                    modelStateHolderGet = (String) modelStateHolder.get();
                } else {
                    modelStateHolderGet = null;
                }
            } else {
                modelStateHolderGet = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<UserRecord> modelSelectedItemLiveData;
                if (model != null) {
                    modelSelectedItemLiveData = model.getSelectedItemLiveData();
                } else {
                    modelSelectedItemLiveData = null;
                }
                // Registering null when the model is null drops the previous observation.
                updateRegistration(1, modelSelectedItemLiveData);
                if (modelSelectedItemLiveData != null) {
                    // Stays null, as initialized above, when the field itself is null.
                    modelSelectedItemLiveDataGet = modelSelectedItemLiveData.get();
                }
            }
        } else {
            modelSelectedItemLiveDataGet = null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.thumbnailView.setImageFilePath(modelStateHolderGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc means only a model change or a full rebind sets the listeners again,
            // because changes to the observables do not replace the model.
            this.thumbnailView.setListener(model);
            this.editToolbar.setListener(model);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.thumbnailView.setUser(modelSelectedItemLiveDataGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Done stays active whatever the model holds, and this is applied only on a full
            // rebind.
            editToolbar.setIsDoneActive(true);
            editToolbar.setTitle(editToolbar.getResources().getString(fm.awa.common.R.string.edit_room_thumbnail_preview_title));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 147 is reported as not set.
        if (147 == variableId) {
            setModel((EditRoomThumbnailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
