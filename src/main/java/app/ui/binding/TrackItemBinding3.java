/*
 * Carries one QuaraTiaAddArtistAlbumsViewModel variable for a layout with no referenced child
 * views; a subclass stores it through setItemModel and getItemModel returns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.room.queue.add.artist.albums.QuaraTiaAddArtistAlbumsViewModel;

public abstract class TrackItemBinding3 extends ViewDataBinding {
    // variables
    public QuaraTiaAddArtistAlbumsViewModel mItemModel;

    public TrackItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItemModel(QuaraTiaAddArtistAlbumsViewModel itemModel);

    public QuaraTiaAddArtistAlbumsViewModel getItemModel() {
        return mItemModel;
    }
}
