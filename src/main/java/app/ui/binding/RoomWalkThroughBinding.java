/*
 * Abstract binding that holds a TitleToolbarView, a PortRoomRoomWalkThroughView and one bindable
 * RoomWalkthroughPresenter. The constructor initialises ViewDataBinding before it stores both
 * final view references. Subclasses implement setWalkThroughHandler, and the getter returns what
 * that setter stored, or null before it runs.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.room.walkthrough.RoomWalkthroughPresenter;
import fm.awa.liverpool.ui.room.walk_through.PortRoomRoomWalkThroughView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public abstract class RoomWalkThroughBinding extends ViewDataBinding {

    public final TitleToolbarView walkThroughToolbar;
    public final PortRoomRoomWalkThroughView walkThroughView;

    protected RoomWalkthroughPresenter walkThroughHandler;

    public RoomWalkThroughBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleToolbarView walkThroughToolbar, PortRoomRoomWalkThroughView walkThroughView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.walkThroughToolbar = walkThroughToolbar;
        this.walkThroughView = walkThroughView;
    }

    public abstract void setWalkThroughHandler(RoomWalkthroughPresenter walkThroughHandler);

    public RoomWalkthroughPresenter getWalkThroughHandler() {
        return walkThroughHandler;
    }
}
