/*
 * Exposes a single SharedViewPoolRecyclerView from its layout as recyclerView. It declares no
 * bound variables, so there are no setters or getters.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class SharedViewPoolBinding8 extends ViewDataBinding {
    public final SharedViewPoolRecyclerView recyclerView;

    public SharedViewPoolBinding8(Object obj, View view, int i, SharedViewPoolRecyclerView sharedViewPoolRecyclerView) {
        super(obj, view, i);
        this.recyclerView = sharedViewPoolRecyclerView;
    }
}
