/*
 * An abstract data-binding holder for the birth-date input dialog that keeps the dialog view.
 * Subclass setters store the DemographicInputBirthDateViewModel and BirthDateDialogCallbacks, and
 * getState and getCallbacks return them.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.wire.live.room.BirthDateDialogCallbacks;
import app.wire.live.room.DemographicInputBirthDateViewModel;
import fm.awa.liverpool.ui.demographic.birthdate.PortDemographicInputBirthDateDialogView;

public abstract class BirthDateDialogBinding extends ViewDataBinding {

    public final PortDemographicInputBirthDateDialogView dialogView;

    /**
     * No code here assigns this field, so getState returns null until something sets it.
     */
    protected DemographicInputBirthDateViewModel state;

    protected BirthDateDialogCallbacks callbacks;

    public BirthDateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, PortDemographicInputBirthDateDialogView dialogView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogView = dialogView;
    }

    public abstract void setState(DemographicInputBirthDateViewModel state);

    public abstract void setCallbacks(BirthDateDialogCallbacks callbacks);

    public DemographicInputBirthDateViewModel getState() {
        return state;
    }

    public BirthDateDialogCallbacks getCallbacks() {
        return callbacks;
    }
}
