/*
 * Holds a layout whose only view is a SharedViewPoolRecyclerView at index 0, with no variables and
 * nothing observed. invalidateAll still marks the binding dirty and requests a rebind, but the
 * pass only resets the flags, so hasPendingBindings turns false again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

@SuppressWarnings("unused")
public class SharedViewPoolBinding23 extends RoomRequestSearchResultBinding2 {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds = null;
	// only the full-rebind bit is used; nothing is observed
	public long mDirtyFlags = 0xffffffffffffffffL;

	public SharedViewPoolBinding23(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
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
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public void executeBindings() {
		// No view is set from data; clearing the flags is all a pass does.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

	public SharedViewPoolBinding23(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
		, (SharedViewPoolRecyclerView) bindings[0]
		);
		this.recyclerView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No field is ever registered, so no change can mark this binding dirty.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		// Returns true for any id, and the variable is not stored anywhere.
		boolean variableSet = true;
		return variableSet;
	}
}
