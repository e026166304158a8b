/*
 * Abstract binding base that stores a SettingSleepTimerViewModel for subclasses and returns it
 * from getViewModel, leaving setViewModel for subclasses to implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.setting.sleeptimer.SettingSleepTimerViewModel;

public abstract class ArtistLargeCardBindingBase extends ViewDataBinding {

    protected SettingSleepTimerViewModel viewModel;

    public ArtistLargeCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * getViewModel returns the protected field, so it stays null until a subclass assigns it here.
     */
    public abstract void setViewModel(@Nullable SettingSleepTimerViewModel viewModel);

    public SettingSleepTimerViewModel getViewModel() {
        return viewModel;
    }
}
