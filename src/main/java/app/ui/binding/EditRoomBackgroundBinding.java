/*
 * Declares a data-binding class wrapping a single PortEditRoomBackgroundView, fed by one
 * RoomBackgroundViewModel input named state. The setter is abstract and implemented by a concrete
 * subclass; the getter returns the stored field, null if never assigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.room.edit.background.RoomBackgroundViewModel;
import fm.awa.liverpool.ui.room.edit.background.PortEditRoomBackgroundView;

public abstract class EditRoomBackgroundBinding extends ViewDataBinding {
    public EditRoomBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount, PortEditRoomBackgroundView backgroundView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
    }

    @NonNull
    public final PortEditRoomBackgroundView backgroundView;

    public abstract void setState(RoomBackgroundViewModel value);

    protected RoomBackgroundViewModel state;

    public RoomBackgroundViewModel getState() {
        return state;
    }
}
