/*
 * Binds a MiniPlayerState to the bottom padding of a single recycler view, which is also the
 * layout's root. setState() stores the state and raises bit 0x1, and invalidateAll() sets 0x2.
 * executeBindings() reacts to either bit by reading isVisible() and looking up one of two
 * dimension resources for the padding. No observable is registered, so changes inside a
 * MiniPlayerState reach the view only when setState() is called again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class MiniPlayerBinding22 extends MiniPlayerStateBinding5 {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds = null;

    /**
     * notifyPropertyChanged(83) uses the same id that setVariable() accepts for this setter.
     */
    @Override
    public void setState(MiniPlayerState State) {
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    public MiniPlayerBinding22(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings() fills a one-slot array whose slot 0 is the recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    /**
     * mDirtyFlags is declared at the end of the class but initialized before this body runs,
     * because field initializers follow the super call. invalidateAll() then narrows it to 0x2.
     */
    public MiniPlayerBinding22(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes nothing, which is why
        // onFieldChange() has no cases.
        super(bindingComponent, root, 0
            , (SharedViewPoolRecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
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
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the state is null, stateIsVisible stays false and the smaller bottom_app_bar_height
        // dimension is used.
        boolean stateIsVisible = false;
        float recyclerViewResourcesGetDimensionState = 0f;
        MiniPlayerState state = this.state;

        if ((dirtyFlags & 0x3L) != 0) {
            if (state!= null) {
                // read state.isVisible
                stateIsVisible = state.isVisible();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateIsVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // getDimension() returns a float pixel size. For example, a visible state selects
                // bottom_app_bar_height_expanded, and setPaddingBottom() then applies that value.
                recyclerViewResourcesGetDimensionState = recyclerView.getResources().getDimension(stateIsVisible ? fm.awa.liverpool.R.dimen.bottom_app_bar_height_expanded : fm.awa.liverpool.R.dimen.bottom_app_bar_height);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, recyclerViewResourcesGetDimensionState);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Accepts only id 83, the same id that setState() notifies; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (83 == variableId) {
            setState((MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
