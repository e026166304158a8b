/*
 * Wraps the top view of a room request screen with its view model variable. setItem is left to a
 * subclass, and getItem returns mItem unchanged. This class never assigns mItem, so it starts
 * null.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.player.suggestedtrack.RoomRequestTopViewModel;
import fm.awa.liverpool.ui.room.request.top.PortRoomRequestTopView;

public abstract class PortRoomRequestTopBinding extends ViewDataBinding {

    @NonNull
    public final PortRoomRequestTopView topView;

    @Nullable
    public RoomRequestTopViewModel mItem;

    public PortRoomRequestTopBinding(Object _bindingComponent, View _root, int _localFieldCount, PortRoomRequestTopView topView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topView = topView;
    }

    public abstract void setItem(@Nullable RoomRequestTopViewModel object);

    public RoomRequestTopViewModel getItem() {
        return mItem;
    }
}
