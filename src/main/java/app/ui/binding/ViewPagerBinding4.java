/*
 * Binds a layout whose only bound view is a ViewPager and which has no variables or observables.
 * The constructor tags the pager and root and queues one rebind. executeBindings, however, only
 * clears dirtyFlags, so the views keep what the layout gave them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public class ViewPagerBinding4 extends RoomBannerPagerBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags;

    public ViewPagerBinding4(androidx.databinding.DataBindingComponent component, View root) {
        // Asks for 1 slot; the pager sits at index 0.
        this(component, root, mapBindings(component, root, 1, includes, viewsWithIds));
    }

    public ViewPagerBinding4(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // 0 observable slots, so no registration made here can lead to onFieldChange.
        super(component, root, 0, (ViewPager) bindings[0]);
        this.dirtyFlags = -1;
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit only keeps hasPendingBindings true until the next executeBindings
            // clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for every id, so observable callbacks never schedule a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the pending bit without touching any view.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variable id while storing nothing, so callers are told any
        // variable was accepted.
        boolean variableSet = true;
        return variableSet;
    }
}
