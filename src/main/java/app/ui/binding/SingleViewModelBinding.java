/*
 * Abstract data-binding base for a layout bound to one settings view model, which subclasses store
 * in the protected field and getViewModel returns, null until set.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.setting.about.SettingAboutViewModel;

public abstract class SingleViewModelBinding extends ViewDataBinding {

    public SingleViewModelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(SettingAboutViewModel viewModel);

    protected SettingAboutViewModel viewModel;

    public SettingAboutViewModel getViewModel() {
        return viewModel;
    }
}
