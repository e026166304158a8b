/*
 * Ties a frame layout, an index scroller and a recycler view to three bound variables: an item
 * count, a favorite flag and an AlbumSelectCallbacks model. All three setters are abstract. This
 * class reads back only favorite and model, so count has no getter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import f.a.g.p.r.editplaylist.favoritealbum.IndexLabelHost.AlbumSelectCallbacks;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public abstract class IndexScrollerListBinding2 extends ViewDataBinding {
    public final FrameLayout layout;
    public final IndexScroller scroller;
    public final SharedViewPoolRecyclerView recyclerView;

    /**
     * Starts at 0, and favorite at false, until a subclass assigns them.
     */
    protected int count;

    protected boolean favorite;

    protected AlbumSelectCallbacks model;

    public IndexScrollerListBinding2(Object obj, View view, int i2, FrameLayout frameLayout, IndexScroller indexScroller, SharedViewPoolRecyclerView sharedViewPoolRecyclerView) {
        super(obj, view, i2);
        this.layout = frameLayout;
        this.scroller = indexScroller;
        this.recyclerView = sharedViewPoolRecyclerView;
    }

    public boolean isFavorite() {
        return this.favorite;
    }

    public abstract void setCount(int value);

    public abstract void setFavorite(boolean value);

    public abstract void setModel(AlbumSelectCallbacks listener);

    public AlbumSelectCallbacks getModel() {
        return model;
    }
}
