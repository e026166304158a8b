/*
 * Abstract data-binding base that holds one LicenseSettingsViewModel as its content variable;
 * subclasses implement setContent, and getContent returns whatever the field last held.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.settings.license.LicenseSettingsViewModel;

public abstract class ContentBinding extends ViewDataBinding {
    protected LicenseSettingsViewModel content;

    public ContentBinding(Object obj, View view, int i2) {
        super(obj, view, i2);
    }

    public abstract void setContent(LicenseSettingsViewModel licenseSettingsViewModel);

    public LicenseSettingsViewModel getContent() {
        return content;
    }
}
