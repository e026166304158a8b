/*
 * A single variable, the search view model, is stored by setSearchState, marked with bit 0x1 and
 * handed to the toolbar's setListener on the next pass. The constructor's full invalidation makes
 * the first pass apply it too, passing null if no model has been set yet.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.room.queue.add.search.QuaraTiaAddSearchViewModel;
import fm.awa.liverpool.ui.toolbar.search.SearchWithCloseToolbarView;

/**
 * Binds a QuaraTiaAddSearchViewModel as the search toolbar's listener. The child fragment
 * container is looked up by id only.
 */
public class SearchToolbarBindingImpl extends SearchToolbarBinding4  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 2 of the mapped views, which the other constructor passes as the parent's first
        // view argument.
        sViewsWithIds.put(fm.awa.liverpool.R.id.childContent, 2);
    }
    @NonNull
    public final FrameLayout rootFrame;

    public SearchToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 view slots are: 0 the root frame, 1 the search toolbar, 2 the fragment container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SearchToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[2]
            , (SearchWithCloseToolbarView) bindings[1]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.searchToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough because the only mask in executeBindings, 0x3, includes
                // it.
                this.mDirtyFlags = 0x2L;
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
    public void setSearchState(@Nullable QuaraTiaAddSearchViewModel SearchState) {
        this.searchState = SearchState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same variable id that setVariable dispatches on.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so a state set during the pass schedules another
            // one.
            mDirtyFlags = 0;
        }
        QuaraTiaAddSearchViewModel SearchState = searchState;

        // Either a new search state or a full invalidation reapplies the listener; with no state
        // set, null is passed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.searchToolbar.setListener(SearchState);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): searchState
        flag 1 (0x2L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable was not handled.
        if (147 == variableId) {
            setSearchState((QuaraTiaAddSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
