/*
 * Declares the binding for a fixed message line with an icon and a message text, both exposed as
 * final fields, plus room activity message view data that the concrete subclass stores through
 * setViewData. The static inflate methods create instances from
 * R.layout.room_fixed_message_line_view via ViewDataBinding.inflateInternal and cast the result to
 * this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.room.activity.RoomActivityMessageView;
import fm.awa.liverpool.R;

public abstract class RoomFixedMessageLineBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView message;
    protected RoomActivityMessageView.RoomActivityMessageViewData viewData;

    public abstract void setViewData(RoomActivityMessageView.RoomActivityMessageViewData roomActivityMessageViewData);

    public RoomFixedMessageLineBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.message = message;
    }

    public RoomActivityMessageView.RoomActivityMessageViewData getViewData() {
        return this.viewData;
    }

    public static RoomFixedMessageLineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomFixedMessageLineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (RoomFixedMessageLineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.room_fixed_message_line_view, root, attachToRoot, component);
    }
}
