/*
 * Binding for a layout whose only view is a FrameLayout container, with no bound variables or
 * observables. It keeps the dirty-bit protocol so that hasPendingBindings reports true until the
 * first executeBindings, which only clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class FrameLayoutBinding extends RoomRequestBinding
{
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags = -1L;

  public FrameLayoutBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public FrameLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Zero observable slots; the single entry in the binding array is the container.
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[0]);
    this.container.setTag(null);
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
      // The lone bit only marks that a first pass is still owed.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Nothing is ever registered, so no field change applies.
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
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }
}
