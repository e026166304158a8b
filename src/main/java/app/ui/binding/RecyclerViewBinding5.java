/*
 * Abstract binding base that only keeps the shared-pool RecyclerView supplied by a subclass
 * constructor. It has no variables, setters or inflate helpers of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class RecyclerViewBinding5 extends ViewDataBinding {
    public final SharedViewPoolRecyclerView recyclerView;

    public RecyclerViewBinding5(Object _bindingComponent, View _root, int _localFieldCount,
            SharedViewPoolRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
