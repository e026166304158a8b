/*
 * Declares a bindable PlayerOptionEntryViewModel field but no views of its own. setViewModel is
 * abstract, so a subclass decides how the value is stored and bound.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.player.option.entry.PlayerOptionEntryViewModel;

public abstract class ViewModelBaseBinding2 extends ViewDataBinding {
    @Bindable
    public PlayerOptionEntryViewModel playerView;

    public abstract void setViewModel(@Nullable PlayerOptionEntryViewModel playerOptionEntryViewModel);

    public ViewModelBaseBinding2(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
