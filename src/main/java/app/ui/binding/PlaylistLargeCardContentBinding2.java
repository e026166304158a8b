/*
 * Wraps a single PlaylistLargeCardContentView as a public final field. There are no bound
 * variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.playlist.PlaylistLargeCardContentView;

public abstract class PlaylistLargeCardContentBinding2 extends ViewDataBinding {

    public final PlaylistLargeCardContentView contentView;

    /**
     * The object, root view and int go unchanged to ViewDataBinding; the content view is kept as
     * given.
     */
    public PlaylistLargeCardContentBinding2(Object obj, View view, int i, PlaylistLargeCardContentView playlistLargeCardContentView) {
        super(obj, view, i);
        this.contentView = playlistLargeCardContentView;
    }
}
