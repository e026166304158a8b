/*
 * Exposes a PortRoomRequestView and a FrameLayout container from one layout, plus one variable,
 * requestData, typed RoomRequestViewModel, whose setter a subclass implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.search.track.RoomRequestViewModel;
import fm.awa.liverpool.ui.room.request.PortRoomRequestView;

public abstract class PortRoomRequestBinding extends ViewDataBinding {

    @NonNull
    public final PortRoomRequestView requestView;
    @NonNull
    public final FrameLayout container;
    /**
     * Null until a subclass setter stores a value; getRequestData returns it without a check.
     */
    public RoomRequestViewModel mRequestData;

    public PortRoomRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     PortRoomRequestView requestView, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.requestView = requestView;
        this.container = container;
    }

    public abstract void setRequestData(@Nullable RoomRequestViewModel requestData);

    public RoomRequestViewModel getRequestData() {
        return mRequestData;
    }
}
