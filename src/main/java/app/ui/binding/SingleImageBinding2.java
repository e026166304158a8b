/*
 * Binds a layout with one image view and no variables or observables, so the binding only tracks
 * whether a pass is pending. It is built over an array of root views, uses the first as its root,
 * and tags all of them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleImageBinding2 extends ImageBinding {
	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewsWithIds = null;
	public long dirtyFlags = -1L;
	
	public SingleImageBinding2(DataBindingComponent bindingComponent, View[] roots) {
		this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, includes, viewsWithIds));
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 1 only marks the binding pending; executeBindings applies nothing for it.
			dirtyFlags = 1;
		}
		requestRebind();
	}
	
	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}
	
	@Override
	public void executeBindings() {
		// Nothing is bound; only the pending state is cleared.
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}
	
	public SingleImageBinding2(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
		// Local field count 0: nothing is observed, which matches onFieldChange always returning
		// false.
		super(bindingComponent, roots[0], 0
			, (ImageView) bindings[0]
			);
		this.imageView.setTag(null);
		setRootTag(roots);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Every id is reported as set, though no value is stored.
		return variableSet;
	}
	
}
