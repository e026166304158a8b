/*
 * Binding for a layout whose root is a SharedViewPoolRecyclerView, with no bound variables or
 * observables. Its dirty flags exist only so that hasPendingBindings is true until the first
 * executeBindings, which clears them and touches no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class SharedViewPoolBinding18 extends SharedPoolListBinding
{
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags = -1L;

  public SharedViewPoolBinding18(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public SharedViewPoolBinding18(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Zero observable slots; the single binding slot is the recycler view, which the superclass
    // stores as recyclerView.
    super(bindingComponent, root, 0, (fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView) bindings[0]);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0)
      {
        return true;
      }
      return false;
    }
  }
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Sets the lone pending bit, which executeBindings clears without writing anything.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Nothing is registered, so no field change ever applies.
    return false ;
  }

  @Override
  public void executeBindings()
  {
    synchronized(this)
    {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for any id, though nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }
}
