/*
 * Abstract binding base for a header layout made of a SharedViewPoolRecyclerView and a
 * TextOnImageHeaderView. It carries three bindable values: a header ImageCallback, a
 * MiniPlayerState and an EntityImageRequest. Subclasses implement the setters; the getters only
 * return the stored fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ImageCallback;

import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.common.view.TextOnImageHeaderView;

public abstract class SharedHeaderBinding extends ViewDataBinding {
    @NonNull
    public final SharedViewPoolRecyclerView recyclerView;
    @Bindable
    public ImageCallback mHeaderItem;
    @Bindable
    public MiniPlayerState mPlayerState;
    @Bindable
    public EntityImageRequest mImageRequest;
    @NonNull
    public final TextOnImageHeaderView headerView;

    /**
     * Both views arrive already located; the local field count goes to ViewDataBinding for the
     * observer slots a subclass registers.
     */
    public SharedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, SharedViewPoolRecyclerView recyclerView, TextOnImageHeaderView headerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.headerView = headerView;
    }

    public abstract void setHeaderItem(@Nullable ImageCallback headerItem);

    public abstract void setPlayerState(@Nullable MiniPlayerState playerState);

    public abstract void setImageRequest(@Nullable EntityImageRequest imageRequest);

    public ImageCallback getHeaderItem() {
        return mHeaderItem;
    }

    public MiniPlayerState getPlayerState() {
        return mPlayerState;
    }

    public EntityImageRequest getImageRequest() {
        return mImageRequest;
    }
}
