/*
 * Gives typed access to a single SharedViewPoolRecyclerView, stored once by the constructor after
 * ViewDataBinding takes the component, root and local field count; there are no variables to set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class PoolRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final SharedViewPoolRecyclerView recyclerView;

    public PoolRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  SharedViewPoolRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
