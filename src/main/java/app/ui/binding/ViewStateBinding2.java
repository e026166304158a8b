/*
 * Holds no views of its own, only a NotDownloadedArtistsViewModel variable in menuState, which
 * getMenuState returns and the abstract setMenuState leaves a subclass to assign.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.download.artist2.NotDownloadedArtistsViewModel;

public abstract class ViewStateBinding2 extends ViewDataBinding {

    protected NotDownloadedArtistsViewModel menuState;

    public abstract void setMenuState(NotDownloadedArtistsViewModel notDownloadedArtistsViewModel);

    public ViewStateBinding2(Object _bindingComponent, View _root, int _localFieldCount){
        super(_bindingComponent, _root, _localFieldCount);
    }

    public NotDownloadedArtistsViewModel getMenuState() {
        return menuState;
    }
}
