/*
 * Holds the three views of a for-you layout (the for-you view, a pickup loading view and a plain
 * loading view) together with the ForYouHomeViewModel variable. Storing and binding that variable
 * is left to the abstract setViewData.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.foryou.cards.ForYouHomeViewModel;
import fm.awa.liverpool.ui.home.for_you.PortForYouView;
import fm.awa.liverpool.ui.start_discovery.pickup.StartDiscoveryPickupLoadingView;

public abstract class ForYouPickupBinding extends ViewDataBinding {

    protected ForYouHomeViewModel viewData;
    public final PortForYouView forYouView;
    public final StartDiscoveryPickupLoadingView pickupLoadingView;
    public final View loadingView;

    public ForYouPickupBinding(Object _bindingComponent, View _root, int _localFieldCount, PortForYouView forYouView, StartDiscoveryPickupLoadingView pickupLoadingView, View loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forYouView = forYouView;
        this.pickupLoadingView = pickupLoadingView;
        this.loadingView = loadingView;
    }

    /**
     * getViewData returns whatever is in viewData, which is null until something assigns it.
     */
    public abstract void setViewData(ForYouHomeViewModel viewData);

    public ForYouHomeViewModel getViewData() {
        return viewData;
    }
}
