/*
 * Abstract base binding that holds a settings account email/password view model for subclasses.
 * Implementing setViewModel is left to subclasses, and getViewModel returns the protected field,
 * which stays null until something assigns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.setting.emailpassword.SettingAccountEmailPasswordViewModel;

public abstract class ViewModelBaseBinding extends ViewDataBinding {
    protected SettingAccountEmailPasswordViewModel viewModel;

    public abstract void setViewModel(SettingAccountEmailPasswordViewModel settingAccountEmailPasswordViewModel);

    public ViewModelBaseBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public SettingAccountEmailPasswordViewModel getViewModel() {
        return viewModel;
    }
}
