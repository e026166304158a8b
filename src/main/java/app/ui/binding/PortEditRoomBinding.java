/*
 * Base for a layout that pairs a PortEditRoomView with a divider view and carries an
 * EditRoomViewModel variable. Subclasses implement setPortEditRoomState. getPortEditRoomState only
 * returns the public mPortEditRoomState field; this class never writes that field, so the getter
 * reads null unless it is set elsewhere.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.room.edit.event.EditRoomViewModel;
import fm.awa.liverpool.ui.room.edit.PortEditRoomView;

public abstract class PortEditRoomBinding extends ViewDataBinding {

    public final PortEditRoomView portEditRoom;
    public final View divider;
    public EditRoomViewModel mPortEditRoomState;

    public PortEditRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, PortEditRoomView portEditRoom, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.portEditRoom = portEditRoom;
        this.divider = divider;
    }

    public abstract void setPortEditRoomState(EditRoomViewModel portEditRoomState);

    public EditRoomViewModel getPortEditRoomState() {
        return mPortEditRoomState;
    }
}
