/*
 * Wraps one SharedViewPoolRecyclerView as a public final field, with no bound variables; the
 * constructor only forwards to ViewDataBinding and stores the view.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class SharedViewPoolBinding21 extends ViewDataBinding {

    public final SharedViewPoolRecyclerView recyclerView;

    public SharedViewPoolBinding21(Object obj, View view, int i, SharedViewPoolRecyclerView sharedViewPoolRecyclerView) {
        super(obj, view, i);
        this.recyclerView = sharedViewPoolRecyclerView;
    }
}
