/*
 * Abstract binding base that keeps a NotDownloadedArtistDetailViewModel; setModel is left
 * abstract, and getModel returns whatever the subclass stored in model, or null if nothing has
 * been stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.download.artist.detail2.NotDownloadedArtistDetailViewModel;

public abstract class ItemStateBinding extends ViewDataBinding {

    protected NotDownloadedArtistDetailViewModel model;

    public ItemStateBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setModel(@Nullable NotDownloadedArtistDetailViewModel viewModel);

    public NotDownloadedArtistDetailViewModel getModel() {
        return model;
    }
}
