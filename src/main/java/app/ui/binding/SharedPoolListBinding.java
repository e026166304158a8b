/*
 * Gives access to the single shared-pool recycler view of a list layout. No variables are bound,
 * so nothing needs setting before executeBindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class SharedPoolListBinding extends ViewDataBinding {

  public final SharedViewPoolRecyclerView recyclerView;

  public SharedPoolListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SharedViewPoolRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

}
