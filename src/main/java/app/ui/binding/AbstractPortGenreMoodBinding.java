/*
 * Base binding with no fields or variables of its own; its constructor only forwards its arguments
 * to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractPortGenreMoodBinding extends ViewDataBinding {

    public AbstractPortGenreMoodBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
