/*
 * Abstract data-binding holder that keeps a final reference to one shared-pool recycler view and
 * binds no variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class SharedRecyclerViewBinding extends ViewDataBinding {
    public final SharedViewPoolRecyclerView recyclerView;

    public SharedRecyclerViewBinding(Object obj, View view, int i, SharedViewPoolRecyclerView sharedViewPoolRecyclerView) {
        super(obj, view, i);
        this.recyclerView = sharedViewPoolRecyclerView;
    }
}
