/*
 * Abstract data-binding base that holds a checked flag, a click listener and a root view.
 * Subclasses must implement setClickListener and setChecked, and the constructor only stores the
 * root view after the ViewDataBinding setup.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CheckableBindingBase extends ViewDataBinding{
    protected boolean checked;

    protected View.OnClickListener clickListener;

    // views
    public final View rootView;

    public CheckableBindingBase(Object bindingComponent, View root, int localFieldCount, View rootView) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
    }
    abstract public void setClickListener(View.OnClickListener clicklistener);
    abstract public void setChecked(boolean checked);
}
