/*
 * Binds a FrameLayout that wraps a ViewStub whose layout is inflated later. The binding declares
 * no observables and no variables of its own. It ties itself to the stub proxy, and each rebind
 * forwards to the binding of the inflated layout once that binding exists. Before inflation a
 * rebind only clears the pending flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public class ViewStubBinding extends LazyInflateHomePagerItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final FrameLayout root;

    public long dirtyFlags = -1;

    static {
        sIncludes = null;
        // Maps the stub's id to binding index 1; index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(fm.awa.liverpool.R.id.viewStub, 1);
    }

    public ViewStubBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots are collected: the root FrameLayout and the ViewStub.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ViewStubBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
           , new ViewStubProxy((ViewStub) bindings[1])
        );
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        // Ties the stub proxy held as component to this binding, so a binding created when the
        // stub inflates belongs to it.
        component.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, because the only bit, 0x1, means a plain
            // refresh.
            this.dirtyFlags = 0;
        }
        // Before the stub inflates, the proxy has no binding and nothing runs. Afterwards the
        // inner binding's pending values are executed at once.
        if (component.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(component.getBinding());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
