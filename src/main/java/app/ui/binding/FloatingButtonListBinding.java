/*
 * Holds a list screen built from a frame layout with a recycler view, an index scroller and two
 * round floating buttons. It carries three bound variables: enabled and visible flags and an
 * AddToPlaylistView handler. The setters are abstract, and only enabled and handler have getters
 * here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.playlist.add_to_playlist.AddToPlaylistView;
import fm.awa.liverpool.ui.common.view.RoundFloatingButton;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public abstract class FloatingButtonListBinding extends ViewDataBinding {
    public final RoundFloatingButton floatingButton;
    public final FrameLayout listLayout;
    public final IndexScroller indexScroller;
    public final RoundFloatingButton secondaryFloatingButton;
    public final SharedViewPoolRecyclerView recyclerView;

    /**
     * Both flags start false, Java's default, until a subclass assigns them; visible has no getter
     * in this class.
     */
    protected boolean enabled;
    protected boolean visible;

    protected AddToPlaylistView handler;

    /**
     * The two RoundFloatingButton arguments are told apart only by position. The first becomes
     * floatingButton and the fourth becomes secondaryFloatingButton.
     */
    public FloatingButtonListBinding(Object obj, View view, int i2, RoundFloatingButton roundFloatingButton, FrameLayout frameLayout, IndexScroller indexScroller, RoundFloatingButton roundFloatingButton2, SharedViewPoolRecyclerView sharedViewPoolRecyclerView) {
        super(obj, view, i2);
        this.floatingButton = roundFloatingButton;
        this.listLayout = frameLayout;
        this.indexScroller = indexScroller;
        this.secondaryFloatingButton = roundFloatingButton2;
        this.recyclerView = sharedViewPoolRecyclerView;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public abstract void setVisible(boolean value);

    public abstract void setEnabled(boolean value);

    public abstract void setHandler(AddToPlaylistView handler);

    public AddToPlaylistView getHandler() {
        return handler;
    }
}
