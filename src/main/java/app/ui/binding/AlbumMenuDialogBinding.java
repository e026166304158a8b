/*
 * An abstract data-binding holder for an album menu dialog. The constructor passes the binding
 * component, root view and local field count to ViewDataBinding and keeps the dialog view.
 * Subclasses implement the two setters, and the getters read back the protected fields those
 * setters are meant to fill.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.album.menu.AlbumMenuListener;
import app.album.menu.AlbumMenuViewModel;
import fm.awa.liverpool.ui.album.menu.PortAlbumMenuDialogView;

public abstract class AlbumMenuDialogBinding extends ViewDataBinding {

    public final PortAlbumMenuDialogView dialogView;

    /**
     * Typed AlbumMenuListener. No code here assigns it, so getMenuState returns null until it is
     * set.
     */
    protected AlbumMenuListener menuState;

    protected AlbumMenuViewModel menuCallbacks;

    public AlbumMenuDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, PortAlbumMenuDialogView dialogView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogView = dialogView;
    }

    public abstract void setMenuState(AlbumMenuListener menuState);

    public abstract void setMenuCallbacks(AlbumMenuViewModel menuCallbacks);

    public AlbumMenuListener getMenuState() {
        return menuState;
    }

    public AlbumMenuViewModel getMenuCallbacks() {
        return menuCallbacks;
    }
}
