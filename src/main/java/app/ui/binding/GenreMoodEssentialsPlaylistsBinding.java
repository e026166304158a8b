/*
 * Abstract binding with one StartDiscoveryPickupViewModel variable and no view fields. Subclasses
 * implement setViewModel, and getViewModel returns the protected field, which stays null until a
 * value is stored there.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.startdiscovery.pickup.StartDiscoveryPickupViewModel;

public abstract class GenreMoodEssentialsPlaylistsBinding extends ViewDataBinding {
    // variables
    protected StartDiscoveryPickupViewModel viewModel;


    public GenreMoodEssentialsPlaylistsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel( @Nullable StartDiscoveryPickupViewModel viewModel);

    public StartDiscoveryPickupViewModel getViewModel() {
        return viewModel;
    }
}
