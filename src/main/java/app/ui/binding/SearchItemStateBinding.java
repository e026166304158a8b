/*
 * Abstract binding with no view fields and one EditPlaylistAddFromArtistViewModel variable;
 * subclasses implement setItemState, and getItemState returns the protected field, which is null
 * until it is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.playlist.add.artist.detail.EditPlaylistAddFromArtistViewModel;

public abstract class SearchItemStateBinding extends ViewDataBinding {

    protected EditPlaylistAddFromArtistViewModel itemState;

    public SearchItemStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItemState(EditPlaylistAddFromArtistViewModel itemState);

    public EditPlaylistAddFromArtistViewModel getItemState() {
        return itemState;
    }
}
