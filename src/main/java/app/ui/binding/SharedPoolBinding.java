/*
 * Binds a frame holding a label and a shared-pool recycler view to one boolean loading variable:
 * while it is true the label shows and the recycler view is hidden, and when false the reverse. It
 * observes no fields, so a pass is triggered only by setLoading, setVariable or invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewExtKt;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class SharedPoolBinding extends SharedViewPoolBinding6 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // One bit per variable that still needs to be bound
    public long mDirtyFlags;
    public final FrameLayout container;
    public final TextView label;

    public SharedPoolBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit; executeBindings tests the mask 3, so either it or the
            // loading bit 1 updates both views.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are reserved, so no field change needs handling.
        return false;
    }

    @Override // app.ui.binding.SharedViewPoolBinding6
    public void setLoading(boolean z) {
        this.updating = z;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        boolean z;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean z3 = this.updating;
        if ((dirtyFlags & 3) != 0) {
            z = !z3;
        } else {
            z = false;
        }
        // Example: after setLoading(true) the flags are 1, 1 & 3 is nonzero, the label becomes
        // visible and the recycler view, given !true, is hidden.
        if ((3 & dirtyFlags) != 0) {
            ViewExtKt.setVisible(this.label, z3);
            ViewExtKt.setVisible(this.recyclerView, z);
        }
    }

    public SharedPoolBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observable slots; bindings[1] is the recycler view, with 0 the
        // container and 2 the label assigned below.
        super(bindingComponent, root, 0, (SharedViewPoolRecyclerView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.label = (TextView) bindings[2];
        this.label.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (60 == variableId) {
            // The cast unboxes the value, so a null variable throws NullPointerException rather
            // than returning false.
            setLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
