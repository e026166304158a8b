/*
 * Abstract data binding for a tooltip layout with an icon image and a text label; subclasses
 * supply the setters for the click listener and the tooltip view data, and the getters here return
 * whatever those setters last stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.tooltips.TooltipsView;

public abstract class TooltipsBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView label;
    /**
     * Both fields start null and are assigned only by subclass implementations of the abstract
     * setters.
     */
    protected View.OnClickListener clickListener;
    protected TooltipsView.ViewData tooltipsState;

    public TooltipsBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.icon = imageView;
        this.label = textView;
    }

    public abstract void setClickListener(View.OnClickListener onClickListener);
    public abstract void setTooltipsState(TooltipsView.ViewData viewData);

    public TooltipsView.ViewData getTooltipsState() {
        return this.tooltipsState;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
