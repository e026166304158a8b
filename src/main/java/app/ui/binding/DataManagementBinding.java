/*
 * Abstract data-binding base for a data management settings layout: it holds a view model and a
 * state listener in protected fields, which concrete subclasses fill through the abstract setters
 * and the getters expose.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.settings.datamanagement.SettingDataManagementActions;
import fm.awa.liverpool.ui.setting.data_management.PortSettingDataManagementView;

public abstract class DataManagementBinding extends ViewDataBinding {

    public DataManagementBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(SettingDataManagementActions viewModel);
    public abstract void setListener(PortSettingDataManagementView.DataManagementState listener);

    public PortSettingDataManagementView.DataManagementState getListener() {
        return listener;
    }

    /**
     * The getters return these fields as a subclass last stored them, so they read null until a
     * setter implementation assigns a value.
     */
    protected SettingDataManagementActions viewModel;
    protected PortSettingDataManagementView.DataManagementState listener;

    public SettingDataManagementActions getViewModel() {
        return viewModel;
    }
}
