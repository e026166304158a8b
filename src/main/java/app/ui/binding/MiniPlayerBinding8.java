/*
 * Concrete binding that sets a recycler view's bottom padding from the mini player state. The
 * padding is the expanded bottom bar height when the state reports visible, and the normal bar
 * height otherwise. setMiniPlayerState and invalidateAll record dirty bits under the object lock
 * and request a rebind. executeBindings later takes and clears those bits and applies the padding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;

/**
 * Dirty bits: 0x1 is the mini player state and 0x2 is the full rebind set by invalidateAll(). Mask 0x3 covers
 * both.
 */
@SuppressWarnings("ALL") public class MiniPlayerBinding8 extends MiniPlayerBinding7 {
  public static final ViewDataBinding.IncludedLayouts sparseIdsNone = null;

  public static final SparseIntArray sparseIdsNoneArray = null;

  /**
   * Starts at -1 so every bit reads as pending until the constructor's invalidateAll replaces it
   * with 2.
   */
  public long pendingFlags = -1;

  public MiniPlayerBinding8(androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View root) {
    // mapBindings fills a one-slot array from the root, with no includes and no id table; the
    // second constructor casts slot 0 to the recycler view.
    this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 1, sparseIdsNone, sparseIdsNoneArray));
  }

  public MiniPlayerBinding8(androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View root,
                      @NonNull Object[] bindings) {
    // The local field count is 0 because the state is a plain variable, not an observed field. A
    // change inside the same MiniPlayerState object is not noticed until setMiniPlayerState or
    // invalidateAll runs again.
    super(_bindingComponent, root, 0,
      (fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView) bindings[0]
      );
    // Clearing the tag after mapping removes the layout's binding tag from the view, and
    // setRootTag then links the root to this binding.
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      pendingFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The bits are copied and zeroed under the lock, so a change arriving during this pass sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
    MiniPlayerState v = mMiniPlayerState;
    float viewNullBooleanRecyclerViewDim = 0f;
    boolean v1 = false;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null state counts as not visible and falls through to the normal bar height.
      v1 = ((v) != (null)) ? (v.isVisible()) : (false);
      if ((dirtyFlags & 0x3L) != 0) {
        if (v1) {
            // Bits 0x4 and 0x8 only record which branch this pass took; no later check in this
            // method reads them.
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }

      // A visible mini player needs the taller bottom padding.
      if (v1) {
        viewNullBooleanRecyclerViewDim = recyclerView.getResources().getDimension(fm.awa.liverpool.R.dimen.bottom_app_bar_height_expanded);
      }
      else {
        viewNullBooleanRecyclerViewDim = recyclerView.getResources().getDimension(fm.awa.liverpool.R.dimen.bottom_app_bar_height);
      }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // Runs for either the state bit or the full-rebind bit. For example,
      // setMiniPlayerState(null) leaves dirtyFlags at 0x1, which applies the normal bar height.
      androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, viewNullBooleanRecyclerViewDim);
    }
  }

  @Override
  public void setMiniPlayerState(@Nullable MiniPlayerState state) {
    this.mMiniPlayerState = state;
    synchronized (this) {
      pendingFlags |= 0x1L;
    }
    // 83 is the same variable id that setVariable matches; observers are told of the change before
    // the rebind is requested.
    notifyPropertyChanged(83);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, which tells the caller this layout has no such variable; a value
    // of the wrong type throws at the cast.
    if (83 == variableId) {
      setMiniPlayerState((MiniPlayerState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
