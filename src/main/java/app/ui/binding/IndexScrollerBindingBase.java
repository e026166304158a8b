/*
 * Abstract binding base that keeps a SettingAccountLoginViewModel item for subclasses. Subclasses
 * implement setItem, and getItem returns whatever they last stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.setting.accountlogin.SettingAccountLoginViewModel;

public abstract class IndexScrollerBindingBase extends ViewDataBinding {

    protected SettingAccountLoginViewModel item;

    public IndexScrollerBindingBase(Object component, View root, int fine) {
        super(component, root, fine);
    }

    public abstract void setItem(SettingAccountLoginViewModel c);

    public SettingAccountLoginViewModel getItem() {
        return item;
    }
}
