/*
 * Holds the same frame, index scroller, recycler view and footer set as the list binding, but with
 * selection, callback-state and position variables. Only the callback state has a getter.
 * mSelected and mPosition are public fields read directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.playlist.sort.IndexLabelView;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public abstract class IndexScrollerSectionBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout layout;

    @NonNull
    public final IndexScroller indexScroller;

    @NonNull
    public final SharedViewPoolRecyclerView recyclerView;

    @NonNull
    public final FrameLayout footer;

    /**
     * Together with mPosition below, this starts at the Java defaults of false and 0. This class
     * assigns neither field.
     */
    public boolean mSelected;

    @Nullable
    public IndexLabelView.Callbacks mState;

    public int mPosition;

    public IndexScrollerSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layout, IndexScroller indexScroller, SharedViewPoolRecyclerView recyclerView, FrameLayout footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.indexScroller = indexScroller;
        this.recyclerView = recyclerView;
        this.footer = footer;
    }

    public abstract void setSelected(boolean selected);

    public abstract void setState(@Nullable IndexLabelView.Callbacks object);

    public abstract void setPosition(int position);

    public IndexLabelView.Callbacks getState() {
        return mState;
    }
}
