/*
 * Declares the abstract binding for a reset-email dialog: it keeps the dialog view plus two
 * variable fields, a ResetEmailViewModel in resetEmailPresenter and a ResetEmailDialogCallback in
 * resetEmailState. Their setters are abstract, so a concrete subclass must supply them.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.setting.resetemail.ResetEmailDialogCallback;
import app.ui.setting.resetemail.ResetEmailViewModel;

import fm.awa.liverpool.ui.setting.reset_email.PortResetEmailDialogView;

public abstract class ResetEmailDialogBinding extends ViewDataBinding {
    public final PortResetEmailDialogView dialogView;

    public ResetEmailViewModel resetEmailPresenter;

    public ResetEmailDialogCallback resetEmailState;

    public abstract void setPresenter(ResetEmailViewModel resetEmailViewModel);

    public abstract void setState(ResetEmailDialogCallback resetEmailDialogCallback);

    public ResetEmailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, PortResetEmailDialogView dialogView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogView = dialogView2;
    }
}
