/*
 * Abstract data-binding base exposing the layout's PortMoodOfficialPlaylistsView and the
 * MoodOfficialPlaylistsViewModel that a subclass binds through setViewData; getViewData returns
 * the protected viewData field as it stands.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.mood.official.MoodOfficialPlaylistsViewModel;
import fm.awa.liverpool.ui.mood.official.PortMoodOfficialPlaylistsView;

public abstract class MoodOfficialPlaylistsBinding extends ViewDataBinding {
    public final PortMoodOfficialPlaylistsView playlistsView;
    protected MoodOfficialPlaylistsViewModel viewData;

    /**
     * The playlists view is fixed at construction, while the view model can be replaced later
     * through setViewData.
     */
    public MoodOfficialPlaylistsBinding(Object component, View root, int localFieldCount, PortMoodOfficialPlaylistsView playlistsView2) {
        super(component, root, localFieldCount);
        this.playlistsView = playlistsView2;
    }

    public abstract void setViewData(MoodOfficialPlaylistsViewModel moodOfficialPlaylistsViewModel);

    public MoodOfficialPlaylistsViewModel getViewData() {
        return viewData;
    }
}
