/*
 * Holds a SubTitleWithCloseToolbarView bound to a RoomRequestMyPlaylistDetailViewModel through an
 * abstract setter.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.roomrequest.playlist.detail.RoomRequestMyPlaylistDetailViewModel;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

public abstract class SubTitleCloseToolbarBinding extends ViewDataBinding {
    public final SubTitleWithCloseToolbarView toolbarView;
    // variables
    public RoomRequestMyPlaylistDetailViewModel mSubTitleItem;

    public SubTitleCloseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SubTitleWithCloseToolbarView toolbarView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarView = toolbarView;
    }
    /**
     * Only declared here; getSubTitleItem reads mSubTitleItem, which is null unless a subclass
     * stores a value.
     */
    public abstract void setSubTitleItem(RoomRequestMyPlaylistDetailViewModel subTitleItem);

    public RoomRequestMyPlaylistDetailViewModel getSubTitleItem() {
        return mSubTitleItem;
    }
}
