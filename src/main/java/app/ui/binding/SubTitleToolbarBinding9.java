/*
 * Holds a SubTitleWithCloseToolbarView bound to a RoomRequestArtistDetailViewModel through an
 * abstract setter.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.room.request.artist.detail.RoomRequestArtistDetailViewModel;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

public abstract class SubTitleToolbarBinding9 extends ViewDataBinding {
    public final SubTitleWithCloseToolbarView toolbarView;
    // variables
    public RoomRequestArtistDetailViewModel mTitleItem;

    public SubTitleToolbarBinding9(Object _bindingComponent, View _root, int _localFieldCount
        , SubTitleWithCloseToolbarView toolbarView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarView = toolbarView;
    }
    /**
     * Only declared here; getTitleItem reads mTitleItem, which is null unless a subclass stores a
     * value.
     */
    public abstract void setTitleItem(RoomRequestArtistDetailViewModel titleItem);

    public RoomRequestArtistDetailViewModel getTitleItem() {
        return mTitleItem;
    }
}
