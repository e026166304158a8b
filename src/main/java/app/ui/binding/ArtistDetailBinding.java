/*
 * Keeps the artist detail view and title toolbar from its layout, plus one ArtistDetailPresenter
 * variable whose setter a concrete subclass supplies.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.artist.detail.ArtistDetailPresenter;
import fm.awa.liverpool.ui.artist.detail.PortArtistDetailView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public abstract class ArtistDetailBinding extends ViewDataBinding {
    public final PortArtistDetailView artistDetailView;
    public final TitleToolbarView toolbarView;
    // variables
    public ArtistDetailPresenter mDetailItem;

    public ArtistDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PortArtistDetailView artistDetailView
        , TitleToolbarView toolbarView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.artistDetailView = artistDetailView;
        this.toolbarView = toolbarView;
    }
    /**
     * Implemented by a subclass; getDetailItem returns mDetailItem, so what it reports depends on
     * the subclass storing the value there.
     */
    public abstract void setDetailItem(ArtistDetailPresenter detailItem);

    public ArtistDetailPresenter getDetailItem() {
        return mDetailItem;
    }
}
