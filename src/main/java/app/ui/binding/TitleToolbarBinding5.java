/*
 * Abstract binding for a layout with a title toolbar view. It keeps a data-management settings
 * view model that subclasses receive through setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class TitleToolbarBinding5 extends ViewDataBinding {

    /** The view model. */
    protected app.settings.datamanagement.SettingDataManagementViewModel viewModel;
    /** The title toolbar. */
    public final fm.awa.liverpool.ui.toolbar.title.TitleToolbarView titleToolbar;

    public TitleToolbarBinding5(final Object _bindingComponent, final View _root, final int _localFieldCount
        ,fm.awa.liverpool.ui.toolbar.title.TitleToolbarView titleToolbar
    ) {
        // Only the toolbar reference is stored, and the view model field stays null until it is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleToolbar = titleToolbar;
    }

    public abstract void setViewModel(final app.settings.datamanagement.SettingDataManagementViewModel viewModel);
}
