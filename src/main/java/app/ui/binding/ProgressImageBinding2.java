/*
 * Binding for a layout holding a progress image view and a progress bar, with no variables and no
 * observed fields, so there is nothing to push into the views. Both child views are found by id
 * through VIEWS_WITH_IDS and handed to the superclass. Only the root layout is kept in this class,
 * and only its tag is cleared.
 */
package app.ui.binding;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressImageBinding2 extends ProgressImageBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    // pending rebind bits; starts with all set
    public long dirtyFlags;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(fm.awa.liverpool.R.id.progressImageView, 1);
        VIEWS_WITH_IDS.put(fm.awa.liverpool.R.id.progressBar, 2);
    }

    public ProgressImageBinding2(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    public ProgressImageBinding2(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        this.dirtyFlags = -1;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only bit 0x1 is used; it makes hasPendingBindings true until executeBindings
                // clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing bound, a pass only zeroes the flags.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id and value is accepted and ignored, and the result is always true.
        boolean variableSet = true;
        return variableSet;
    }
}
