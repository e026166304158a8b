/*
 * Minimal base binding for a layout whose only exposed view is a SharedViewPoolRecyclerView, with
 * no variables. The constructor forwards its first three arguments to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class SharedRecyclerBinding13 extends ViewDataBinding {
    public final SharedViewPoolRecyclerView recyclerView;

    public SharedRecyclerBinding13(Object _bindingComponent, View _root, int _localFieldCount, SharedViewPoolRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
