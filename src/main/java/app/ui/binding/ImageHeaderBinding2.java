/*
 * Abstract binding base for a header layout exposing a shared-pool recycler view and a
 * text-on-image header view, plus three bindable values: an image callback, an image request and a
 * mini player state. Concrete subclasses implement the setters; the getters here only return the
 * backing fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ImageCallback;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.common.view.TextOnImageHeaderView;

public abstract class ImageHeaderBinding2 extends ViewDataBinding {

    public final SharedViewPoolRecyclerView recyclerView;
    public final TextOnImageHeaderView headerView;

    public ImageCallback mImageCallback;
    public EntityImageRequest mImageRequest;
    public MiniPlayerState mMiniPlayerState;

    public ImageHeaderBinding2(Object bindingComponent, View root, int localFieldCount
        , SharedViewPoolRecyclerView recyclerView
        , TextOnImageHeaderView headerView
    ) {
        // The base constructor receives the count of observable local fields so it can size its
        // listener slots.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.headerView = headerView;
    }

    public abstract void setImageCallback(ImageCallback ImageCallback);

    public abstract void setImageRequest(EntityImageRequest ImageRequest);

    public abstract void setMiniPlayerState(MiniPlayerState MiniPlayerState);

    public ImageCallback getImageCallback() {
        return mImageCallback;
    }

    public EntityImageRequest getImageRequest() {
        return mImageRequest;
    }

    public MiniPlayerState getMiniPlayerState() {
        return mMiniPlayerState;
    }
}
