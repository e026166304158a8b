/*
 * Base binding for the start-discovery artists screen. It holds the header container, content
 * container and artists view passed to its constructor. The presenter field is read through
 * getPresenter; nothing here writes it, and the abstract setPresenter leaves that to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.startdiscovery.artists.StartDiscoveryArtistsViewModel;
import fm.awa.liverpool.ui.start_discovery.artists.PortStartDiscoveryArtistsView;

public abstract class StartDiscoveryArtistsBinding extends ViewDataBinding {
    public final FrameLayout contentContainer;
    public final PortStartDiscoveryArtistsView artistsView;
    public final FrameLayout headerContainer;
    protected StartDiscoveryArtistsViewModel presenter;

    public abstract void setPresenter(StartDiscoveryArtistsViewModel startDiscoveryArtistsViewModel);

    public StartDiscoveryArtistsBinding(Object obj, View view, int i, FrameLayout headerContainer, FrameLayout contentContainer, PortStartDiscoveryArtistsView artistsView) {
        super(obj, view, i);
        this.headerContainer = headerContainer;
        this.contentContainer = contentContainer;
        this.artistsView = artistsView;
    }

    public StartDiscoveryArtistsViewModel getPresenter() {
        return presenter;
    }
}
