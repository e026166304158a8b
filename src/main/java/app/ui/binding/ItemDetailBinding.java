/*
 * Declares an abstract data-binding base with one variable, a NotDownloadedPlaylistViewModel kept
 * in model; subclasses implement setModel, and this class offers no getter for it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.download.notdownloaded.playlist.NotDownloadedPlaylistViewModel;

public abstract class ItemDetailBinding extends ViewDataBinding {

    protected NotDownloadedPlaylistViewModel model;

    public ItemDetailBinding(final Object bindingComponent, final View root, final int fieldCount) {
        super(bindingComponent, root, fieldCount);
    }

    public abstract void setModel(final NotDownloadedPlaylistViewModel model);

}
