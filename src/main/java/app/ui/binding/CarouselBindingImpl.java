/*
 * Binds a layout whose only bound view, a CarouselView, is taken from the root and exposed through
 * the parent class; it declares no variables and watches no observables. The constructor maps that
 * one view, clears its tag and calls invalidateAll. executeBindings then only clears the dirty
 * flag, because there is nothing to push into the view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.CarouselView;

public class CarouselBindingImpl
extends CarouselBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1;

    public CarouselBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public CarouselBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (CarouselView)bindings[0]);
        this.carousel.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        CarouselBindingImpl carouselBindingImpl = this;
        synchronized (carouselBindingImpl) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        CarouselBindingImpl carouselBindingImpl = this;
        synchronized (carouselBindingImpl) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        CarouselBindingImpl carouselBindingImpl = this;
        synchronized (carouselBindingImpl) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored; every variable id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }
}
