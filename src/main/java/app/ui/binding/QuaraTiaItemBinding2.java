/*
 * Binds a RoomPreOpenViewModel to a layout that exposes no child views, only its root, and leaves
 * setItem to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.room.pre_open.RoomPreOpenViewModel;

public abstract class QuaraTiaItemBinding2 extends ViewDataBinding {

    public RoomPreOpenViewModel mItem;

    public QuaraTiaItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // No view fields are captured, so the root passed to the base class is the only view
        // reference.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable RoomPreOpenViewModel item);

    public RoomPreOpenViewModel getItem() {
        return mItem;
    }
}
