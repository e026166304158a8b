/*
 * Abstract base binding that keeps the one LinearLayout given by a subclass constructor, beside
 * the root view and field count passed on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBaseBinding extends ViewDataBinding {
    public final LinearLayout layout;

    public LinearLayoutBaseBinding(Object obj, View view, int i, LinearLayout linearLayout) {
        super(obj, view, i);
        this.layout = linearLayout;
    }
}
