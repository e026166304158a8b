/*
 * Abstract data binding holding one SharedViewPoolRecyclerView and a boolean field, with the
 * loading setter left to a subclass; the constructor passes the framework arguments up and stores
 * the recycler view.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class SharedViewPoolBinding6 extends ViewDataBinding {

    //region Field

    public final SharedViewPoolRecyclerView recyclerView;
    public boolean updating;

    //endregion


    //region Property

    public abstract void setLoading(final boolean loading);

    //endregion


    //region Constructor

    public SharedViewPoolBinding6(Object bindingComponent, View root, int localFieldCount, SharedViewPoolRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    //endregion
}
