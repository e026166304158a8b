/*
 * Abstract binding base that holds a SettingAccountEmailViewModel. Subclasses store it through
 * setViewModel, and getViewModel returns the last stored value, which is null before then.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import f.a.g.p.settingaccountemail.SettingAccountEmailViewModel;

public abstract class PageIndicatorBinding extends ViewDataBinding {
    protected SettingAccountEmailViewModel viewModel;

    public PageIndicatorBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setViewModel(SettingAccountEmailViewModel settingAccountEmailViewModel);

    public SettingAccountEmailViewModel getViewModel() {
        return viewModel;
    }
}
