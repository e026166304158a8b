/*
 * Exposes the one shared-pool recycler view of its layout and binds no variables, so its only use
 * is reaching that view after inflation.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class SharedPoolGridBinding extends ViewDataBinding {

  public final SharedViewPoolRecyclerView recyclerView;

  public SharedPoolGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SharedViewPoolRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

}
