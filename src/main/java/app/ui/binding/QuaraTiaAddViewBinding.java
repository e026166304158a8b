/*
 * Holds one queue add view and the view model bound to it. A concrete subclass implements
 * setViewModel, and getViewModel returns the protected field, which stays null until a subclass
 * stores a value.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.room.queue.add.QuaraTiaAddViewModel;
import fm.awa.liverpool.ui.room.queue.add.PortQuaraTiaAddView;

/**
 * Wraps one PortQuaraTiaAddView; it has no inflate helpers or getter.
 */
public abstract class QuaraTiaAddViewBinding extends ViewDataBinding {
    protected QuaraTiaAddViewModel viewModel;
    public final PortQuaraTiaAddView queueAddView;

    public QuaraTiaAddViewBinding(Object dataBindingComponent, View root, int localFieldCount, PortQuaraTiaAddView queueAddView) {
        super(dataBindingComponent, root, localFieldCount);
        this.queueAddView = queueAddView;
    }

    public abstract void setViewModel(QuaraTiaAddViewModel viewModel);

    public QuaraTiaAddViewModel getViewModel() {
        return viewModel;
    }
}
