/*
 * Abstract binding that only keeps a final reference to one SharedViewPoolRecyclerView, passed in
 * by a subclass with the component, root and local field count; it declares no variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class SharedListBinding extends ViewDataBinding {
    public final SharedViewPoolRecyclerView recyclerView;

    public SharedListBinding(Object bindingComponent, View root, int localFieldCount, SharedViewPoolRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

}
