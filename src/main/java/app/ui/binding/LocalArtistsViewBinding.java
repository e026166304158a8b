/*
 * Abstract data-binding base that exposes one PortLocalArtistsView from the bound layout as a
 * final field. The view model arrives through the abstract setValue. The mData field has no getter
 * here and starts null.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.library.artists.sort.LocalArtistsViewModel;
import fm.awa.liverpool.ui.local.artist.PortLocalArtistsView;

public abstract class LocalArtistsViewBinding extends ViewDataBinding {
    public final PortLocalArtistsView localArtistsView;
    public LocalArtistsViewModel mData;

    public abstract void setValue(LocalArtistsViewModel localArtistsViewModel);

    public LocalArtistsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, PortLocalArtistsView localArtistsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.localArtistsView = localArtistsView;
    }
}
