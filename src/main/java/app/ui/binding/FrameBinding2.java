/*
 * Binds a layout whose single mapped view is a FrameLayout and which has no variables or observed
 * fields. The constructor tags the root and invalidates once. The mDirtyFlags mask then only moves
 * between 1 (pending) and 0 (bound), since executeBindings writes nothing to the view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameBinding2 extends AbstractPortGenreMoodBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = null;
    }

    // fields
    public long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout frameLayout;

    // constructor
    public FrameBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the one tagged view into a one-slot array; with null INCLUDES and
        // VIEW_IDS nothing else is gathered.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS));
    }

    public FrameBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.frameLayout = (FrameLayout) bindings[0];
        // Clears the tag mapBindings used to locate the view.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // implementations
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id without storing the value, since this binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

}
