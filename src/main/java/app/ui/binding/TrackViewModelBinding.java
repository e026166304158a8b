/*
 * Abstract binding that holds a nullable LoginViewModel variable. Subclasses implement the setter,
 * and getViewModel returns the protected field as it stands.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.login.viewmodel.LoginViewModel;

public abstract class TrackViewModelBinding extends ViewDataBinding {
    @Nullable
    protected LoginViewModel viewModel;

    public TrackViewModelBinding(Object obj, View view, int binding) {
        super(obj, view, binding);
    }

    public abstract void setViewModel(@Nullable LoginViewModel loginViewModel);

    public LoginViewModel getViewModel() {
        return viewModel;
    }
}
