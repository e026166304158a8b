/*
 * Abstract binding base holding label, value, title and subtitle text views plus a
 * StartDiscoveryFailureActions item. Subclasses implement setItem, and getItem returns the
 * protected field as they left it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.startdiscovery.failure.StartDiscoveryFailureActions;

public abstract class TrackInfoBindingBase extends ViewDataBinding {

    protected StartDiscoveryFailureActions item;

    public final TextView labelView;
    public final TextView valueView;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * As in the other bases here, the third argument is handed unchanged to ViewDataBinding.
     */
    public TrackInfoBindingBase(Object component, View root, int fine, TextView labelView, TextView valueView, TextView titleView, TextView subtitleView) {
        super(component, root, fine);
        this.labelView = labelView;
        this.valueView = valueView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setItem(StartDiscoveryFailureActions c);

    public StartDiscoveryFailureActions getItem() {
        return item;
    }
}
