/*
 * Minimal binding for a layout whose only mapped view is a ViewPager; it has no variables or
 * observed fields, so invalidating and executing only set and clear one dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public class ViewPagerBinding extends EditRoomPagerBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    public long dirtyFlags;

    public ViewPagerBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // One slot: the pager at index 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    public ViewPagerBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 0 local field ids, matching the onFieldChange that always returns false.
        super(dataBindingComponent, view, 0, (ViewPager) objArr[0]);
        this.dirtyFlags = -1;
        this.pager.setTag(null);
        setRootTag(view);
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole pass.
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
