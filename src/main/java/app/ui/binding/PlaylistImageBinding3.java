/*
 * Declares an abstract binding for a layout holding an ImageView and a PlaylistImageView. It has
 * two variables, a FullScreenImageDialog state and its dismiss listener. The getters read the
 * m-prefixed fields directly, and the setters are left to a subclass.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import f.a.g.p.fullscreenimage.FullScreenImageDialog;
import fm.awa.liverpool.ui.playlist.PlaylistImageView;

public abstract class PlaylistImageBinding3 extends ViewDataBinding {

    public FullScreenImageDialog.FullScreenImageState mArtworkData;

    public FullScreenImageDialog.OnDismissListener mArtworkHandler;

    public final android.widget.ImageView imageView
            ;
    public final PlaylistImageView playlistImageView
            ;
    /**
     * Stores the two views that the caller has already found and passes localFieldCount to
     * ViewDataBinding.
     */
    public PlaylistImageBinding3(Object bindingComponent, android.view.View root_,
        int localFieldCount, android.widget.ImageView imageView,
        PlaylistImageView playlistImageView) {
        super(bindingComponent, root_, localFieldCount);
        this.imageView = imageView;
        this.playlistImageView = playlistImageView;
    }

    public abstract void setArtworkHandler(FullScreenImageDialog.OnDismissListener artworkHandler);

    public abstract void setArtworkData(FullScreenImageDialog.FullScreenImageState artworkData);

    public FullScreenImageDialog.OnDismissListener getArtworkHandler() {
        return mArtworkHandler;
    }

    public FullScreenImageDialog.FullScreenImageState getArtworkData() {
        return mArtworkData;
    }
}
