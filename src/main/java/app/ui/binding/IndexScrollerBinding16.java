/*
 * Holds a list with an index scroller between top and bottom frames. It binds a QuaraTiaAddScreen
 * item, a position and a visibility flag through abstract setters that a subclass implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.favorite.track.sort.QuaraTiaAddScreen;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public abstract class IndexScrollerBinding16 extends ViewDataBinding {
    public final FrameLayout topLayout;
    public final IndexScroller indexScroller;
    public final SharedViewPoolRecyclerView recyclerView;
    public final FrameLayout bottomLayout;
    // variables
    public QuaraTiaAddScreen mScrollerItem;
    /**
     * These plain int and boolean variables are 0 and false until a subclass setter writes them;
     * only the visibility flag and the item have getters.
     */
    public int mPosition;
    public boolean mVisible;

    public IndexScrollerBinding16(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout topLayout
        , IndexScroller indexScroller
        , SharedViewPoolRecyclerView recyclerView
        , FrameLayout bottomLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.indexScroller = indexScroller;
        this.recyclerView = recyclerView;
        this.bottomLayout = bottomLayout;
    }
    public abstract void setScrollerItem(QuaraTiaAddScreen scrollerItem);
    public abstract void setPosition(int position);
    public abstract void setVisible(boolean visible);
    public boolean getVisible() {
        return mVisible;
    }

    public QuaraTiaAddScreen getScrollerItem() {
        return mScrollerItem;
    }
}
