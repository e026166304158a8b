/*
 * Abstract binding for a dialog layout that exposes one PortDemographicInputPrefectureJpDialogView
 * child and two bindable variables, an input view model and its callbacks. The constructor hands
 * the component, root and local field count to ViewDataBinding before it stores the view.
 * Subclasses implement both setters, and the getters only read the protected fields those setters
 * fill.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.prefecture.label.PrefectureInputCallbacks;
import app.prefecture.label.PrefectureInputViewModel;
import fm.awa.liverpool.ui.demographic.prefecture_jp.PortDemographicInputPrefectureJpDialogView;

public abstract class DemographicInputPrefectureJpDialogBinding extends ViewDataBinding {

    public final PortDemographicInputPrefectureJpDialogView dialogView;

    protected PrefectureInputViewModel inputState;

    protected PrefectureInputCallbacks inputHandler;

    public DemographicInputPrefectureJpDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, PortDemographicInputPrefectureJpDialogView dialogView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogView = dialogView;
    }

    public abstract void setInputState(PrefectureInputViewModel inputState);
    public abstract void setInputHandler(PrefectureInputCallbacks inputHandler);

    public PrefectureInputViewModel getInputState() {
        return inputState;
    }

    public PrefectureInputCallbacks getInputHandler() {
        return inputHandler;
    }
}
