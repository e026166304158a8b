/*
 * Holds the views of an index-scrolled list screen (a SharedViewPoolRecyclerView with an
 * IndexScroller, a MotionLayout, two floating buttons, a guideline, a scrim and an empty-state
 * text) plus bindable values for floating-button state, section index, scrollable and refreshing
 * flags, sort state and item count. The constructor forwards root and field count to
 * ViewDataBinding and stores each view; the six setters are abstract, and only floatingButtonState
 * and sortState have getters here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.myplaylist.list.MyPlaylistActions;
import fm.awa.liverpool.ui.common.view.RoundFloatingButton;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public abstract class IndexScrollListBinding2 extends ViewDataBinding {

    @Nullable
    public final RoundFloatingButton fab;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final IndexScroller indexScroller;

    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final RoundFloatingButton secondaryFab;

    @NonNull
    public final Guideline guideline;

    @Nullable
    public final View scrim;

    @NonNull
    public final SharedViewPoolRecyclerView recyclerView;

    @Bindable
    protected RoundFloatingButton.FloatingButtonState floatingButtonState;

    /**
     * Primitive bindable fields hold 0 or false until their setters run, so an unset section index
     * or item count is 0.
     */
    @Bindable
    protected int sectionIndex;

    @Bindable
    protected boolean scrollable;

    @Bindable
    protected boolean refreshing;

    @Bindable
    protected MyPlaylistActions sortState;

    @NonNull
    public final TextView emptyText;

    @Bindable
    protected int itemCount;

    /**
     * Argument order (fab, scrim, container, indexScroller, motionLayout, secondaryFab,
     * recyclerView, emptyText, guideline) differs from field order; fab and secondaryFab share a
     * type, so swapping them would still compile.
     */
    public IndexScrollListBinding2(Object dataBindingComponent, View root, int localFieldCount, RoundFloatingButton fab, View scrim, FrameLayout container, IndexScroller indexScroller, MotionLayout motionLayout, RoundFloatingButton secondaryFab, SharedViewPoolRecyclerView recyclerView, TextView emptyText, Guideline guideline) {
        super(dataBindingComponent, root, localFieldCount);
        this.fab = fab;
        this.scrim = scrim;
        this.container = container;
        this.indexScroller = indexScroller;
        this.motionLayout = motionLayout;
        this.secondaryFab = secondaryFab;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.guideline = guideline;
    }

    public abstract void setFloatingButtonState(@Nullable RoundFloatingButton.FloatingButtonState state);

    public abstract void setSectionIndex(int n);

    public abstract void setScrollable(boolean scrollable);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void setSortState(@Nullable MyPlaylistActions state);

    public abstract void setItemCount(int n);

    public RoundFloatingButton.FloatingButtonState getFloatingButtonState() {
        return floatingButtonState;
    }

    public MyPlaylistActions getSortState() {
        return sortState;
    }
}
