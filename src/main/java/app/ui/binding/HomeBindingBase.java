/*
 * Abstract binding base that holds a public SubscriptionArtistsViewModel, which subclasses must
 * accept through setListener.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.player.binder.x1.e.SubscriptionArtistsViewModel;

public abstract class HomeBindingBase extends ViewDataBinding {
    public SubscriptionArtistsViewModel viewData;

    public abstract void setListener(SubscriptionArtistsViewModel viewData);

    public HomeBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
