/*
 * Sets the bottom padding of a shared-pool recycler view from a MiniPlayerState: the expanded
 * bottom bar height when the mini player is visible, and the plain height otherwise.
 * setMiniPlayerState stores the state, marks bit 0x1 and asks for a rebind, and invalidateAll
 * marks 0x2. executeBindings applies the padding when either bit is set. No observables are
 * tracked, so only the setter or an invalidate changes the padding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;

public class MiniPlayerBottomBarBinding5 extends PlayerStateRecyclerBinding {

  /**
   * With both tables null, the single recycler view is found through its tag.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public MiniPlayerBottomBarBinding5(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public MiniPlayerBottomBarBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots; the recycler is index 0 of the mapped array and is stored by the
    // superclass.
    super(bindingComponent, root, 0
        , (fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView) bindings[0]
        );
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone is enough, because the only mask tested, 0x3, includes it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

    @Override
    public void setMiniPlayerState(fm.awa.data.mini_player.dto.MiniPlayerState MiniPlayerState) {
        this.mMiniPlayerState = MiniPlayerState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
      fm.awa.data.mini_player.dto.MiniPlayerState miniPlayerState = this.mMiniPlayerState;
      boolean miniPlayerStateIsVisible = false;
      float miniPlayerStateIsVisibleMboundView0AndroidDimenBottomAppBarHeightExpandedMboundView0AndroidDimenBottomAppBarHeightFloat = 0f;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null state leaves the flag false, so the padding falls back to the plain bar height.
        if (miniPlayerState != null) {
            // read miniPlayerState.isVisible()
            miniPlayerStateIsVisible = miniPlayerState.isVisible();
        }
        // The 0x4 or 0x8 bit records the chosen branch in the local copy only; mDirtyFlags has
        // already been cleared.
        if((dirtyFlags & 0x3L) != 0) {
            if(miniPlayerStateIsVisible) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // read miniPlayerState.isVisible() ? @dimen/bottom_app_bar_height_expanded : @dimen/bottom_app_bar_height
        miniPlayerStateIsVisibleMboundView0AndroidDimenBottomAppBarHeightExpandedMboundView0AndroidDimenBottomAppBarHeightFloat = miniPlayerStateIsVisible ? recyclerView.getResources().getDimension(R.dimen.bottom_app_bar_height_expanded) : recyclerView.getResources().getDimension(R.dimen.bottom_app_bar_height);
    }
    // Example: isVisible() true selects bottom_app_bar_height_expanded, read in pixels through the
    // recycler's resources, and applies it as bottom padding.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, miniPlayerStateIsVisibleMboundView0AndroidDimenBottomAppBarHeightExpandedMboundView0AndroidDimenBottomAppBarHeightFloat);
    }
  }

  /**
   * Always false: with no registered observables, there are no field changes to map.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // One bit per changed variable; all bits are set until the first bind.
  public long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Accepts only id 83, the id setMiniPlayerState reports; any other id returns false, and a value
   * of the wrong type throws ClassCastException.
   */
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
