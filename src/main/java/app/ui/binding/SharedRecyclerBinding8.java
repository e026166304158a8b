/*
 * Declares a binding base with a single SharedViewPoolRecyclerView field, fixed at construction,
 * and no data variable of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class SharedRecyclerBinding8 extends ViewDataBinding {

  public final SharedViewPoolRecyclerView recyclerView;

  public SharedRecyclerBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      SharedViewPoolRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
