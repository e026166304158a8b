/*
 * Abstract binding for a layout with one SettingDeviceAuthViewModel variable; setData is left to a
 * subclass, and getData returns the protected field, which stays null until a subclass assigns it.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractContentBinding extends ViewDataBinding {

    public abstract void setData(app.settings.deviceauth.SettingDeviceAuthViewModel data);

    protected app.settings.deviceauth.SettingDeviceAuthViewModel data;

    public AbstractContentBinding(Object bindingComponent,
        android.view.View root,
        int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public app.settings.deviceauth.SettingDeviceAuthViewModel getData() {
        return data;
    }
}
