/*
 * Binds the portrait room-editing screen to one EditRoomViewModel. The setter stores it and sets
 * bit 2; executeBindings then gives the model to the edit view as its listener and its view data
 * to that view. The model's TitleToolbarViewModel goes to the toolbar as both listener and view
 * data. The model's transition-overlay ObservableBoolean is registered in slot 0, so a change sets
 * bit 1 through onFieldChange and the next rebind shows or hides the divider.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewExtKt;
import room.edit.ui.EditRoomState;
import fm.awa.room.edit.event.EditRoomViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.liverpool.ui.room.edit.PortEditRoomView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class RoomEditPortBindingImpl
extends PortEditRoomBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final FrameLayout rootView;
    public final TitleToolbarView titleToolbar;
    /**
     * Bits: 1 overlay flag, 2 view model, 4 full invalidation. It starts with all bits set until
     * the constructor's invalidateAll sets it to 4.
     */
    public long mDirtyFlags = -1;

    public RoomEditPortBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RoomEditPortBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // One observable slot, the overlay flag. Bindings entries: 0 root FrameLayout, 1 edit
        // view, 2 toolbar, 3 divider.
        super(dataBindingComponent, root, 1, (PortEditRoomView)bindings[1], (View)bindings[3]);
        this.portEditRoom.setTag(null);
        this.rootView = (FrameLayout)bindings[0];
        this.rootView.setTag(null);
        this.titleToolbar = (TitleToolbarView)bindings[2];
        this.titleToolbar.setTag(null);
        this.divider.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        RoomEditPortBindingImpl roomEditPortBindingImpl = this;
        synchronized (roomEditPortBindingImpl) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        RoomEditPortBindingImpl roomEditPortBindingImpl = this;
        synchronized (roomEditPortBindingImpl) {
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot, so any other id returns false without marking anything.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: 
        }
        return this.onChangeViewModelFlag((ObservableBoolean)object, fieldId);
    }

    @Override
    public void setPortEditRoomState(EditRoomViewModel editRoomViewModel) {
        this.mPortEditRoomState = editRoomViewModel;
        RoomEditPortBindingImpl roomEditPortBindingImpl = this;
        synchronized (roomEditPortBindingImpl) {
            this.mDirtyFlags = 2 | this.mDirtyFlags;
        }
        this.notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onChangeViewModelFlag(ObservableBoolean observableBoolean, int fieldId) {
        // Only fieldId 0 sets bit 1; other property ids return false, so no rebind is requested.
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: 
        }
        RoomEditPortBindingImpl roomEditPortBindingImpl = this;
        synchronized (roomEditPortBindingImpl) {
            this.mDirtyFlags = 1 | this.mDirtyFlags;
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        RoomEditPortBindingImpl roomEditPortBindingImpl = this;
        // Copies and clears the flags in one locked step, so a change during binding triggers
        // another pass.
        synchronized (roomEditPortBindingImpl) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EditRoomViewModel editRoomViewModel = this.mPortEditRoomState;
        boolean overlayVisible = false;
        ObservableBoolean overlayVisibleObservable = null;
        EditRoomState editRoomState = null;
        // 7 covers every bit. When only the overlay flag changed, the view data and toolbar model
        // are not fetched, but the overlay observable is still read from the current model.
        long overlayDirty = 7 & dirtyFlags;
        TitleToolbarViewModel titleToolbarViewModel;
        if (overlayDirty != 0) {
            // Mask 6 means a new model or a full invalidation; a null model leaves both values
            // null.
            if ((dirtyFlags & 6) != 0 && editRoomViewModel != null) {
                editRoomState = editRoomViewModel.getViewData();
                titleToolbarViewModel = editRoomViewModel.getTitleToolbarViewModel();
            } else {
                editRoomState = null;
                titleToolbarViewModel = null;
            }
            if (editRoomViewModel != null) {
                overlayVisibleObservable = editRoomViewModel.getTransitionOverlayVisible();
            }
            // The registration is renewed on each pass through this block. With a null model the
            // slot is cleared and the divider is hidden, because overlayVisible stays false.
            this.updateRegistration(0, overlayVisibleObservable);
            if (overlayVisibleObservable != null) {
                overlayVisible = overlayVisibleObservable.get();
            }
        } else {
            titleToolbarViewModel = null;
        }
        if ((dirtyFlags & 6) != 0) {
            this.portEditRoom.setListener(editRoomViewModel);
            this.portEditRoom.setViewData(editRoomState);
            this.titleToolbar.setListener(titleToolbarViewModel);
            // The same TitleToolbarViewModel object is passed as both listener and view data.
            this.titleToolbar.setViewData(titleToolbarViewModel);
        }
        if (overlayDirty != 0) {
            ViewExtKt.setVisible(this.divider, overlayVisible);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 147 is the id setPortEditRoomState passes to notifyPropertyChanged; other ids return
        // false.
        if (147 == variableId) {
            setPortEditRoomState((EditRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
