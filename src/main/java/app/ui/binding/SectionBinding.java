/*
 * Abstract data-binding holder with no view fields of its own and one variable, a
 * GenreMoodEssentialsPlaylistsViewModel kept in mViewData; a subclass implements setViewData, and
 * getViewData returns the stored field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.essentials.playlists.GenreMoodEssentialsPlaylistsViewModel;

public abstract class  SectionBinding extends ViewDataBinding {

    public GenreMoodEssentialsPlaylistsViewModel mViewData;

    public  SectionBinding(Object _bindingComponent, View _root, int _localFieldCount
)  {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewData(@Nullable GenreMoodEssentialsPlaylistsViewModel ViewData);

    public GenreMoodEssentialsPlaylistsViewModel getViewData() {
        return mViewData;
    }
}
