/*
 * Abstract data-binding base that keeps a TagDetailViewModel item for subclasses to assign through
 * setItem, and passes its component, root view and local field count unchanged to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.player.binder.y1.h.TagDetailViewModel;

abstract public class AbstractLabeledSubViewBinding extends ViewDataBinding {

    protected TagDetailViewModel item;

    abstract public void setItem(TagDetailViewModel item);

    public AbstractLabeledSubViewBinding(Object bindingComponent,
                                         View root,
                                         int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
