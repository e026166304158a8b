/*
 * Binds a PortEditRoomPagerView and a FrameLayout found by id, under a FrameLayout root, to an
 * EditRoomViewModel. executeBindings watches two observables: the model's tab index in slot 0 and
 * its view data's loading flag in slot 1. It pushes them to the pager as the current item and the
 * update mode, and passes the model itself as the pager's listener. Setters, change callbacks and
 * invalidateAll each set one bit of mDirtyFlags. executeBindings consumes that mask under the lock
 * and makes only the pager calls whose bits are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import room.edit.ui.EditRoomState;
import fm.awa.room.edit.event.EditRoomViewModel;
import androidx.databinding.DataBindingComponent;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.room.edit.pager.PortEditRoomPagerView;

public class PortEditRoomPagerBinding2 extends PortEditRoomPagerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout mboundView0;
    /**
     * Bits: 1 tab index, 2 loading flag, 4 model, 8 full rebind. Each mask combines a value bit
     * with 4 and 8, for example 13 = 1|4|8.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 2 is found by this id, while slot 0 (root) and slot 1 (pager) are found by binding
        // tags.
        sparseIntArray.put(R.id.childContent, 2);
    }

    public PortEditRoomPagerBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public PortEditRoomPagerBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The superclass receives slot 2 before slot 1. The 2 is the number of observable
        // registrations.
        super(dataBindingComponent, view, 2, (FrameLayout) bindings[2], (PortEditRoomPagerView) bindings[1]);
        this.mDirtyFlags = -1;
        this.pager.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            // Slot 0 is the tab index and slot 1 the loading flag. Any other slot returns false.
            return localFieldId != 1 ? false : onChangeUpdateMode((ObservableBoolean) obj, fieldId);
        }
        return onChangeCurrentPage((ObservableInt) obj, fieldId);
    }

    @Override // app.ui.binding.PortEditRoomPagerBinding
    public void setModel(EditRoomViewModel editRoomViewModel) {
        this.mModel = editRoomViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onChangeCurrentPage(ObservableInt observableInt, int i) {
        // Only field id 0 marks bit 1. Other ids return false, so no rebind is scheduled.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeUpdateMode(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        EditRoomState editRoomState;
        ObservableBoolean observableBoolean;
        boolean updateMode;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EditRoomViewModel editRoomViewModel = this.mModel;
        // Stays 0 when the model or its tab index is null, which moves the pager to item 0.
        int currentItem = 0;
        if ((15 & dirtyFlags) != 0) {
            ObservableInt observableInt = null;
            // 14 combines the loading bit, the model bit and the full rebind bit. The flag is
            // reached through getViewData, so a null model or null view data registers null in
            // slot 1 and gives false.
            if ((dirtyFlags & 14) != 0) {
                if (editRoomViewModel != null) {
                    editRoomState = editRoomViewModel.getViewData();
                } else {
                    editRoomState = null;
                }
                if (editRoomState != null) {
                    observableBoolean = editRoomState.getLoading();
                } else {
                    observableBoolean = null;
                }
                updateRegistration(1, observableBoolean);
                if (observableBoolean != null) {
                    updateMode = observableBoolean.get();
                } else {
                    updateMode = false;
                }
            } else {
                updateMode = false;
            }
            // Example: a tab index change gives dirtyFlags 1. 1 & 13 is nonzero, so the index is
            // read, while 1 & 14 and 1 & 12 are zero, so the update mode and the listener are left
            // alone.
            if ((dirtyFlags & 13) != 0) {
                if (editRoomViewModel != null) {
                    observableInt = editRoomViewModel.getTabIndex();
                }
                updateRegistration(0, observableInt);
                if (observableInt != null) {
                    currentItem = observableInt.get();
                }
            }
        } else {
            updateMode = false;
        }
        if ((dirtyFlags & 13) != 0) {
            this.pager.setCurrentItem(currentItem);
        }
        if ((dirtyFlags & 12) != 0) {
            // Only a new model or a full rebind sets the listener again, because observable
            // changes do not alter which object listens.
            this.pager.setListener(editRoomViewModel);
        }
        if ((dirtyFlags & 14) != 0) {
            this.pager.setUpdateMode(updateMode);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 147 is the model variable id, and other ids are not handled.
        if (147 == variableId) {
            setModel((EditRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
