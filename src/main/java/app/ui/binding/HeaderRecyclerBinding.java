/*
 * Base binding for a layout that combines a shared-pool RecyclerView with a text-on-image header.
 * It carries three bound values: a header image callback, an entity image request and the mini
 * player state. Subclasses fill these protected fields through the abstract setters. The getters
 * return the fields unchanged, so each one returns null until its field is assigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ImageCallback;

import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.common.view.TextOnImageHeaderView;

public abstract class HeaderRecyclerBinding extends ViewDataBinding {
    public final SharedViewPoolRecyclerView recyclerView;
    public final TextOnImageHeaderView headerView;
    protected ImageCallback headerState;
    protected EntityImageRequest entityImageRequest;
    protected MiniPlayerState miniPlayerState;

    /**
     * Only the two view references are stored; no listeners, tags or bound values are set here.
     */
    public HeaderRecyclerBinding(Object bindingComponent, View root, int localFieldCount, SharedViewPoolRecyclerView recyclerView, TextOnImageHeaderView headerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.headerView = headerView;
    }

    public abstract void setEntityImageRequest(EntityImageRequest entityImageRequest);

    public abstract void setHeaderState(ImageCallback headerState);

    public abstract void setMiniPlayerState(MiniPlayerState miniPlayerState);

    public EntityImageRequest getEntityImageRequest() {
        return entityImageRequest;
    }

    public ImageCallback getHeaderState() {
        return headerState;
    }

    public MiniPlayerState getMiniPlayerState() {
        return miniPlayerState;
    }
}
