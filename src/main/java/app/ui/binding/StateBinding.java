/*
 * Abstract binding base that declares no views and keeps a StartupPresenter view model, which
 * subclasses set through setViewModel and callers read back with getViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.requestpermission.StartupPresenter;

public abstract class StateBinding extends ViewDataBinding {

    protected StartupPresenter viewModel;

    public StateBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(StartupPresenter viewModel);

    public StartupPresenter getViewModel() {
        return viewModel;
    }
}
