/*
 * An abstract data-binding holder that keeps a single SharedViewPoolRecyclerView and, unlike the
 * other bindings here, declares no bound variables, setters or inflate helper.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class RecyclerViewBinding2 extends ViewDataBinding {

    public final SharedViewPoolRecyclerView recyclerView;

    public RecyclerViewBinding2(Object _bindingComponent, View _root, int _localFieldCount, SharedViewPoolRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
