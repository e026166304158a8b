/*
 * Binds a layout whose single view is a RecyclerView and which has no variables or observed
 * fields, so a binding pass only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemBinding extends RecyclerBinding2 {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = null;

	public long mDirtyFlags = -1L;

	public RecyclerItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	public RecyclerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (RecyclerView) bindings[0]
		);
		this.recyclerView.setTag(null);
		setRootTag(root);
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
			// 0x2 only marks a pass as pending. executeBindings resets it to zero without checking
			// it, so hasPendingBindings stays true until the first pass.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		// No variable is stored, yet every id is reported as accepted.
		boolean variableSet = true;
		return variableSet;
	}
}
