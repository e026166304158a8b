/*
 * Abstract binding holding one variable, a SubscriptionModalViewModel in mTrackState;
 * setTrackState is abstract and getTrackState returns the field unchanged, null until something
 * assigns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.player.binder.x1.f.SubscriptionModalViewModel;

public abstract class ItemBinding3 extends ViewDataBinding {
    public SubscriptionModalViewModel mTrackState;

    public ItemBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTrackState(SubscriptionModalViewModel trackState);

    public SubscriptionModalViewModel getTrackState() {
        return mTrackState;
    }
}
