/*
 * An abstract binding base that holds a PlayerOptionEqualizerViewModel; subclasses store it
 * through setViewModel, and getViewModel returns the last stored value.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.player.option.equalizer.PlayerOptionEqualizerViewModel;

public abstract class ContentBindingBase extends ViewDataBinding {
    protected PlayerOptionEqualizerViewModel viewModel;

    public abstract void setViewModel(PlayerOptionEqualizerViewModel PlayerOptionEqualizerViewModel);

    public ContentBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public PlayerOptionEqualizerViewModel getViewModel() {
        return viewModel;
    }
}
