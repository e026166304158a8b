/*
 * Binding for a layout with an icon, a text view and a SmallLoadingView, none of which receive
 * bound values. The constructor locates the views by id, clears the root's tag and schedules one
 * rebind, and that rebind only resets the dirty word. All state is that single dirty word, guarded
 * by the binding's monitor: invalidateAll sets it and executeBindings clears it, so
 * hasPendingBindings is true only between those two calls.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import fm.awa.liverpool.ui.loading.SmallLoadingView;

public class LoadingIconBindingImpl extends SmallLoadingBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a slot in the array that mapBindings fills, here slots 1 to 3. Slot 0
        // holds the root, which is why the constructor asks mapBindings for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(fm.awa.liverpool.R.id.iconImageView, 1);
        sViewsWithIds.put(fm.awa.liverpool.R.id.textView, 2);
        sViewsWithIds.put(fm.awa.liverpool.R.id.loading, 3);
    }

    /**
     * The value -1 marks every bit dirty until the constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public LoadingIconBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }

    public LoadingIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (SmallLoadingView) bindings[3]
                , (TextView) bindings[2]
        );

        // mapBindings found this view through its tag, so the tag is cleared once the view has
        // been captured.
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
