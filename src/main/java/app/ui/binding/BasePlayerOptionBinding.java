package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.player.option.entry.PlayerOptionEntryViewModel;

/**
 * Base of PlayerOptionBinding: the views it reads by name and its variables. The setters are abstract, so
 * the concrete binding owns the dirty bits and the rebind.
 */
public abstract class BasePlayerOptionBinding extends ViewDataBinding {

    public PlayerOptionEntryViewModel playerView;

    public BasePlayerOptionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public PlayerOptionEntryViewModel getViewModel() {
        return this.playerView;
    }

    public abstract void setViewModel(PlayerOptionEntryViewModel playerOptionEntryViewModel);
}
