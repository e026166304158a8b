/*
 * Holds the gender input dialog view together with its actions listener and view model. The
 * getters return the stored mListener and mViewModel, and a subclass supplies the setters that
 * fill them.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.demographic.gender.PortDemographicInputGenderDialogView;
import app.wire.live.chat.DemographicInputGenderViewModel;
import app.wire.live.chat.DemographicInputGenderActions;

public abstract class DemographicGenderBinding extends ViewDataBinding {
    public final PortDemographicInputGenderDialogView genderView;
    public DemographicInputGenderActions mListener;
    public DemographicInputGenderViewModel mViewModel;

    /**
     * Keeps only the dialog view as a field; the remaining arguments are handed to ViewDataBinding
     * unchanged.
     */
    public DemographicGenderBinding(Object obj, View view, int i, PortDemographicInputGenderDialogView portDemographicInputGenderDialogView) {
        super(obj, view, i);
        this.genderView = portDemographicInputGenderDialogView;
    }

    public abstract void setListener(DemographicInputGenderActions demographicInputGenderActions);

    public abstract void setViewModel(DemographicInputGenderViewModel demographicInputGenderViewModel);

    public DemographicInputGenderActions getListener() {
        return mListener;
    }

    public DemographicInputGenderViewModel getViewModel() {
        return mViewModel;
    }
}
