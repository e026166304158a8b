/*
 * Abstract binding with no view fields and one variable, a PlayerOptionSleepTimerViewModel.
 * getViewData returns the protected field, which only a subclass's setViewData implementation
 * fills, so the getter returns null until then.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.player.sleeptimer.PlayerOptionSleepTimerViewModel;

public abstract class BaseViewDataBinding extends ViewDataBinding {
    protected PlayerOptionSleepTimerViewModel viewData;

    public abstract void setViewData(PlayerOptionSleepTimerViewModel playerOptionSleepTimerViewData);

    public BaseViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public PlayerOptionSleepTimerViewModel getViewData() {
        return viewData;
    }
}
