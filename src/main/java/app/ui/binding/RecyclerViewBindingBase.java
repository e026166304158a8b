/*
 * Abstract binding base that only holds a final SharedViewPoolRecyclerView, handed in at
 * construction for subclasses to bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class RecyclerViewBindingBase extends ViewDataBinding {

    public final SharedViewPoolRecyclerView recyclerView;

    public RecyclerViewBindingBase(Object component, View root, int fine, SharedViewPoolRecyclerView recyclerView) {
        // The third argument goes unchanged to ViewDataBinding.
        super(component, root, fine);
        this.recyclerView = recyclerView;
    }

}
