/*
 * Binds a restore item layout: a ConstraintLayout root holding a title, a restore text view and a
 * custom-font description, none of which has a bound variable. The dirty flag only tracks whether
 * the first binding pass has run. executeBindings just clears it, and setVariable stores nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;

public class ItemRestoreBinding extends CustomFontTextBinding3  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 3 are filled by view id and then cast in the constructor. Slot 0, the root, is
     * found by its tag.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(fm.awa.common.R.id.title, 1);
        viewsWithIds.put(R.id.restore, 2);
        viewsWithIds.put(R.id.description, 3);
    }
    public final ConstraintLayout rootLayout;

    /**
     * Stays at -1 until invalidateAll sets it to 0x1. Only 0 means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    public ItemRestoreBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, indexes 0 to 3, one for the root and one for each child view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public ItemRestoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (fm.awa.liverpool.ui.common.view.CustomFontTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and it marks the first binding pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate. Clearing the flag is the only thing that makes
            // hasPendingBindings return false after the first pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and ignores the value, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
