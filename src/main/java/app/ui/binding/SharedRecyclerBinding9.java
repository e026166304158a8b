/*
 * Holds a layout whose only referenced child is a SharedViewPoolRecyclerView. It adds no bound
 * variables and just keeps the view passed to its constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class SharedRecyclerBinding9 extends ViewDataBinding {


    public final SharedViewPoolRecyclerView recyclerView;


    public SharedRecyclerBinding9(Object bindingComponent, View root, int localFieldCount, SharedViewPoolRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
