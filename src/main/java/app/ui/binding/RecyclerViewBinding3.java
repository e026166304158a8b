/*
 * Exposes the single shared-view-pool recycler view of its layout and forwards the binding
 * component, root and observable slot count to the base class.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class RecyclerViewBinding3 extends ViewDataBinding {

    public final SharedViewPoolRecyclerView recyclerView;

    public RecyclerViewBinding3(Object _bindingComponent, View _root, int _localFieldCount, SharedViewPoolRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerView = recyclerView;
    }
}
