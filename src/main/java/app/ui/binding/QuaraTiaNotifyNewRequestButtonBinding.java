/*
 * Binds the room_queue_notify_new_request_button layout, which has a label text and a badge view,
 * and holds a single buttonHandler of type QuaraTiaNotifyNewRequestButton.ViewData. The static
 * inflate overloads build it from that layout. setButtonHandler is abstract, which leaves storing
 * and applying the value to a subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.room.queue.management.QuaraTiaNotifyNewRequestButton;

public abstract class QuaraTiaNotifyNewRequestButtonBinding extends ViewDataBinding {


    public final View badgeView;


    public final TextView labelText;


    protected QuaraTiaNotifyNewRequestButton.ViewData buttonHandler;


    /**
     * labelText comes before badgeView here, though the fields are declared the other way round.
     */
    public QuaraTiaNotifyNewRequestButtonBinding(Object bindingComponent, View root, int localFieldCount, TextView labelText, View badgeView) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.badgeView = badgeView;
    }

    public static QuaraTiaNotifyNewRequestButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static QuaraTiaNotifyNewRequestButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The result of inflateInternal is cast to this type, so the layout must map to this
        // binding class.
        return (QuaraTiaNotifyNewRequestButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.room_queue_notify_new_request_button, root, attachToRoot, bindingComponent);
    }


    public QuaraTiaNotifyNewRequestButton.ViewData getButtonHandler() {
        return this.buttonHandler;
    }

    public abstract void setButtonHandler(QuaraTiaNotifyNewRequestButton.ViewData buttonHandler);
}
