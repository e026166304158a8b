/*
 * Gives typed access to the title, subtitle and two button views of the fixed_height_pop_view
 * layout and to the FixedHeightViewData bound to them. Static inflate() overloads build the
 * binding from that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.pop.FixedHeightPopView;

public abstract class FixedHeightPopViewBinding extends ViewDataBinding {

    public final View popView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView positiveButton;
    public final TextView negativeButton;
    /**
     * Null until a subclass's setViewData() assigns it; getViewData() returns it as stored.
     */
    protected FixedHeightPopView.FixedHeightViewData viewData;

    public FixedHeightPopViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View popView, TextView titleText, TextView subtitleText, TextView positiveButton, TextView negativeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.popView = popView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    public abstract void setViewData(FixedHeightPopView.FixedHeightViewData viewData);

    public FixedHeightPopView.FixedHeightViewData getViewData() {
        return viewData;
    }

    /**
     * Shortcut that passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the binding component.
     */
    public static FixedHeightPopViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload does the actual work. inflateInternal() inflates fixed_height_pop_view into
     * parent, attaching it only when attachToParent is true, and the cast requires that layout's
     * binding to be a subtype of this class.
     */
    @Deprecated
    public static FixedHeightPopViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (FixedHeightPopViewBinding) ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.fixed_height_pop_view, parent, attachToParent, bindingComponent);
    }
}
