/*
 * An abstract data-binding holder for a queue-management toolbar. inflate builds it from
 * room_queue_management_toolbar_view, and the constructor keeps the icon, divider, three text
 * views and the Toolbar. The ViewData and Listener are stored through abstract setters and read
 * back by the getters.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.room.queue.management.QuaraTiaManagementToolbarView;

public abstract class QuaraTiaManagementToolbarBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final View dividerView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView counterView;

    public final Toolbar toolbarView;

    protected QuaraTiaManagementToolbarView.ViewData state;

    protected QuaraTiaManagementToolbarView.Listener callbacks;

    /**
     * Title, subtitle and counter are all TextViews, so their order in this signature is the only
     * thing tying each one to its field.
     */
    public QuaraTiaManagementToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, View dividerView, TextView titleView, TextView subtitleView, TextView counterView, Toolbar toolbarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.dividerView = dividerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.counterView = counterView;
        this.toolbarView = toolbarView;
    }

    public abstract void setState(QuaraTiaManagementToolbarView.ViewData state);

    public abstract void setCallbacks(QuaraTiaManagementToolbarView.Listener callbacks);

    /**
     * Passes DataBindingUtil's default component to the deprecated overload.
     */
    public static QuaraTiaManagementToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuaraTiaManagementToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the toolbar layout and casts the result. attachToRoot decides whether root
        // becomes the parent or only supplies layout parameters.
        return (QuaraTiaManagementToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.room_queue_management_toolbar_view, root, attachToRoot, component);
    }

    public QuaraTiaManagementToolbarView.ViewData getState() {
        return state;
    }

    public QuaraTiaManagementToolbarView.Listener getCallbacks() {
        return callbacks;
    }
}
