/*
 * Abstract data-binding holder wrapping a single my-playlist menu dialog view. It keeps a dialog
 * view model and a menu listener in protected fields. The setters that assign them are abstract,
 * and the getters return them, null until assigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import f.a.g.p.playlistmenu.MyPlaylistMenuListener;
import f.a.g.p.playlistmenu.MyPlaylistMenuViewModel;
import fm.awa.liverpool.ui.my_playlists.menu.PortMyPlaylistMenuDialogView;

public abstract class MyPlaylistMenuBinding extends ViewDataBinding {
    public final PortMyPlaylistMenuDialogView menuView;
    protected MyPlaylistMenuViewModel dialogModel;
    protected MyPlaylistMenuListener menuModel;

    public abstract void setDialogModel(MyPlaylistMenuViewModel myPlaylistMenuViewModel);

    public abstract void setMenuModel(MyPlaylistMenuListener myPlaylistMenuListener);

    public MyPlaylistMenuBinding(Object obj, View view, int i, PortMyPlaylistMenuDialogView portMyPlaylistMenuDialogView) {
        super(obj, view, i);
        this.menuView = portMyPlaylistMenuDialogView;
    }

    public MyPlaylistMenuViewModel getDialogModel() {
        return dialogModel;
    }

    public MyPlaylistMenuListener getMenuModel() {
        return menuModel;
    }
}
