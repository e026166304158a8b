/*
 * Abstract binding base for the room title call layout, holding a default title call view and a
 * pop title call view with no bound variables. Instances come from the static inflate pair. The
 * short form adds DataBindingUtil's default component, and the long form inflates
 * R.layout.room_title_call_view through inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.room.title_call.RoomDefaultTitleCallView;
import fm.awa.liverpool.ui.room.title_call.RoomPopTitleCallView;

public abstract class RoomTitleCallBinding extends ViewDataBinding {
    public final RoomDefaultTitleCallView defaultCall;
    public final RoomPopTitleCallView popCall;

    public RoomTitleCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoomDefaultTitleCallView defaultCall, RoomPopTitleCallView popCall) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultCall = defaultCall;
        this.popCall = popCall;
    }

    public static RoomTitleCallBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomTitleCallBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The returned object is the generated subclass, so its constructor has already filled
        // defaultCall and popCall by the time this returns.
        return ViewDataBinding.inflateInternal(inflater, R.layout.room_title_call_view, root, attachToRoot, component);
    }
}
