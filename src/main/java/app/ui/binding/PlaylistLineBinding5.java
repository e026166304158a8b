/*
 * Abstract binding for an indexed playlist row that pairs a sort index label with the playlist
 * line view; the subclass's setItem stores the row model in mItem, and getItem returns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.playlist.card.IndexedPlaylistLineView;
import fm.awa.liverpool.ui.common.view.SortIndexLabelTextView;
import fm.awa.liverpool.ui.playlist.PlaylistLineView;

public abstract class PlaylistLineBinding5 extends ViewDataBinding {

    public final SortIndexLabelTextView sortIndexLabel;
    public final PlaylistLineView playlistLine;

    /**
     * Stays null until the subclass's setItem is first called.
     */
    public IndexedPlaylistLineView.PlaylistLineViewModel mItem;

    public PlaylistLineBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , SortIndexLabelTextView sortIndexLabel
        , PlaylistLineView playlistLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sortIndexLabel = sortIndexLabel;
        this.playlistLine = playlistLine;
    }

    public abstract void setItem(IndexedPlaylistLineView.PlaylistLineViewModel Item);
    public IndexedPlaylistLineView.PlaylistLineViewModel getItem() {
        return mItem;
    }

}
