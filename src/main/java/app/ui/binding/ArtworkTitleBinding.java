/*
 * Abstract data binding base that holds one SimpleSubscriptionModalViewModel variable; subclasses
 * implement the setter, and the getter returns the protected field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.player.binder.x1.g.SimpleSubscriptionModalViewModel;

public abstract class ArtworkTitleBinding extends ViewDataBinding {
    /**
     * Stays null until a subclass setter assigns it, because nothing in this class writes it.
     */
    protected SimpleSubscriptionModalViewModel viewData;

    public ArtworkTitleBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewData(SimpleSubscriptionModalViewModel simpleSubscriptionModalViewModel);

    public SimpleSubscriptionModalViewModel getViewData() {
        return viewData;
    }
}
