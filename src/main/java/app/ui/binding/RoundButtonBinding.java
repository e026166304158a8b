package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.RoundButton;

/**
 * Round button with a single label; the click listener and the label binder are separate
 * variables.
 */
public abstract class RoundButtonBinding extends ViewDataBinding {

    @NonNull
    public final TextView label;

    @Nullable
    public RoundButton.ClickListener mListener;

    @Nullable
    public RoundButton.LabelBinder mItem;

    public RoundButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    public abstract void setListener(@Nullable RoundButton.ClickListener object);

    public abstract void setItem(@Nullable RoundButton.LabelBinder item);

    /**
     * Returns the stored label binder, or null until one is stored.
     */
    @Nullable
    public RoundButton.LabelBinder getItem() {
        return mItem;
    }

    public RoundButton.ClickListener getListener() {
        return mListener;
    }
}
