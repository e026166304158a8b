/*
 * Wraps one room-finished view and a RoomFinishedViewModel. setItem is abstract, and getItem
 * returns the stored field, which is null before the first assignment.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.room.finished.RoomFinishedViewModel;
import fm.awa.liverpool.ui.room.finished.PortRoomFinishedView;

public abstract class PortRoomFinishedBinding extends ViewDataBinding {

    public final PortRoomFinishedView finishedView;
    public RoomFinishedViewModel mItem;

    public PortRoomFinishedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PortRoomFinishedView finishedView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view reference is final and is set only here.
        this.finishedView = finishedView;
    }

    public abstract void setItem(@Nullable RoomFinishedViewModel item);

    public RoomFinishedViewModel getItem() {
        return mItem;
    }
}
