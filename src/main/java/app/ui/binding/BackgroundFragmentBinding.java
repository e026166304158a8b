/*
 * Holds a frame layout with a background view, an image and a content container, and has no
 * variables or observables to bind. The constructor looks up the three child views by id and hands
 * them to the superclass. The dirty flag only tracks whether the one pending pass has run.
 * executeBindings clears it and changes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;

public class BackgroundFragmentBinding extends ImageFrameBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is left for the root
     * frame.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final FrameLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.backgroundView, 1);
        sViewsWithIds.put(R.id.backgroundImageView, 2);
        sViewsWithIds.put(R.id.fragmentContent, 3);
    }

    public BackgroundFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four slots: the root at index 0 plus the three ids listed above.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public BackgroundFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Zero observable registrations, which is why onFieldChange below never has a field to
        // handle.
        super(dataBindingComponent, view, 0, (ImageView) bindings[2], (View) bindings[1], (FrameLayout) bindings[3]);
        this.mDirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it keeps hasPendingBindings true until the next
            // executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // With no registrations there is no field change to react to, so this always returns
        // false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id, without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
}
