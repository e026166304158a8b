package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.album.AlbumLineView;

/**
 * Binding for R.layout.swipe_able_album_line_view: the album line that swipes inside its frame.
 * It has no variables.
 */
public abstract class AlbumLineBindingBase extends ViewDataBinding {

    public final AlbumLineView swipeAbleContent;

    public AlbumLineBindingBase(Object bindingComponent, View root, int localFieldCount, AlbumLineView swipeAbleContent) {
        super(bindingComponent, root, localFieldCount);
        this.swipeAbleContent = swipeAbleContent;
    }
}
