/*
 * Holds one ArtistsRankingPresenter variable for a layout with no referenced child views. A
 * concrete subclass implements setItemModel, and getItemModel returns the stored field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.comment.ranking.artists.ArtistsRankingPresenter;

public abstract class AlbumItemBinding extends ViewDataBinding {
    // variables
    public ArtistsRankingPresenter mItemModel;

    public AlbumItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItemModel(ArtistsRankingPresenter itemModel);

    public ArtistsRankingPresenter getItemModel() {
        return mItemModel;
    }
}
