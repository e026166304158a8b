/*
 * Binding for a frame layout that holds two title-call views, a default one and a pop one. It has
 * no variables and no observables. Its constructor maps the views and hands the two title-call
 * views to the superclass. executeBindings only clears the dirty flags, so this binding never
 * changes any view property itself.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.room.title_call.RoomDefaultTitleCallView;
import fm.awa.liverpool.ui.room.title_call.RoomPopTitleCallView;

public class RoomTitleCallBinding2 extends RoomTitleCallBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each title-call view id to its slot in the bindings array: 1 for the default view and 2
     * for the pop view. The root layout takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.defaultTitleCall, 1);
        sViewsWithIds.put(R.id.popTitleCall, 2);
    }
    
    // 0x1: invalidate all
    public long mDirtyFlags = -1L;
    public final FrameLayout rootLayout;
    public RoomTitleCallBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RoomTitleCallBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots; the two title-call views found through sViewsWithIds are passed up
        // to the superclass.
        super(bindingComponent, root, 0
            , (RoomDefaultTitleCallView) bindings[1]
            , (RoomPopTitleCallView) bindings[2]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

   
    @Override
    public void executeBindings() {
        // Nothing to bind, so a pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
