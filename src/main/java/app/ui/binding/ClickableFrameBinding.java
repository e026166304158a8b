/*
 * Binds one click listener to the button inside a frame layout. setClickListener stores the
 * listener, marks bit 0x1 in the dirty flags and requests a rebind. executeBindings later hands
 * the listener to ViewExtKt.setOnClick. All flag changes happen under the object lock.
 * invalidateAll sets bit 0x2, so the first pass applies the listener even if none was ever set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewExtKt;

public class ClickableFrameBinding extends ForYouUpdateButtonBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIdMap = null;

    public final FrameLayout container;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the value to 2.
     */
    public long dirtyFlags = -1;

    public ClickableFrameBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills two slots: the container at index 0 and the button at index 1. No id
        // map is used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    public ClickableFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.button.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter called during the pass
            // marks fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 covers the listener bit and the invalidateAll bit. For example, right after
        // invalidateAll the flags are 2, and 2 & 3 is nonzero, so the button receives the current
        // listener even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtKt.setOnClick(this.button, clickListener, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 90 is taken. Any other id returns false, and no value is stored.
        if (90 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
