/*
 * Concrete binding for a layout whose root is a LinearLayout and which has no variables. Its
 * dirty-flag word only records whether a binding pass is still due. The constructor marks it
 * dirty, requestRebind schedules executeBindings, and that pass clears the flag without touching
 * any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RoomSelectedTitleBindingImpl extends LinearLayoutBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public RoomSelectedTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    public RoomSelectedTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((LinearLayout)bindings[0]));
        // Clears the tag the data binding runtime used to find the root view, then setRootTag tags
        // the root with this binding so the binding can be recovered from the view.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
