/*
 * Abstract data-binding base for a button layout whose only bound view is a label text view. The
 * concrete subclass implements setValue for the AccountButtonState, and getValue returns mValue,
 * which starts null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.LoginAccountButton;

public abstract class LoginAccountButtonBinding extends ViewDataBinding {
    public final TextView labelView;
    public LoginAccountButton.AccountButtonState mValue;

    public abstract void setValue(LoginAccountButton.AccountButtonState accountButtonState);

    public LoginAccountButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
    }

    public LoginAccountButton.AccountButtonState getValue() {
        return this.mValue;
    }
}
