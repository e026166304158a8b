/*
 * Wraps the single button view of for_you_update_button together with a click listener variable. A
 * subclass implements setClickListener(), and inflate() builds the binding with the default
 * binding component unless one is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ForYouUpdateButtonBinding extends ViewDataBinding {

    public final TextView button;
    /**
     * Null until the subclass's setClickListener() stores a listener; getClickListener() returns
     * that stored value.
     */
    protected View.OnClickListener clickListener;

    public ForYouUpdateButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public static ForYouUpdateButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ForYouUpdateButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflates for_you_update_button into parent, attaching only when attachToParent is true,
        // and casts the result to this type.
        return (ForYouUpdateButtonBinding) ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.for_you_update_button, parent, attachToParent, bindingComponent);
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
