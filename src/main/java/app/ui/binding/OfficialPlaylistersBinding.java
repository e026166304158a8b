/*
 * Abstract data-binding class for an official playlisters screen: it exposes the playlisters view
 * and a title toolbar as final fields, and holds a view model that generated subclasses assign
 * through setModel and getModel returns.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.dalrevan.OfficialPlaylistersViewModel;
import fm.awa.liverpool.ui.dalrevan.PortOfficialPlaylistersView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public abstract class OfficialPlaylistersBinding extends ViewDataBinding {

    protected OfficialPlaylistersViewModel model;
    public final PortOfficialPlaylistersView playlistersView;
    public final TitleToolbarView toolbar;

    public OfficialPlaylistersBinding(Object obj, View view, int localFieldCount, PortOfficialPlaylistersView portOfficialPlaylistersView, TitleToolbarView titleToolbarView) {
        super(obj, view, localFieldCount);
        this.playlistersView = portOfficialPlaylistersView;
        this.toolbar = titleToolbarView;
    }

    /**
     * Implementations store the model in the protected field that getModel reads.
     */
    public abstract void setModel(OfficialPlaylistersViewModel officialPlaylistersViewModel);

    public OfficialPlaylistersViewModel getModel() {
        return model;
    }
}
