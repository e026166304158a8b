/*
 * Abstract binding base that holds a public StartDiscoveryFailureViewModel, which subclasses must
 * accept through setListener.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.startdiscovery.failure.StartDiscoveryFailureViewModel;

public abstract class GenreDetailBindingBase extends ViewDataBinding {
    public StartDiscoveryFailureViewModel viewData;

    public abstract void setListener(StartDiscoveryFailureViewModel viewData);

    public GenreDetailBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
