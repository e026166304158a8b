/*
 * Sets the bottom padding of a RecyclerView from a MiniPlayerState: when the state reports
 * visible, the padding is the expanded bottom-app-bar height, otherwise the plain height. setState
 * and invalidateAll only mark dirty bits and request a rebind. executeBindings later reads and
 * clears those bits under the object's lock and then applies the padding. No observable fields are
 * registered, so only a new state or a full invalidate causes any work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class MiniPlayerPaddingBinding extends MiniPlayerPanelBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit value 1 means a new state and bit value 2 a full invalidate; the constructor's call to
     * invalidateAll replaces the starting -1 with 2.
     */
    public long mDirtyFlags = -1;

    public MiniPlayerPaddingBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of views mapped from the layout; that single entry becomes the
        // RecyclerView cast in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public MiniPlayerPaddingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is ever registered through updateRegistration, which
        // is why onFieldChange can simply return false.
        super(bindingComponent, root, 0, (SharedViewPoolRecyclerView) bindings[0]);
        this.recyclerView.setTag(null);
        setRootTag(root);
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
            // Assigns rather than ORs, so a pending state bit is dropped, but bit 2 alone still
            // passes the mask 3 test in executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setState(MiniPlayerState state) {
        this.state = state;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        float height;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MiniPlayerState state = this.state;
        boolean isContentVisible = false;
        // Mask 3 covers both the state bit and the invalidate bit; a null state leaves
        // isContentVisible false, so the collapsed height is chosen.
        if ((dirtyFlags & 3) != 0) {
            if (state != null) {
                isContentVisible = state.isVisible();
            }
            if ((dirtyFlags & 3) != 0) {
                if (isContentVisible) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // Example: isVisible() true selects bottom_app_bar_height_expanded, while false or a
            // null state selects bottom_app_bar_height; getDimension returns the value in pixels
            // as a float.
            height = this.recyclerView.getResources().getDimension(isContentVisible ? R.dimen.bottom_app_bar_height_expanded : R.dimen.bottom_app_bar_height);
        } else {
            height = 0.0f;
        }
        if ((3 & dirtyFlags) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, height);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 83 is the same id that setState announces; any other id is reported as not handled.
        if (83 == variableId) {
            setState((MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
