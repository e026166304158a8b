/*
 * Binding for a layout with two text views and no binding expressions. The text views are only
 * looked up by id, so every rebind just clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;

public class TwoTextBinding3 extends TwoTextBinding2 {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Both text views are found by id into slots 1 and 2 of the 3-slot array; slot 0 is the
        // root FrameLayout.
        viewIdMap.put(R.id.firstTextView, 1);
        viewIdMap.put(R.id.secondTextView, 2);
    }

    public final FrameLayout rootLayout;
    public long dirtyFlags;

    public TwoTextBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    public TwoTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomFontTextView) bindings[1],
                (CustomFontTextView) bindings[2]);
        // -1 is replaced by 1 in invalidateAll; bit 1 is the only flag this binding uses.
        dirtyFlags = -1;
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so a pass only resets the flag that
            // hasPendingBindings reads.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
}
