/*
 * Abstract base binding for a playlist menu dialog layout. It keeps the menu view handed over by
 * the subclass constructor, plus two protected variables: an item action listener and a menu view
 * model. The getters return only what the subclass setters have stored in those fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.playlist.menu.MenuActionListener;
import app.playlist.menu.PlaylistMenuViewModel;
import fm.awa.liverpool.ui.playlist.menu.PortPlaylistMenuDialogView;

public abstract class PortPlaylistMenuDialogBinding extends ViewDataBinding {

    public final PortPlaylistMenuDialogView menuView;
    protected MenuActionListener itemViewModel;
    protected PlaylistMenuViewModel menuViewModel;

    public PortPlaylistMenuDialogBinding(Object bindings, View root, int localFieldCount, PortPlaylistMenuDialogView menuView) {
        super(bindings, root, localFieldCount);
        this.menuView = menuView;
    }

    public abstract void setItemViewModel(MenuActionListener itemViewModel);
    public abstract void setMenuViewModel(PlaylistMenuViewModel menuViewModel);

    public MenuActionListener getItemViewModel() {
        return itemViewModel;
    }

    public PlaylistMenuViewModel getMenuViewModel() {
        return menuViewModel;
    }
}
