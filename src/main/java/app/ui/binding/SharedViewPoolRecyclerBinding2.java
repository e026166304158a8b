/*
 * Abstract binding that exposes one SharedViewPoolRecyclerView from its layout and a public
 * mutable rowIndex. rowIndex starts at 0 and has no setter or rebind logic here.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

@SuppressWarnings("ALL") public abstract class SharedViewPoolRecyclerBinding2 extends ViewDataBinding {
  public final SharedViewPoolRecyclerView recyclerView;

  public int rowIndex;

  /**
   * Forwards the component, root and field count, then keeps the recycler view in a final field.
   */
  public SharedViewPoolRecyclerBinding2(Object _bindingComponent, View _root,
                                           int _localFieldCount, SharedViewPoolRecyclerView recyclerView) {
    super( _bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
