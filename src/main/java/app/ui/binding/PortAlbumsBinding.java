/*
 * Holds a PortLocalAlbumsView and a LocalAlbumsViewModel field for a layout binding; concrete
 * subclasses implement setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.localalbums.LocalAlbumsViewModel;
import fm.awa.liverpool.ui.local.album.PortLocalAlbumsView;

public abstract class PortAlbumsBinding extends ViewDataBinding
{
    public final PortLocalAlbumsView albumsView;
    public LocalAlbumsViewModel mPlayerViewModel;
    
    public PortAlbumsBinding(final Object o, final View view, final int n, final PortLocalAlbumsView albumsView) {
        super(o, view, n);
        this.albumsView = albumsView;
    }
    
    public abstract void setViewModel(final LocalAlbumsViewModel p0);
}
