/*
 * Concrete binding that pushes two boxed values onto a coordinator layout's list and floating
 * button. setMinHeight and setBottomMargin each store a value, set a change bit and request a
 * rebind. executeBindings later takes and clears the bits under the lock and touches only the view
 * whose bit, or the full-rebind bit, is set. The value stored by setMinHeight becomes the floating
 * button's bottom margin, and the one stored by setBottomMargin becomes the list's bottom padding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewExtKt;
import app.player.binder.y1.h.TagDetailView;
import fm.awa.liverpool.ui.common.view.RoundFloatingButton;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class RoundFloatingButtonBinding3 extends SharedViewPoolFloatingButtonBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // Pending change bits: 2 = color, 4 = alpha, 8 = full rebind.
    public long mDirtyFlags;

    public final CoordinatorLayout rootLayout;

    public RoundFloatingButtonBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the root's views into a three-slot array: index 0 is the
        // coordinator layout, 1 the list and 2 the floating button, matching the casts in the
        // other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RoundFloatingButtonBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, matching onFieldChange(), which never handles a change.
        super(bindingComponent, root, 0, (SharedViewPoolRecyclerView) bindings[1], (RoundFloatingButton) bindings[2]);
        // -1 is replaced by the full-rebind bit 8 in invalidateAll().
        this.mDirtyFlags = -1;
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.floatingButton.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewData(TagDetailView handler) {
        // Only stores the value: no change bit is set and executeBindings never reads it, so
        // calling this updates no view.
        this.viewData = handler;
    }

    @Override
    public void setBottomMargin(Float alpha) {
        this.bottomMargin = alpha;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // The id matches the one setVariable routes to this setter, so registered property
        // callbacks learn which variable changed before the rebind runs.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setMinHeight(Integer color) {
        this.minHeight = color;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        int androidxDatabindingViewDataBindingSafeUnboxColor = 0;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer color = this.minHeight;
        Float alpha = this.bottomMargin;
        // Mask 10 is bit 2 or the full-rebind bit 8, and safeUnbox turns a null Integer into 0, so
        // a cleared value gives a zero margin instead of an exception. Example: after
        // setMinHeight(null) only bit 2 is pending, 2 & 10 = 2, so the margin becomes 0, while 2 &
        // 12 = 0 skips the padding branch.
        if ((dirtyFlags & 10) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxColor = safeUnbox(color);
        }
        float androidxDatabindingViewDataBindingSafeUnboxAlpha = 0.0f;
        // Mask 12 is bit 4 or bit 8; a null Float unboxes to 0.0f.
        if ((12 & dirtyFlags) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxAlpha = safeUnbox(alpha);
        }
        if ((12 & dirtyFlags) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxAlpha);
        }
        if ((10 & dirtyFlags) != 0) {
            ViewExtKt.setBottomMargin(this.floatingButton, androidxDatabindingViewDataBindingSafeUnboxColor);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (113 == variableId) {
            setBottomMargin((Float) variable);
        }
        else if (120 == variableId) {
            setMinHeight((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
