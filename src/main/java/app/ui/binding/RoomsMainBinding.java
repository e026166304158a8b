/*
 * Base binding for the rooms screen layout: a CoordinatorLayout, a PullToIndicatorView, the rooms
 * view and a rooms toolbar, plus a RoomsViewModel variable. Subclasses implement
 * setPortRoomsState. getPortRoomsState returns the public mPortRoomsState field, which this class
 * never writes, so it reads null until something assigns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.room.card.RoomsViewModel;
import fm.awa.liverpool.ui.pull_to.PullToIndicatorView;
import fm.awa.liverpool.ui.room.PortRoomsView;
import fm.awa.liverpool.ui.toolbar.room.RoomsToolbarView;

public abstract class RoomsMainBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinator;
    public final PullToIndicatorView pullToIndicator;
    public final PortRoomsView portRooms;
    public final RoomsToolbarView toolbar;
    public RoomsViewModel mPortRoomsState;

    public RoomsMainBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout coordinator, PullToIndicatorView pullToIndicator, PortRoomsView portRooms, RoomsToolbarView toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.pullToIndicator = pullToIndicator;
        this.portRooms = portRooms;
        this.toolbar = toolbar;
    }

    public abstract void setPortRoomsState(RoomsViewModel portRoomsState);

    public RoomsViewModel getPortRoomsState() {
        return mPortRoomsState;
    }
}
