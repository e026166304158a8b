package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.roomschedule.RoomSchedulesViewModel;

/**
 * Base of RoomSchedulesBinding: the views it reads by name and its variables. The setters are abstract, so
 * the concrete binding owns the dirty bits and the rebind.
 */
public abstract class AbstractRoomSchedulesBinding extends ViewDataBinding {

    protected RoomSchedulesViewModel state;

    public AbstractRoomSchedulesBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public RoomSchedulesViewModel getState() {
        return this.state;
    }

    public abstract void setState(RoomSchedulesViewModel paramRoomSchedulesViewModel);
}
