/*
 * Abstract binding with one TrackDescriptionViewModel variable. Subclasses implement setViewModel,
 * and getViewModel returns the protected field, which is null until a value is stored there.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.track.description.TrackDescriptionViewModel;

public abstract class MiniPlayerBottomBinding extends ViewDataBinding {
    // variables
    protected TrackDescriptionViewModel viewModel;


    public MiniPlayerBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel( @Nullable TrackDescriptionViewModel viewModel);

    public TrackDescriptionViewModel getViewModel() {
        return viewModel;
    }
}
