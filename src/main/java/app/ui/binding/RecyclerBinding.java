/*
 * Declares a data-binding class whose only exposed view is a SharedViewPoolRecyclerView and which
 * has no bound inputs; callers attach adapters and layout managers through recyclerView.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, SharedViewPoolRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public final SharedViewPoolRecyclerView recyclerView;

}
