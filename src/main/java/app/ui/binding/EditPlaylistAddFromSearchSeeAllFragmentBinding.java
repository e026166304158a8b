package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.playlist.edit.search.results.EditPlaylistAddFromSearchSeeAllViewModel;

/**
 * Base binding for the edit_playlist_add_from_search_see_all_fragment layout. It has no view
 * fields and only carries the see-all view model, which stays null until set.
 */
public abstract class EditPlaylistAddFromSearchSeeAllFragmentBinding extends ViewDataBinding {

    protected EditPlaylistAddFromSearchSeeAllViewModel item;

    public EditPlaylistAddFromSearchSeeAllFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable EditPlaylistAddFromSearchSeeAllViewModel item);

    @Nullable
    public EditPlaylistAddFromSearchSeeAllViewModel getItem() {
        return item;
    }
}
