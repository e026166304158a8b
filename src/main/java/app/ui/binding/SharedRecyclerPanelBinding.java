/*
 * Exposes one shared-pool recycler view and binds no variables. The constructor forwards the
 * component, root and local field count to ViewDataBinding unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class SharedRecyclerPanelBinding extends ViewDataBinding {

    @NonNull
    public final SharedViewPoolRecyclerView recyclerView;

    public SharedRecyclerPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, SharedViewPoolRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
