/*
 * Binds a sortable list screen of two floating buttons, an index scroller, a container and a
 * recycler view to six variables. Each setter marks one bit from 0x1 to 0x20 and requests a
 * rebind. executeBindings pushes each value only to the views whose mask includes that bit or the
 * full-rebind bit 0x40. There are no observables, so values change only through the setters or
 * setVariable.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewExtKt;
import app.myplaylist.list.MyPlaylistActions;
import f.a.g.p.sortfilter.ViewPaddingKt;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.RoundFloatingButton;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public class SortFilterBinding3 extends IndexScrollListBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Views that have an id but no binding expression, mapped to their binding slots
    static {
        // Slots 6 to 9 are only located by id and handed to the superclass; executeBindings never
        // updates them.
        sViewsWithIds.put(R.id.motionLayout, 6);
        sViewsWithIds.put(R.id.topGuideline, 7);
        sViewsWithIds.put(R.id.headerArea, 8);
        sViewsWithIds.put(R.id.titleTextView, 9);
    }

    public final FrameLayout rootLayout;

    // One bit per variable; 0x40 requests a full rebind
    public long dirtyFlags = -1;

    public SortFilterBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots, 0 to 9; titleTextView at 9 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask below, so it alone refreshes all views.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public void setFloatingButtonState(RoundFloatingButton.FloatingButtonState value) {
        this.floatingButtonState = value;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setSectionIndex(int value) {
        this.sectionIndex = value;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setScrollable(boolean value) {
        this.scrollable = value;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setRefreshing(boolean value) {
        this.refreshing = value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setSortState(MyPlaylistActions value) {
        this.sortState = value;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setItemCount(int value) {
        this.itemCount = value;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean refreshing = this.refreshing;
        int sectionIndex = this.sectionIndex;
        int itemCount = this.itemCount;
        boolean scrollable = this.scrollable;
        MyPlaylistActions sortState = this.sortState;
        RoundFloatingButton.FloatingButtonState floatingButtonState = this.floatingButtonState;

        int bottomPadding = 0;
        boolean notScrollable = false;
        if ((dirtyFlags & 0x46L) != 0) {
                // The container's bottom padding is the sum of both values. For example,
                // sectionIndex 2 and itemCount 10 give 12. Mask 0x46 recomputes it when either one
                // changes.
                bottomPadding = (sectionIndex + itemCount);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                // Kept separate so the two buttons always get opposite visibility.
                notScrollable = !scrollable;
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // Both buttons are given the same state object as their listener.
                this.fab.setListener(floatingButtonState);
                this.secondaryFab.setListener(floatingButtonState);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                // Exactly one button is visible: fab when scrollable is true, secondaryFab when it
                // is false.
                ViewExtKt.setVisible(this.fab, scrollable);
                ViewExtKt.setVisible(this.secondaryFab, notScrollable);
        }
        if ((dirtyFlags & 0x46L) != 0) {
                // bottomPadding stays 0 only when both inputs are 0.
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.container, bottomPadding);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                // The index scroller receives sortState as its listener, including null.
                this.indexScroller.setListener(sortState);
        }
        if ((dirtyFlags & 0x41L) != 0) {
                // refreshing drives both the scroller's visibility and the recycler view's
                // scroller padding, so both share mask 0x41.
                this.indexScroller.setVisibilitySmooth(refreshing);
                ViewPaddingKt.applyScrollerPadding(this.recyclerView, refreshing, null);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                // itemCount is used raw for the secondary button's margin and the recycler view's
                // padding, separately from the container padding computed above.
                ViewExtKt.setBottomMargin(this.secondaryFab, itemCount);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, itemCount);
        }
    }

    public SortFilterBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields since no observable is registered.
        super(bindingComponent, root, 0
            , (RoundFloatingButton) bindings[4]
            , (View) bindings[8]
            , (FrameLayout) bindings[2]
            , (IndexScroller) bindings[3]
            , (MotionLayout) bindings[6]
            , (RoundFloatingButton) bindings[5]
            , (SharedViewPoolRecyclerView) bindings[1]
            , (TextView) bindings[9]
            , (Guideline) bindings[7]
            );
        this.fab.setTag(null);
        this.container.setTag(null);
        this.indexScroller.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryFab.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The first pass applies defaults (false, 0, null) to every view until the setters run.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setFloatingButtonState((RoundFloatingButton.FloatingButtonState) variable);
        }
        else if (49 == variableId) {
            // The unboxing casts throw if the value is null or of another type.
            setSectionIndex((int) variable);
        }
        else if (59 == variableId) {
            setScrollable((boolean) variable);
        }
        else if (62 == variableId) {
            setRefreshing((boolean) variable);
        }
        else if (70 == variableId) {
            setSortState((MyPlaylistActions) variable);
        }
        else if (103 == variableId) {
            setItemCount((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
