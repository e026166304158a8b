/*
 * Binds one click listener from the binding's listener variable onto the overlay view of an arrow
 * item layout. The static id table and the layout's binding tags fill a three-slot view array,
 * which the three-argument constructor hands to the base class. setListener, or setVariable,
 * stores the listener, marks bit 0x1 dirty and requests a rebind. executeBindings later takes the
 * dirty bits under the lock and attaches the listener. Bit 0x2, set by invalidateAll, forces the
 * first full pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewExtKt;
import fm.awa.liverpool.R;

public class ArrowItemBinding extends ClickableImageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 2 of the mapped array is found by view id, while slots 0 and 1 come from the
        // layout's binding tags.
        sViewsWithIds.put(R.id.arrow, 2);
    }
    public final ConstraintLayout rootLayout;

    public ArrowItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = listener;
        // Mask 0x3 covers the listener bit and the full-invalidate bit. For example, flags 0x1
        // after setListener reattach the listener, while flags of 0 skip the call.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtKt.setOnClick(this.overlay, clickListener, null, null);
        }
    }

    public ArrowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (View) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags now that the views are mapped.
        this.rootLayout.setTag(null);
        this.overlay.setTag(null);
        setRootTag(root);
        // Runs only after every view field is assigned, so the first pass sees all of them.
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setListener(View.OnClickListener Value) {
        this.listener = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 119 is accepted. Any other id returns false and leaves the listener unchanged.
        if (119 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
