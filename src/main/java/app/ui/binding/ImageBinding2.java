/*
 * Binds a layout whose single mapped view is the ImageView handed to the superclass constructor,
 * with no variables or observed fields. Construction tags the root and invalidates once, and
 * executeBindings only clears the mask, so the view is never written here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageBinding2 extends AbstractImageSelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = null;
    }

    // fields
    public long mDirtyFlags = -1L;

    // constructor
    public ImageBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the one tagged view into a one-slot array; null INCLUDES and
        // VIEW_IDS add nothing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS));
    }

    public ImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[0]);
        // Clears the tag mapBindings used to find the view.
        this.selectedImage.setTag(null);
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
            // A single bit is enough because nothing is tracked per field, and executeBindings
            // resets it to 0.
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
        boolean variableSet = true;
        return variableSet;
    }

}
