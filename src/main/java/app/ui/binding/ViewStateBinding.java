/*
 * Declares a binding base that holds a SettingStaffViewModel as its view state; subclasses
 * implement setViewState, and getViewState returns mViewState, which stays null until a value is
 * stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.setting.staff.SettingStaffViewModel;

public abstract class ViewStateBinding extends ViewDataBinding {

    public SettingStaffViewModel mViewState;

    public ViewStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewState(SettingStaffViewModel viewState);

    public SettingStaffViewModel getViewState() {
        return mViewState;
    }
}
