/*
 * Sets a shared-pool recycler view's bottom padding from a mini-player state. setMiniPlayerState
 * sets bit 1 and invalidateAll sets bit 2; either one makes executeBindings compute the padding.
 * The pass picks the expanded bottom bar height when the state reports visible and the standard
 * height otherwise. There are no observables, so the super call passes 0 slots and onFieldChange
 * always returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class MiniPlayerBinding20 extends MiniPlayerBinding16 {
	
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = null;
	
	public long dirtyFlags = -1L;
	
	public MiniPlayerBinding20(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}
	
	public MiniPlayerBinding20(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 0 observable slots; bindings[0] is the recycler view found by mapBindings.
		super(bindingComponent, root, 0, (SharedViewPoolRecyclerView) bindings[0]);
		this.recyclerView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 2L;
		}
		requestRebind();
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags = 0L;
		
		// Snapshot and clear under the lock, so a state set during the pass triggers another one.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		
		float recyclerViewFloat0 = 0f;
		MiniPlayerState miniPlayerState = this.miniPlayerState;
		boolean miniPlayerStateIsVisible = false;
		
		if ((dirtyFlags & 3L) != 0L) {
			// A null state leaves miniPlayerStateIsVisible false, so the standard bar height is
			// used.
			if (miniPlayerState != null) {
				miniPlayerStateIsVisible = miniPlayerState.isVisible();
			}
			if ((dirtyFlags & 3L) != 0L) {
				if (miniPlayerStateIsVisible) {
					dirtyFlags |= 8L;
				} else {
					dirtyFlags |= 4L;
				}
			}
			// getDimension returns the dimension in pixels as a float, which setPaddingBottom
			// takes directly.
			recyclerViewFloat0 = this.recyclerView.getResources().getDimension(miniPlayerStateIsVisible ? R.dimen.bottom_app_bar_height_expanded : R.dimen.bottom_app_bar_height);
		}
		
		if ((dirtyFlags & 3L) != 0L) {
			ViewBindingAdapter.setPaddingBottom(this.recyclerView, recyclerViewFloat0);
		}
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0L;
		}
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	
	@Override
	public void setMiniPlayerState(MiniPlayerState MiniPlayerState) {
		this.miniPlayerState = MiniPlayerState;
		// Bit 1 falls inside mask 3, so the next pass recomputes the padding from the new state.
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(83);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Only id 83 is accepted; any other returns false.
		if (83 == variableId) {
			setMiniPlayerState((MiniPlayerState) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
