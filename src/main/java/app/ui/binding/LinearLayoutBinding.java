/*
 * Concrete binding for a layout whose only bound view is a root LinearLayout and which declares no
 * variables or observables. Construction maps the single tagged view, clears its tag and schedules
 * a rebind. executeBindings then only clears the dirty flag, so hasPendingBindings reports true
 * until that first pass has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class LinearLayoutBinding extends BaseLayoutBinding {

    /**
     * Both null: the layout has no included layouts and no id-only views, so mapBindings returns a
     * one-slot array holding the root.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout rootLayout;
    // One bit per observable or variable whose binding is pending.
    public long mDirtyFlags;

    public LinearLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public LinearLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is observed.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; hasPendingBindings stays true until executeBindings sets the
            // flags back to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Full data binding execution
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
