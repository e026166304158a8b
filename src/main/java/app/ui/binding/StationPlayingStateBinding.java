/*
 * Abstract binding with a public station field and an abstract setter that a subclass must supply;
 * the constructor only forwards the base values to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.genre.newalbums.GenreNewAlbumsViewModel;

public abstract class StationPlayingStateBinding extends ViewDataBinding {
    public GenreNewAlbumsViewModel stationState;

    public StationPlayingStateBinding(Object obj, View view, int i2) {
        super(obj, view, i2);
    }

    public abstract void setStation(GenreNewAlbumsViewModel genreNewAlbumsViewModel);
}
