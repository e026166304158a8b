/*
 * Abstract binding with one SettingPushViewModel variable; setData is left to a subclass, and
 * getData returns the protected field, which is null until assigned.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractFocusBinding extends ViewDataBinding {

    public abstract void setData(app.setting.push.SettingPushViewModel data);

    protected app.setting.push.SettingPushViewModel data;

    public AbstractFocusBinding(Object bindingComponent,
        android.view.View root,
        int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public app.setting.push.SettingPushViewModel getData() {
        return data;
    }
}
