/*
 * Wraps a layout whose single referenced view is the add-from-playlist screen view, together with
 * the view model bound to it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.editplaylist.addfavorite.EditPlaylistAddFromPlaylistViewModel;
import fm.awa.liverpool.ui.edit_playlist.add.playlist.PortEditPlaylistAddFromPlaylistView;

public abstract class EditPlaylistAddFromPlaylistBinding extends ViewDataBinding {

    public final PortEditPlaylistAddFromPlaylistView addFromPlaylistView;

    /**
     * Written only outside this class through the abstract setAddModel; getAddModel returns null
     * until then.
     */
    protected EditPlaylistAddFromPlaylistViewModel addModel;

    /**
     * The int goes to ViewDataBinding as the count of observable local fields.
     */
    public EditPlaylistAddFromPlaylistBinding(Object obj, View view, int i2, PortEditPlaylistAddFromPlaylistView portEditPlaylistAddFromPlaylistView) {
        super(obj, view, i2);
        this.addFromPlaylistView = portEditPlaylistAddFromPlaylistView;
    }

    public abstract void setAddModel(EditPlaylistAddFromPlaylistViewModel editPlaylistAddFromPlaylistViewModel);

    public EditPlaylistAddFromPlaylistViewModel getAddModel() {
        return addModel;
    }
}
