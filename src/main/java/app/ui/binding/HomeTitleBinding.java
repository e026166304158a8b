/*
 * Maps the home title layout's root frame and three id-matched child views into the base class
 * fields, without binding any variables. The four-slot array from mapBindings holds the root in
 * slot 0 and the views for backgroundCollapsed, backgroundExpanded and titles in slots 1 to 3.
 * Because there are no variables, executeBindings only clears the pending bits, and the dirty
 * state serves only to answer hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.home.HomeTitleLayout;

public class HomeTitleBinding extends HomeHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These three ids fill slots 1 to 3, the order in which the constructor passes them to the
        // base class.
        sViewsWithIds.put(R.id.backgroundCollapsed, 1);
        sViewsWithIds.put(R.id.backgroundExpanded, 2);
        sViewsWithIds.put(R.id.titles, 3);
    }
    public final FrameLayout rootLayout;

    public HomeTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flags is the whole pass. After it,
            // hasPendingBindings returns false until invalidateAll sets bit 0x1 again.
            mDirtyFlags = 0;
        }
    }

    public HomeTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (HomeTitleLayout) bindings[3]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so that rootLayout and the base views are already assigned when the rebind
        // is requested.
        invalidateAll();
    }
    // bit set of variables whose bindings are pending
    public long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
