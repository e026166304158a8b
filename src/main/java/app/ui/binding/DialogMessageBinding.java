/*
 * Binds a dialog message layout that has no bound values. It maps four views, hands the title,
 * message and close button to TripleTextBinding and keeps only the root ConstraintLayout itself.
 * With no observables and no variables, executeBindings does nothing except clear the single dirty
 * bit that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogMessageBinding extends TripleTextBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * The title, message and closeButton ids take slots 1 to 3 of the four-slot array; slot 0 is
     * the root.
     */
    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout constraintRoot;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(fm.awa.common.R.id.title, 1);
        sparseIntArray.put(fm.awa.common.R.id.message, 2);
        sparseIntArray.put(fm.awa.liverpool.R.id.closeButton, 3);
    }

    public DialogMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public DialogMessageBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Zero observable slots; the views are passed in reverse slot order: close button (3),
        // message (2), title (1).
        super(component, root, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no change can require a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Nothing is bound; the pass only clears the bit so that hasPendingBindings turns false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
