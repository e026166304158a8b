/*
 * Abstract binding whose only variable is a NotDownloadedAlbumViewModel; setItemData is left to
 * subclasses and getItemData returns the stored mItemData, null until set.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.download.album.NotDownloadedAlbumViewModel;

public abstract class ContentItemBinding2 extends ViewDataBinding {
    public NotDownloadedAlbumViewModel mItemData;

    public ContentItemBinding2(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setItemData(NotDownloadedAlbumViewModel notDownloadedAlbumViewModel);

    public NotDownloadedAlbumViewModel getItemData() {
        return mItemData;
    }
}
