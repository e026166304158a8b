/*
 * Abstract data-binding holder for a text-on-image header over a shared-pool recycler view. It
 * keeps an image request, a header callback and a mini-player state in protected fields, whose
 * setters are abstract and whose getters return them as stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ImageCallback;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.common.view.TextOnImageHeaderView;

public abstract class EntityImageHeaderBinding extends ViewDataBinding {
    protected EntityImageRequest imageRequest;
    protected MiniPlayerState miniPlayerState;
    protected ImageCallback headerModel;
    public final SharedViewPoolRecyclerView recyclerView;
    public final TextOnImageHeaderView headerView;

    public abstract void setImageRequest(EntityImageRequest entityImageRequest);

    public abstract void setHeaderModel(ImageCallback imageCallback);

    public abstract void setMiniPlayerState(MiniPlayerState miniPlayerState);

    /**
     * Only the two child views are set here. The three model fields start null, so the getters
     * return null before any value is stored.
     */
    public EntityImageHeaderBinding(Object obj, View view, int i, SharedViewPoolRecyclerView sharedViewPoolRecyclerView, TextOnImageHeaderView textOnImageHeaderView) {
        super(obj, view, i);
        this.recyclerView = sharedViewPoolRecyclerView;
        this.headerView = textOnImageHeaderView;
    }

    public EntityImageRequest getImageRequest() {
        return imageRequest;
    }

    public ImageCallback getHeaderModel() {
        return headerModel;
    }

    public MiniPlayerState getMiniPlayerState() {
        return miniPlayerState;
    }
}
