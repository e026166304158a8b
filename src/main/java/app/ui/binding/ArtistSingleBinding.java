/*
 * Declares a data-binding class with no exposed views and one input, a RoomSchedulesViewModel kept
 * in state; a concrete subclass implements setState, and getState returns null while nothing has
 * assigned the field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.roomschedule.RoomSchedulesViewModel;

public abstract class ArtistSingleBinding extends ViewDataBinding {
    public ArtistSingleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(RoomSchedulesViewModel value);

    protected RoomSchedulesViewModel state;

    public RoomSchedulesViewModel getState() {
        return state;
    }
}
