/*
 * Binds a mini player bottom bar. A boolean collapsed flag chooses whether the title text or the
 * recycler view is visible, and a MiniPlayerState picks the recycler view's bottom padding.
 * Setters set bits in mDirtyFlags and ask for a rebind, and executeBindings takes the bits and
 * applies only the affected views. No observable fields are registered, so only the setters or
 * invalidateAll cause an update.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewExtKt;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class MiniPlayerBottomBarBinding3 extends MiniPlayerBottomBarBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final FrameLayout containerLayout;
    /**
     * Bits are 1 for collapsed, 2 for player state and 4 for a full rebind; executeBindings also
     * ORs in 8 or 16 while running.
     */
    public long mDirtyFlags;
    public final TextView titleText;

    public MiniPlayerBottomBarBinding3(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setCollapsed(boolean Collapsed) {
        this.collapsed = Collapsed;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setPlayerState(MiniPlayerState MPState) {
        this.miniPlayerState = MPState;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        float recyclerViewHeight;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean collapsed = false;
        boolean collapsedNot = false;
        boolean collapsed2 = this.collapsed;
        boolean is_visible = false;
        MiniPlayerState miniPlayerState = this.miniPlayerState;
        // Under mask 5 (bits 1 and 4), collapsedNot ends up as the opposite of collapsed, so
        // exactly one of the title and the list is shown.
        if ((dirtyFlags & 5) != 0) {
            if (!collapsed2) {
                collapsed = true;
            }
            collapsedNot = collapsed;
        }
        if ((6 & dirtyFlags) != 0) {
            // A null state counts as not visible and gets the bottom_app_bar_height dimension.
            if (miniPlayerState != null) {
                is_visible = miniPlayerState.isVisible();
            }
            if ((dirtyFlags & 6) != 0) {
                if (is_visible) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            Resources resources = this.recyclerView.getResources();
            // For example, a visible state gives bottom_app_bar_height_expanded as bottom padding,
            // otherwise bottom_app_bar_height; getDimension returns pixels as a float.
            if (is_visible) {
                recyclerViewHeight = resources.getDimension(R.dimen.bottom_app_bar_height_expanded);
            } else {
                recyclerViewHeight = resources.getDimension(R.dimen.bottom_app_bar_height);
            }
        } else {
            // This zero is only a placeholder: the padding is applied only under mask 6, and then
            // this branch is not taken.
            recyclerViewHeight = 0.0f;
        }
        if ((dirtyFlags & 5) != 0) {
            ViewExtKt.setVisible(this.titleText, collapsed2);
            ViewExtKt.setVisible(this.recyclerView, collapsedNot);
        }
        // For example, setPlayerState alone leaves the flags at 2; 2 & 5 is zero, so visibility is
        // unchanged, while 2 & 6 updates the padding.
        if ((dirtyFlags & 6) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, recyclerViewHeight);
        }
    }

    public MiniPlayerBottomBarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; index 1 is the recycler view handed to the
        // base, and index 2 is the title.
        super(bindingComponent, root, 0, (SharedViewPoolRecyclerView) bindings[1]);
        this.mDirtyFlags = -1;

        this.containerLayout = (FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change ever arrives to be handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            // The cast unboxes, so for this id the variable must be a non-null Boolean.
            setCollapsed((boolean) variable);
        }
        else if (83 == variableId) {
            setPlayerState((MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
