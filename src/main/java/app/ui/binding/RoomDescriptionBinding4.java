/*
 * Binds a room description layout whose frame layout holds a description view and a recycler view,
 * handing the host set through setViewData to the description view as its listener. No fields are
 * observed, so only setViewData and invalidateAll schedule a pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.room.finished.OwnerLineHost;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.room.description.RoomDescriptionView;

public class RoomDescriptionBinding4 extends RoomDescriptionBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The recycler view has no binding expression and is found by id into slot 2; slot 0 is
        // the frame layout and slot 1 the description view.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public final FrameLayout frameLayout;

    public long mDirtyFlags = -1L;

    public RoomDescriptionBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RoomDescriptionBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable registrations, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (RoomDescriptionView) bindings[1]
                , (SharedViewPoolRecyclerView) bindings[2]
        );
        this.descriptionView.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks full invalidation; 0x1 marks a new host from setViewData.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewData(OwnerLineHost viewData) {
        this.viewData = viewData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OwnerLineHost listener = this.viewData;
        // Mask 3 runs on either bit, so the listener is set on the first pass even while the host
        // is still null.
        if ((dirtyFlags & 3L) != 0) {
            this.descriptionView.setListener(listener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 70 is accepted; any other id returns false.
        if (70 == variableId) {
            setViewData((OwnerLineHost) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
