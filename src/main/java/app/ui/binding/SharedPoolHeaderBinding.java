/*
 * Abstract data-binding base for a layout with a shared-pool recycler view and a text-on-image
 * header view. Mini-player state, an image request and an image callback sit in protected fields
 * with abstract setters that a concrete subclass implements; there is no inflate helper or getter.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ImageCallback;

import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.common.view.TextOnImageHeaderView;

public abstract class SharedPoolHeaderBinding extends ViewDataBinding {
    public final SharedViewPoolRecyclerView recyclerView;
    public final TextOnImageHeaderView headerView;
    protected MiniPlayerState miniPlayerState;
    protected EntityImageRequest entityImageRequest;
    protected ImageCallback imageCallback;

    public SharedPoolHeaderBinding(final Object obj, final View view, final int n, final SharedViewPoolRecyclerView recyclerView, final TextOnImageHeaderView headerView) {
        super(obj, view, n);
        this.recyclerView = recyclerView;
        this.headerView = headerView;
    }

    public abstract void setEntityImageRequest(final EntityImageRequest p0);

    public abstract void setImageCallback(final ImageCallback p0);

    public abstract void setMiniPlayerState(final MiniPlayerState p0);
}
