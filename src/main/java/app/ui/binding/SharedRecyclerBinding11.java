/*
 * Abstract binding that only exposes its layout's SharedViewPoolRecyclerView; the constructor
 * hands the root and slot count to ViewDataBinding and stores the view.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class SharedRecyclerBinding11 extends ViewDataBinding {
    public final SharedViewPoolRecyclerView recyclerView;

    public SharedRecyclerBinding11(Object bindingComponent, View root, int localFieldCount
        , SharedViewPoolRecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
