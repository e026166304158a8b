/*
 * Holds the dialog view of an artist menu layout and two bound values, menuData and menuHandler,
 * whose setters are abstract, so a concrete subclass decides how each value reaches the view.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.artist.menu.dialog.ArtistMenuListener;
import app.artist.menu.dialog.ArtistMenuViewModel;
import fm.awa.liverpool.ui.artist.menu.PortArtistMenuDialogView;

public abstract class ArtistMenuDialogBinding extends ViewDataBinding {


    public final PortArtistMenuDialogView dialogView;


    protected ArtistMenuListener menuData;


    protected ArtistMenuViewModel menuHandler;


    public ArtistMenuDialogBinding(Object bindingComponent, View root, int localFieldCount, PortArtistMenuDialogView dialogView) {
        super(bindingComponent, root, localFieldCount);
        this.dialogView = dialogView;
    }

    /**
     * The getters below only return the protected fields, so they see just what a subclass stores
     * there.
     */
    public abstract void setMenuData(ArtistMenuListener artistMenuListener);

    public abstract void setMenuHandler(ArtistMenuViewModel menuHandler);

    public ArtistMenuListener getMenuData() {
        return menuData;
    }

    public ArtistMenuViewModel getMenuHandler() {
        return menuHandler;
    }
}
