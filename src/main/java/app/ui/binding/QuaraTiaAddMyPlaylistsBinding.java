/*
 * An abstract data-binding holder whose constructor forwards the binding component, root and local
 * field count to ViewDataBinding before storing the two view references. getState returns whatever
 * QuaraTiaAddMyPlaylistsViewModel has been stored, or null if none has.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.myplaylist.sort.QuaraTiaAddMyPlaylistsViewModel;
import fm.awa.liverpool.ui.room.queue.add.my_playlist.PortQuaraTiaAddMyPlaylistsView;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

/**
 * Pairs the my-playlists list view with its toolbar. A single QuaraTiaAddMyPlaylistsViewModel
 * field holds the state, and setState is left to subclasses.
 */
public abstract class QuaraTiaAddMyPlaylistsBinding extends ViewDataBinding {

    public final PortQuaraTiaAddMyPlaylistsView myPlaylistsView;

    public final SubTitleWithCloseToolbarView toolbarView;

    protected QuaraTiaAddMyPlaylistsViewModel state;

    /**
     * Both views are final and assigned once here, so a subclass cannot replace them after
     * construction.
     */
    public QuaraTiaAddMyPlaylistsBinding(Object _bindingComponent, View _root, int _localFieldCount, PortQuaraTiaAddMyPlaylistsView myPlaylistsView, SubTitleWithCloseToolbarView toolbarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myPlaylistsView = myPlaylistsView;
        this.toolbarView = toolbarView;
    }

    public abstract void setState(QuaraTiaAddMyPlaylistsViewModel state);

    public QuaraTiaAddMyPlaylistsViewModel getState() {
        return state;
    }
}
