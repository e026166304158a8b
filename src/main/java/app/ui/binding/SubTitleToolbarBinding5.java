/*
 * Abstract binding that pairs one SubTitleToolbarView with an ArtistPlaylistsViewModel variable. A
 * concrete subclass implements setToolbarState, and getToolbarState returns the stored field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.artist.playlists.ArtistPlaylistsViewModel;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleToolbarView;

public abstract class SubTitleToolbarBinding5 extends ViewDataBinding {
    /**
     * Null until a value is stored, and returned as is by getToolbarState.
     */
    public ArtistPlaylistsViewModel mToolbarState;

    @NonNull
    public final SubTitleToolbarView toolbarView;

    public SubTitleToolbarBinding5(Object _bindingComponent, View _root, int _localFieldCount,
        SubTitleToolbarView toolbarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarView = toolbarView;
    }

    public abstract void setToolbarState(@Nullable ArtistPlaylistsViewModel toolbarState);

    public ArtistPlaylistsViewModel getToolbarState() {
        return mToolbarState;
    }
}
