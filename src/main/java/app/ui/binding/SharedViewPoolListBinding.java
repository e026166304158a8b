/*
 * Abstract data binding exposing a single SharedViewPoolRecyclerView, list, stored once in the
 * constructor, with no variables, setters or inflate helpers.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class SharedViewPoolListBinding extends ViewDataBinding {

  public final SharedViewPoolRecyclerView list;

  public SharedViewPoolListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SharedViewPoolRecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }
}
