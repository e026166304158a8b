/*
 * Declares a binding base whose only view is a SharedViewPoolRecyclerView, stored after the
 * binding component, root and local field count go to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class SharedListBinding2 extends ViewDataBinding {

  public final SharedViewPoolRecyclerView recyclerView;

  public SharedListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      SharedViewPoolRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
