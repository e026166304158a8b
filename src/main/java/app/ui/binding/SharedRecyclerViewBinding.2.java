package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

/**
 * Binding that only exposes its SharedViewPoolRecyclerView and has no model.
 */
public abstract class SharedRecyclerViewBinding extends ViewDataBinding {

    public final SharedViewPoolRecyclerView recyclerView;

    public SharedRecyclerViewBinding(Object obj, View view, int i, SharedViewPoolRecyclerView sharedViewPoolRecyclerView) {
        super(obj, view, i);

        this.recyclerView = sharedViewPoolRecyclerView;
    }
}
