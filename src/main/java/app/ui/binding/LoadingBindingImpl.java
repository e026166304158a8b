/*
 * Binds a layout holding a small loading view and a view stub; it has no variables and no observed
 * fields. Its only work in executeBindings is to run any pending bindings on the stub's binding
 * once the stub is inflated. This keeps the stub content in step with the outer binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import fm.awa.liverpool.ui.loading.SmallLoadingView;

public class LoadingBindingImpl extends SmallLoadingBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled by the static block: the two id-only views map to binding array indices 1 and 2, and
     * index 0 is the root FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final FrameLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(fm.awa.liverpool.R.id.loading, 1);
        sViewsWithIds.put(fm.awa.liverpool.R.id.viewStub, 2);
    }

    public LoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves no local observable slots. The stub is wrapped in a ViewStubProxy so it can be
        // inflated later.
        super(bindingComponent, root, 0, (SmallLoadingView) bindings[1], new ViewStubProxy((ViewStub) bindings[2]));
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the proxy to this binding, so the stub's binding, once inflated, is tied to this
        // one.
        this.loadingState.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is used, and it only marks that a bind is pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered slots, no field change applies here.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being tested, because the pass below does not depend on
        // them.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The stub's binding only exists once the stub has been inflated.
        if (this.loadingState.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.loadingState.getBinding());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
