/*
 * Wraps a layout whose only bound view is a shared-pool recycler view. It has no variables and no
 * observables, so binding passes only clear the dirty state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class SharedRoomListBinding extends AbstractSharedRoomListBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;
  
  public static final SparseIntArray viewsWithIds = null;
  
  public long mDirtyFlags = -1L;
  
  public SharedRoomListBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // The array has 1 entry: the recycler view at index 0.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 1, includes, viewsWithIds));
  }
  
  public SharedRoomListBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // 0 observable slots; the recycler view is handed to the parent constructor.
    super(paramDataBindingComponent, paramView, 0, (SharedViewPoolRecyclerView)paramArrayOfObject[0]);
    this.recyclerView.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 is the only one in use, so hasPendingBindings stays true until the next
      // executeBindings.
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // No slots are registered, so no field change ever needs a rebind.
    return false;
  }
  
  @Override
  public void executeBindings() {
    // There is nothing to bind, so the pass just clears the dirty bits.
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for every variable id, although no value is stored.
    boolean variableSet = true;
    return variableSet;
  }
}
