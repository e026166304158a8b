/*
 * Binds a mini-player state to a bottom bar layout. When the state is set or everything is
 * invalidated, the next executeBindings reads whether the state is visible. It then gives the list
 * a bottom padding from one of two dimension resources and shows the spacer only when the state is
 * visible. Setters and invalidateAll record dirty bits under the object lock, and executeBindings
 * takes and clears them in one step before working only from its local copy.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewExtKt;
import fm.awa.data.mini_player.dto.MiniPlayerState;

public class BottomAppBarBinding5 extends ForYouBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Registers the two views that have ids but no binding expression, putting the guideline in
     * slot 3 and the update button in slot 4 of the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 1 tracks the state, bit 2 a full rebind; bits 3 and 4 record the visibility branch
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(fm.awa.liverpool.R.id.guidelineBottomAppbarTop, 3);
        sViewsWithIds.put(fm.awa.liverpool.R.id.updateButton, 4);
    }

    public BottomAppBarBinding5(final androidx.databinding.DataBindingComponent _bindingComponent, final View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }

    public BottomAppBarBinding5(final androidx.databinding.DataBindingComponent _bindingComponent, final View _root, final Object[] _bindings) {
        // No observable slots are reserved. The cast positions must match the mapBindings slots: 0
        // is the root layout, 1 the recycler, 2 the spacer, 3 the guideline and 4 the update
        // button.
        super(_bindingComponent, _root, 0
        , (fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView) _bindings[1]
        , (androidx.constraintlayout.widget.Guideline) _bindings[3]
        , (android.widget.Space) _bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0]
        , (fm.awa.liverpool.ui.home.for_you.ForYouUpdateButton) _bindings[4]
        );
        // Clearing these tags removes the markers that mapBindings used to find the views.
        this.recyclerView.setTag(null);
        this.spacer.setTag(null);
        this.layout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This overwrites instead of ORing, so only the full-rebind bit is left, and
            // executeBindings treats that bit the same as a state change.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setState(final MiniPlayerState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stateVisible = false;
        float recyclerViewPaddingBottom = 0f;
        MiniPlayerState state = this.mState;

        // The test passes on bit 0x2 (state set) or 0x4 (full rebind). With a null state,
        // stateVisible stays false, so the collapsed height is used and the spacer is hidden.
        if ((dirtyFlags & 0x6L) != 0) {



                if (state != null) {
                    // read state.visible
                    stateVisible = state.isVisible();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(stateVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read stateVisible ? @dimen/bottom_app_bar_height_expanded : @dimen/bottom_app_bar_height
                recyclerViewPaddingBottom = this.recyclerView.getResources().getDimension(stateVisible ? fm.awa.liverpool.R.dimen.bottom_app_bar_height_expanded : fm.awa.liverpool.R.dimen.bottom_app_bar_height);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, recyclerViewPaddingBottom);
            ViewExtKt.setVisible(this.spacer, stateVisible);
        }
    }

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
