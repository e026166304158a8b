/*
 * An abstract data-binding holder whose constructor hands the binding component, root and local
 * field count to ViewDataBinding and keeps one toolbar reference. getState reads back the
 * QuaraTiaAddArtistTracksViewModel field, which is null before it is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.room.queue.add.artist.tracks.QuaraTiaAddArtistTracksViewModel;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

/**
 * Holds the toolbar view with a close button. Its QuaraTiaAddArtistTracksViewModel state is
 * supplied only through setState.
 */
public abstract class SubTitleToolbarBinding2 extends ViewDataBinding {

    public final SubTitleWithCloseToolbarView toolbarView;

    protected QuaraTiaAddArtistTracksViewModel state;

    public SubTitleToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount, SubTitleWithCloseToolbarView toolbarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarView = toolbarView;
    }

    public abstract void setState(QuaraTiaAddArtistTracksViewModel state);

    public QuaraTiaAddArtistTracksViewModel getState() {
        return state;
    }
}
