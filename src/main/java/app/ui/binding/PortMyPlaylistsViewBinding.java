/*
 * Abstract binding that keeps one PortMyPlaylistsView and one MyPlaylistViewModel variable;
 * subclasses implement setViewData, and getViewData returns mViewData, null until set.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.myplaylist.list.MyPlaylistViewModel;
import fm.awa.liverpool.ui.my_playlists.PortMyPlaylistsView;

public abstract class PortMyPlaylistsViewBinding extends ViewDataBinding {
    public final PortMyPlaylistsView playlistsView;
    public MyPlaylistViewModel mViewData;

    public PortMyPlaylistsViewBinding(Object obj, View view, int i, PortMyPlaylistsView portMyPlaylistsView) {
        super(obj, view, i);
        this.playlistsView = portMyPlaylistsView;
    }

    public abstract void setViewData(MyPlaylistViewModel myPlaylistViewModel);

    public MyPlaylistViewModel getViewData() {
        return mViewData;
    }
}
