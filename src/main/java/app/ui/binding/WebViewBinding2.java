/*
 * Binds a layout whose single mapped view is a WebView, with no variables and no observables.
 * invalidateAll marks one bit and executeBindings only clears it, so no value is ever pushed to
 * the view. setVariable reports success for every id without storing anything.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebViewBinding2 extends WebViewBinding {
	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final android.util.SparseIntArray viewsWithIds = null;

	public long dirtyFlags = -1;

	public WebViewBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
	}

	public WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero observable slots are registered, which is why onFieldChange always returns false.
		super(bindingComponent, root, 0, (android.webkit.WebView) bindings[0]);
		this.webView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// hasPendingBindings stays true from here until executeBindings zeroes the bit.
				dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}
}
