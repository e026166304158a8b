/*
 * Its only referenced view is a SharedViewPoolRecyclerView and it declares no bound variables, so
 * a subclass only supplies that view through the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class RecyclerViewBinding4 extends ViewDataBinding {
    public final SharedViewPoolRecyclerView recyclerView;

    public RecyclerViewBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , SharedViewPoolRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
