/*
 * Abstract binding for a list screen with an index scroller. It keeps a container, the
 * IndexScroller, a SharedViewPoolRecyclerView and an empty-state container, plus scrolling state.
 * Scroll position and scrolling flag are changed through abstract setters that a subclass
 * implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.playlist.sort.IndexLabelView;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public abstract class IndexScrollBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final IndexScroller indexScroller;
    public final SharedViewPoolRecyclerView recyclerView;
    public final FrameLayout emptyContainer;
    /**
     * isScrolling is public and can be written directly, while setScrolling is the abstract route.
     * A direct write bypasses whatever the implementation does on change.
     */
    public boolean isScrolling;
    /**
     * Protected, and changed only through setScrollPosition, whose implementation decides how the
     * value reaches the views.
     */
    protected int scrollPosition;
    /**
     * viewData is public and has no setter in this class, so it is assigned directly by callers or
     * subclasses.
     */
    public IndexLabelView.Callbacks viewData;

    public abstract void setScrollPosition(int scrollPosition);

    public abstract void setScrolling(boolean scrolling);

    public IndexScrollBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, IndexScroller indexScroller, SharedViewPoolRecyclerView recyclerView, FrameLayout emptyContainer) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.indexScroller = indexScroller;
        this.recyclerView = recyclerView;
        this.emptyContainer = emptyContainer;
    }

}
