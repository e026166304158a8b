/*
 * Abstract binding that only keeps the SharedViewPoolRecyclerView passed to its constructor and
 * declares no variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class SharedViewPoolRecyclerBinding4 extends ViewDataBinding {
    public final SharedViewPoolRecyclerView recyclerView;

    public SharedViewPoolRecyclerBinding4(Object obj, View view, int i, SharedViewPoolRecyclerView sharedViewPoolRecyclerView) {
        super(obj, view, i);
        this.recyclerView = sharedViewPoolRecyclerView;
    }
}
