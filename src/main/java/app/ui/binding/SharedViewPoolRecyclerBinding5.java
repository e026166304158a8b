/*
 * Abstract binding whose only view is a SharedViewPoolRecyclerView and which has no bound
 * variables; the constructor passes the component, root and local field count to ViewDataBinding
 * and stores the recycler.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class SharedViewPoolRecyclerBinding5 extends ViewDataBinding {
    
    public final SharedViewPoolRecyclerView recyclerView;

    public SharedViewPoolRecyclerBinding5(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final SharedViewPoolRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
