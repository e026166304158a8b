/*
 * Binds a gender input dialog. It keeps its title, hint, cancel and ok texts, a NumberPicker and a
 * SwitchCompat, and holds genderData, a DemographicInputGenderActions, and genderHandler, a
 * GenderPickerState. Both setters are abstract, and the getters only return the protected fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import app.wire.live.chat.DemographicInputGenderActions;
import fm.awa.liverpool.ui.demographic.gender.PortDemographicInputGenderDialogView;

public abstract class DemographicInputGenderDialogBinding2 extends ViewDataBinding {


    public final TextView cancelText;


    public final TextView hintText;


    public final TextView okText;


    public final NumberPicker picker;


    public final SwitchCompat switchView;


    public final TextView titleText;


    protected DemographicInputGenderActions genderData;


    protected PortDemographicInputGenderDialogView.GenderPickerState genderHandler;


    /**
     * Arguments follow the constructor's order, not the field order. Four of them are TextViews,
     * so a swap compiles but binds the wrong view.
     */
    public DemographicInputGenderDialogBinding2(Object bindingComponent, View root, int localFieldCount, TextView cancelText, NumberPicker picker, TextView hintText, TextView okText, SwitchCompat switchView, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.cancelText = cancelText;
        this.picker = picker;
        this.hintText = hintText;
        this.okText = okText;
        this.switchView = switchView;
        this.titleText = titleText;
    }

    public DemographicInputGenderActions getGenderData() {
        return this.genderData;
    }

    /**
     * The getter above returns genderData, which only a subclass can fill.
     */
    public abstract void setGenderData(DemographicInputGenderActions genderData);


    public PortDemographicInputGenderDialogView.GenderPickerState getGenderHandler() {
        return this.genderHandler;
    }

    public abstract void setGenderHandler(PortDemographicInputGenderDialogView.GenderPickerState genderHandler);
}
