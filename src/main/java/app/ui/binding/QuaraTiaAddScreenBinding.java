/*
 * setViewData is left to the subclass, and getViewData reads the protected viewData field
 * directly. The getter therefore returns null until an implementation stores a
 * QuaraTiaAddScreenViewModel there.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.quaratia.add.screen.QuaraTiaAddScreenViewModel;

/**
 * Base binding that has no view fields, only a QuaraTiaAddScreenViewModel variable.
 */
public abstract class QuaraTiaAddScreenBinding extends ViewDataBinding {
    protected QuaraTiaAddScreenViewModel viewData;

    public abstract void setViewData(QuaraTiaAddScreenViewModel quaraTiaAddScreenPresenter);

    public QuaraTiaAddScreenBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public QuaraTiaAddScreenViewModel getViewData() {
        return viewData;
    }
}
