/*
 * Connects a birth date dialog view to its view model and callbacks. Setting the state registers
 * the model's date observable field under local id 0, so a later change to that field calls
 * onFieldChange, marks a dirty bit and requests a rebind. executeBindings then takes the set bits
 * once, pushes the current date into dialogView and hands the callbacks to it as its listener,
 * running only the steps whose bits are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.demographics.model.BirthDate;
import app.wire.live.room.BirthDateDialogCallbacks;
import app.wire.live.room.DemographicInputBirthDateViewModel;
import fm.awa.liverpool.ui.demographic.birthdate.PortDemographicInputBirthDateDialogView;

public class BirthDateInputBinding extends BirthDateDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 date field changed, 2 callbacks set, 4 state set, 8 full rebind. It starts
     * with every bit set, and the constructor's invalidateAll narrows it to 8.
     */
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BirthDateInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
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
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeViewModel(ObservableField<BirthDate> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCallbacks(BirthDateDialogCallbacks callbacks) {
        this.callbacks = callbacks;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setState(DemographicInputBirthDateViewModel state) {
        this.state = state;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives during binding
        // then sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BirthDateDialogCallbacks callbacks = this.callbacks;
        DemographicInputBirthDateViewModel state = this.state;
        BirthDate dateLiveDataValue = null;
        // Mask 13 is bits 1, 4 and 8: a new date value, a new state or a full rebind. For example,
        // setState sets 4, so the date is re-read and re-registered, while 4 & 10 is zero and the
        // listener stays as it was.
        if ((dirtyFlags & 13) != 0) {
            ObservableField<BirthDate> dateLiveData;
            if (state != null) {
                dateLiveData = state.getDateLiveData();
            } else {
                dateLiveData = null;
            }
            // The registration runs even when the field is null, so a replaced or cleared state
            // stops driving this binding and the date passes on as null.
            updateRegistration(0, dateLiveData);
            if (dateLiveData != null) {
                dateLiveDataValue = dateLiveData.get();
            }
        }
        if ((dirtyFlags & 13) != 0) {
            this.dialogView.setBirthDateValue(dateLiveDataValue);
        }
        // Mask 10 is bits 2 and 8, so only new callbacks or a full rebind reset the listener.
        if ((dirtyFlags & 10) != 0) {
            this.dialogView.setListener(callbacks);
        }
    }

    public BirthDateInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (PortDemographicInputBirthDateDialogView) bindings[0]);
        this.dialogView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 70 goes to setCallbacks and 147 to setState. Any other id returns false, so the
        // caller knows it was not taken.
        boolean variableSet = true;
        if (70 == variableId) {
            setCallbacks((BirthDateDialogCallbacks) variable);
        }
        else if (147 == variableId) {
            setState((DemographicInputBirthDateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
