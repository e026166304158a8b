/*
 * Abstract data-binding class for one notification line: it exposes the inflated content view and
 * divider as final fields, and holds a line item and a click listener that generated subclasses
 * assign through the two abstract setters. Both inflate overloads build the
 * notification_line_basic_view layout, and the three-argument one forwards to the four-argument
 * one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.listener.NotificationLineView.LineViewData;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.notification.NotificationLineContentView;

public abstract class NotificationLineBasicBinding extends ViewDataBinding {

    /**
     * Set by subclasses in setClickListener and returned unchanged by getClickListener.
     */
    protected View.OnClickListener clickListener;

    protected LineViewData item;
    public final NotificationLineContentView contentView;
    public final View divider;

    public NotificationLineBasicBinding(Object obj, View view, int localFieldCount, NotificationLineContentView notificationLineContentView, View view2) {
        super(obj, view, localFieldCount);
        this.contentView = notificationLineContentView;
        this.divider = view2;
    }

    public static NotificationLineBasicBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Uses the default component registered with DataBindingUtil, so callers need not supply
        // one.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public LineViewData getItem() {
        return this.item;
    }

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void setItem(LineViewData lineViewData);

    @Deprecated
    public static NotificationLineBasicBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // The cast assumes the layout resource is bound to this class or a subclass, because
        // inflateInternal returns a plain ViewDataBinding.
        return (NotificationLineBasicBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.notification_line_basic_view, viewGroup, attachToParent, obj);
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
