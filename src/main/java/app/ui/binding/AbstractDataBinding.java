/*
 * Abstract binding for a layout with two variables, a SettingAboutListener and a
 * SettingAboutServiceState; both setters are left to a subclass, and each getter returns its
 * protected field as it stands, so it stays null until a subclass assigns it.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractDataBinding extends ViewDataBinding {

    public abstract void setListener(app.setting.about.SettingAboutListener listener);

    protected app.setting.about.SettingAboutListener listener;

    public abstract void setData(app.setting.about.SettingAboutServiceState data);

    protected app.setting.about.SettingAboutServiceState data;

    public AbstractDataBinding(Object bindingComponent,
        android.view.View root,
        int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public app.setting.about.SettingAboutListener getListener() {
        return listener;
    }

    public app.setting.about.SettingAboutServiceState getData() {
        return data;
    }
}
