package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.ui.track.playlists.TrackAppearsOnPlaylistsPresenter;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleToolbarView;

/**
 * Base of PlaylistToolbarBinding: the views it reads by name and its variables. The setters are abstract, so
 * the concrete binding owns the dirty bits and the rebind.
 */
public abstract class SubTitleToolbarBindingBase2 extends ViewDataBinding {

    public final SubTitleToolbarView subTitleToolbar;

    protected TrackAppearsOnPlaylistsPresenter subTitleData;

    public SubTitleToolbarBindingBase2(Object bindingComponent, View root, int localFieldCount, SubTitleToolbarView subTitleToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.subTitleToolbar = subTitleToolbar;
    }

    public TrackAppearsOnPlaylistsPresenter getSubTitleData() {
        return this.subTitleData;
    }

    public abstract void setSubTitleData(TrackAppearsOnPlaylistsPresenter trackAppearsOnPlaylistsPresenter);
}
