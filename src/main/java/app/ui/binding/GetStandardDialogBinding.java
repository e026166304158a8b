/*
 * Abstract binding for the get-standard dialog layout that holds the PortGetStandardDialogView and
 * leaves storing the dialog listener and view model to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.restriction.getstandard.GetStandardDialogListener;
import app.restriction.getstandard.GetStandardDialogViewModel;
import fm.awa.liverpool.ui.restriction.get_standard.PortGetStandardDialogView;

public abstract class GetStandardDialogBinding extends ViewDataBinding {

    protected GetStandardDialogListener dialogListener;

    public GetStandardDialogViewModel dialogViewModel;

    @NonNull
    public final PortGetStandardDialogView dialogView;

    public GetStandardDialogBinding(Object obj, View view, int i11, PortGetStandardDialogView portGetStandardDialogView) {
        super(obj, view, i11);
        this.dialogView = portGetStandardDialogView;
    }

    /**
     * Takes the listener type, while setDialogListener below takes the view model; implementations
     * decide which of dialogListener and dialogViewModel each one fills.
     */
    public abstract void setDialogData(GetStandardDialogListener getStandardDialogListener);

    public abstract void setDialogListener(GetStandardDialogViewModel getStandardDialogViewModel);
}
