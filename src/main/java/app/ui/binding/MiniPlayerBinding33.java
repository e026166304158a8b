/*
 * Abstract base binding for a mini player layout that holds a view model; subclasses implement
 * setViewModel, and getViewModel returns whatever they stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.player.mini.MiniPlayerViewModel;

public abstract class MiniPlayerBinding33 extends ViewDataBinding {

    protected MiniPlayerViewModel viewModel;

    public MiniPlayerBinding33(Object bindings, View root, int localFieldCount) {
        super(bindings, root, localFieldCount);
    }

    public abstract void setViewModel(MiniPlayerViewModel viewModel);

    public MiniPlayerViewModel getViewModel() {
        return viewModel;
    }
}
