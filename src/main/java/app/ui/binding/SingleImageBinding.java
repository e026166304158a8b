/*
 * Minimal binding over a layout whose one mapped view is an ImageView; it has no variables or
 * observed fields, so each pass only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public class SingleImageBinding extends ImageViewBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    public long dirtyFlags;

    /**
     * Takes the layout's root views as an array and maps them all with one slot, which holds the
     * image view.
     */
    public SingleImageBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View[] viewArr) {
        this(dataBindingComponent, viewArr, ViewDataBinding.mapBindings(dataBindingComponent, viewArr, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    public SingleImageBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View[] viewArr, Object[] objArr) {
        // viewArr[0] becomes the binding's root, so the array must not be empty.
        super(dataBindingComponent, viewArr[0], 0, (ImageView) objArr[0]);
        this.dirtyFlags = -1;
        this.imageView.setTag(null);
        // Tags every root view, not only the first.
        setRootTag(viewArr);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only makes hasPendingBindings true until the next pass.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observables are registered, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flag is the whole pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }
}
