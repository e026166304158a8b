/*
 * Binds a MiniPlayerState to a SharedViewPoolRecyclerView that is itself the layout root, setting
 * the recycler's bottom padding from the state's visibility. setState records bit 0x1 in
 * __mDirtyFlags and requests a rebind. executeBindings takes the bits, reads isVisible and pads
 * with either the expanded or the normal bottom-bar height. The dirty field is declared below the
 * methods, but as an instance field it is assigned once the superclass constructor returns, before
 * invalidateAll runs in this constructor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;

public class MiniPlayerBinding43 extends MiniPlayerRecyclerBinding9  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no views are looked up by id; the only view is the root in slot 0.
     */
    public static final SparseIntArray sViewsWithIds = null;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (__mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public MiniPlayerBinding43(DataBindingComponent bindingComponent, View root) {
        // A single slot, for the recycler that is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public MiniPlayerBinding43(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView) bindings[0]
            );
        // Clears the tag that let the root be located while the bindings array was filled.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full rebind and 0x1 is the state, so the 0x3 masks in
                // executeBindings recompute the padding for either one.
                __mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }



    @Override
    public void setState(MiniPlayerState State) {
        this.mState = State;
        synchronized(this) {
            __mDirtyFlags |= 0x1L;
        }
        // 83 is the state variable id, the same one setVariable checks.
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = __mDirtyFlags;
            __mDirtyFlags = 0;
        }
        // Padding in pixels; it stays 0 only when neither the state bit nor the rebind bit is set,
        // and then it is not applied.
        float recyclerViewDimensionBottomBarHeightExpandedRecyclerViewBottomBarHeight = 0;
        MiniPlayerState state = mState;
        boolean stateIsVisible = false;


        if ((dirtyFlags & 0x3L) != 0) {


                // A null state leaves stateIsVisible false, so the padding falls back to
                // bottom_app_bar_height.
                if (state != null) {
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


                // read stateIsVisible ? @dimen/bottom_app_bar_height_expanded : @dimen/bottom_app_bar_height
                recyclerViewDimensionBottomBarHeightExpandedRecyclerViewBottomBarHeight = stateIsVisible ? recyclerView.getResources().getDimension(R.dimen.bottom_app_bar_height_expanded) : recyclerView.getResources().getDimension(R.dimen.bottom_app_bar_height);
        }
        // Resources.getDimension returns pixels as a float. Example: dirty 0x1 with a visible
        // state gives 0x1 & 0x3 = 0x1, so the padding becomes bottom_app_bar_height_expanded in
        // pixels.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, recyclerViewDimensionBottomBarHeightExpandedRecyclerViewBottomBarHeight);
        }
    }
    // dirty flag
    public long __mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 83 is accepted; any other id returns false and leaves mState unchanged.
        if (83 == variableId) {
            setState((MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
