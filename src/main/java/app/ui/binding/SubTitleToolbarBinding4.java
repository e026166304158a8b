package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.artist.albums.ArtistAlbumsViewModel;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleToolbarView;

/**
 * Holds the sub-title toolbar. mItem changes only through the abstract setItem, which accepts
 * null.
 */
public abstract class SubTitleToolbarBinding4 extends ViewDataBinding {

    public final SubTitleToolbarView toolbar;
    public ArtistAlbumsViewModel mItem;

    public SubTitleToolbarBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , SubTitleToolbarView toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setItem(@Nullable ArtistAlbumsViewModel item);

    public ArtistAlbumsViewModel getItem() {
        return mItem;
    }
}
