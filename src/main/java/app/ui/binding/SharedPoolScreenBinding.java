/*
 * Declares the bound views and three variables of a screen built around a shared-pool recycler
 * view, an index scroller and two frame containers. Subclasses receive the views through the
 * constructor and implement the three setters. The getters here only read the protected fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.library.artists.sort.LocalArtistsView;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public abstract class SharedPoolScreenBinding extends ViewDataBinding {
    @Nullable
    protected MiniPlayerState state;
    protected boolean enabled;
    @Nullable
    protected LocalArtistsView listener;
    @NonNull
    public final FrameLayout container;
    /**
     * This view and the recycler view below may be null, as the constructor annotations allow, so
     * callers must check them before use.
     */
    public final IndexScroller indexScroller;
    public final SharedViewPoolRecyclerView recyclerView;
    @NonNull
    public final FrameLayout extraContainer;

    public SharedPoolScreenBinding(Object obj, View view, int binding, @NonNull FrameLayout container, @Nullable IndexScroller indexScroller, @Nullable SharedViewPoolRecyclerView recyclerView, @NonNull FrameLayout extraContainer) {
        super(obj, view, binding);
        this.container = container;
        this.indexScroller = indexScroller;
        this.recyclerView = recyclerView;
        this.extraContainer = extraContainer;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public abstract void setEnabled(boolean enabled);

    public abstract void setListener(@Nullable LocalArtistsView listener);

    public abstract void setState(@Nullable MiniPlayerState state);

    public LocalArtistsView getListener() {
        return listener;
    }

    public MiniPlayerState getState() {
        return state;
    }
}
