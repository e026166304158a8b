/*
 * Pads the bottom of a recycler view so its content clears the bottom app bar, using the taller
 * expanded height while the mini player state reports visible. Setters only set bits in
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits under the
 * object's lock, so a bit set at the same moment is either included or kept for the next pass, and
 * it applies the padding only when bit 0x1 or 0x2 was set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class MiniPlayerBinding25 extends MiniPlayerBottomPaddingBase  {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;
  // dirty bits: 0x1 miniPlayerState, 0x2 rebind everything
  public long mDirtyFlags = -1L;

  public MiniPlayerBinding25(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings collects the one bound view of root into an array, and the other constructor
    // casts index 0 of that array to the recycler view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public MiniPlayerBinding25(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SharedViewPoolRecyclerView) bindings[0]
        );
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the first executeBindings applies padding even if no state is ever set.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  /**
   * The constructor passes a local field count of 0, so no observable is ever registered and no
   * field change can dirty this binding.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setMiniPlayerState(fm.awa.data.mini_player.dto.MiniPlayerState MiniPlayerState) {
    // The new state takes effect only on the next executeBindings: this method marks bit 0x1,
    // notifies property 83, which is the id setVariable routes here, and then requests a rebind.
    this.miniPlayerState = MiniPlayerState;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(83);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    float bottomAppBarHeightExpandedRecyclerViewAndroidDimenBottomAppBarHeightMiniPlayerStateVisibleRecyclerViewAndroidDimenBottomAppBarHeight = 0.0f;
    fm.awa.data.mini_player.dto.MiniPlayerState miniPlayerState = this.miniPlayerState;
    boolean miniPlayerStateVisible = false;

    // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the state is
    // read. If the state is null, the visible flag stays false and the padding takes the
    // bottom_app_bar_height dimension.
    if ((dirtyFlags & 3L) != 0) {
      if (miniPlayerState != null) {
        // read miniPlayerState.visible
        miniPlayerStateVisible = miniPlayerState.isVisible();
      }
      if((dirtyFlags & 3L) != 0) {
        if(miniPlayerStateVisible) {
          dirtyFlags |= 8L;
        } else {
          dirtyFlags |= 4L;
        }
      }
      // the expanded bar height applies while the mini player is visible
      bottomAppBarHeightExpandedRecyclerViewAndroidDimenBottomAppBarHeightMiniPlayerStateVisibleRecyclerViewAndroidDimenBottomAppBarHeight = recyclerView.getResources().getDimension(miniPlayerStateVisible ? fm.awa.liverpool.R.dimen.bottom_app_bar_height_expanded : fm.awa.liverpool.R.dimen.bottom_app_bar_height);
    }
    if ((dirtyFlags & 3L) != 0) {
      androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, bottomAppBarHeightExpandedRecyclerViewAndroidDimenBottomAppBarHeightMiniPlayerStateVisibleRecyclerViewAndroidDimenBottomAppBarHeight);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (83 == variableId) {
      setMiniPlayerState((fm.awa.data.mini_player.dto.MiniPlayerState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
