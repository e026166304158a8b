/*
 * Binding for a header drawn as text over an image, with a shared-pool recycler view below. It
 * holds three bound values: an image callback, a mini player state and an entity image request.
 * Each has an abstract setter left to a subclass and a getter that returns the stored field, null
 * until something is assigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ImageCallback;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.common.view.TextOnImageHeaderView;

public abstract class TextOnImageHeaderBinding extends ViewDataBinding {

    public final SharedViewPoolRecyclerView playlistLongTapRecyclerView;

    public final TextOnImageHeaderView textOnImageHeaderView;

    public ImageCallback mHeaderData;

    public MiniPlayerState mPlayerState;

    public EntityImageRequest mImageRequest;

    /**
     * Only the two views are kept here; the component, root and observable count go to
     * ViewDataBinding.
     */
    public TextOnImageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, SharedViewPoolRecyclerView playlistLongTapRecyclerView, TextOnImageHeaderView textOnImageHeaderView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playlistLongTapRecyclerView = playlistLongTapRecyclerView;
        this.textOnImageHeaderView = textOnImageHeaderView;
    }

    public abstract void setHeaderData(ImageCallback headerData);

    public abstract void setPlayerState(MiniPlayerState playerState);

    public abstract void setImageRequest(EntityImageRequest imageRequest);

    public ImageCallback getHeaderData() {
        return mHeaderData;
    }

    public MiniPlayerState getPlayerState() {
        return mPlayerState;
    }

    public EntityImageRequest getImageRequest() {
        return mImageRequest;
    }
}
