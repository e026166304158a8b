/*
 * Holds a room input screen's PortRoomInputView and a RoomInputViewModel variable; a subclass
 * implements the setter and the getter returns the stored field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.room.touch.RoomInputViewModel;
import fm.awa.liverpool.ui.room.input.PortRoomInputView;

public abstract class RoomInputBinding extends ViewDataBinding {
    public final PortRoomInputView roomInputView;
    // variables
    public RoomInputViewModel mRoomInputItem;

    public RoomInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PortRoomInputView roomInputView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roomInputView = roomInputView;
    }
    public abstract void setRoomInputItem(RoomInputViewModel roomInputItem);

    public RoomInputViewModel getRoomInputItem() {
        return mRoomInputItem;
    }
}
