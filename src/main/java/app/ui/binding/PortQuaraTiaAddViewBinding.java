/*
 * Binds a QuaraTiaAddViewModel to the PortQuaraTiaAddView that forms the layout root. Work is
 * triggered by setViewModel and by change events from the view model's selectedContents
 * ObservableField. That field is observed under local id 0 through updateRegistration, and its
 * events arrive in onFieldChange. executeBindings re-reads the field, renews the registration and
 * passes the list to the view. It hands the view model to the view as its listener only when the
 * view model itself changed or everything is rebound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.room.queue.add.QuaraTiaAddViewModel;
import fm.awa.data.edit_room.dto.EditRoomSelectedContent;

import java.util.List;

/**
 * Binds a QuaraTiaAddViewModel to the queue-add view. Dirty bits: 0x1 is the selectedContents
 * field, 0x2 is the view model variable, and 0x4 is a full rebind.
 */
public class PortQuaraTiaAddViewBinding extends QuaraTiaAddViewBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;

    public long mDirtyFlags = -1L;

    public PortQuaraTiaAddViewBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    public PortQuaraTiaAddViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single id 0 passed to
        // updateRegistration.
        super(bindingComponent, root, 1
            , (fm.awa.liverpool.ui.room.queue.add.PortQuaraTiaAddView) bindings[0]
            );
        this.queueAddView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used in executeBindings, 0x7 and 0x6, so a full
                // rebind sets both the listener and the list.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 matches the id given to updateRegistration. Any other local id returns
                // false, so no rebind follows.
                return onChangeSelectedContents((ObservableField<List<EditRoomSelectedContent>>) object, fieldId);
        }
        return false;
    }


    public final boolean onChangeSelectedContents(ObservableField<List<EditRoomSelectedContent>> SelectedContents, int fieldId) {
        // ObservableField.set notifies with field id 0. Returning true lets the library request a
        // rebind, while other field ids return false and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setViewModel(QuaraTiaAddViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
        // 147 is the id setVariable routes here.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<List<EditRoomSelectedContent>> selectedContentsGet = null;
        List<EditRoomSelectedContent> selectedContentsGetG = null;
        QuaraTiaAddViewModel viewModel = this.viewModel;

        // A field change alone (0x1) still reads the field again through viewModel, because the
        // field reference is not kept between passes.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedContents
                    selectedContentsGet = viewModel.getSelectedContents();
                }
                // This runs even with null, which drops the listener on a previous view model's
                // field, so that old field can no longer mark this binding dirty.
                updateRegistration(0, selectedContentsGet);


                if (selectedContentsGet != null) {
                    // read viewModel.selectedContents.get()
                    selectedContentsGetG = selectedContentsGet.get();
                }
        }
        // Example: dirty 0x1 gives 0x1 & 0x6 = 0, so the listener is left alone, while 0x1 & 0x7 =
        // 0x1 still re-sends the list below.
        if ((dirtyFlags & 0x6L) != 0) {

            this.queueAddView.setListener(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list passed is null when the view model, its field or the field's value is null.
            this.queueAddView.setSelectedContents(selectedContentsGetG);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            // The cast throws if a caller passes a value of another type under id 147.
            setViewModel((QuaraTiaAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
