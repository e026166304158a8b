/*
 * Abstract data-binding base for a titled toolbar that keeps the TitleToolbarView and two section
 * models, an AccountSettingsViewModel on the left and a SettingAccountViewModel on the right;
 * subclasses implement the setters, and the getters return the stored fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.account.settings.AccountSettingsViewModel;
import app.account.settings.SettingAccountViewModel;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public abstract class TitleToolbarSectionBinding extends ViewDataBinding {
    protected AccountSettingsViewModel leftSection;
    public final TitleToolbarView titleToolbar;
    protected SettingAccountViewModel rightSection;

    public TitleToolbarSectionBinding(Object obj, View view, int i2, TitleToolbarView titleToolbarView) {
        super(obj, view, i2);
        this.titleToolbar = titleToolbarView;
    }

    public abstract void setLeftSection(AccountSettingsViewModel accountSettingsViewModel);

    public abstract void setRightSection(SettingAccountViewModel settingAccountViewModel);

    public AccountSettingsViewModel getLeftSection() {
        return leftSection;
    }

    public SettingAccountViewModel getRightSection() {
        return rightSection;
    }
}
