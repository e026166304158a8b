/*
 * Abstract binding that exposes only one SharedViewPoolRecyclerView, stored after ViewDataBinding
 * is constructed; it declares no bindable variables, so it has no setters or getters.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class SharedPoolRecyclerBinding2 extends ViewDataBinding {

    public final SharedViewPoolRecyclerView recyclerView;

    public SharedPoolRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount, SharedViewPoolRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
