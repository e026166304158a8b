/*
 * Abstract binding with no bound views, carrying an album-detail view model in a protected field.
 * A subclass's setItems stores the model, and getItems returns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.edit_playlist.add.album.detail.view.EditPlaylistAddFromAlbumViewModel;

public abstract class ItemDataBinding extends ViewDataBinding {

    protected EditPlaylistAddFromAlbumViewModel items;

    public ItemDataBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItems(@Nullable EditPlaylistAddFromAlbumViewModel items);

    public EditPlaylistAddFromAlbumViewModel getItems() {
        return items;
    }
}
