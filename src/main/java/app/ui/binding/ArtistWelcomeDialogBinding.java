/*
 * Holds the dialog view of an inflated layout and two bindable values: a view model kept in state
 * and a dismiss callback kept in actions. Subclasses implement both setters, and each getter
 * returns whatever was last written to its protected field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.player.binder.x1.e.o.ArtistWelcomeViewModel;
import app.player.binder.x1.e.o.DismissCallback;
import fm.awa.liverpool.ui.subscription.artist.welcome.PortSubscriptionArtistWelcomeDialogView;

public abstract class ArtistWelcomeDialogBinding extends ViewDataBinding {

    protected ArtistWelcomeViewModel state;

    protected DismissCallback actions;

    public final PortSubscriptionArtistWelcomeDialogView dialogView;

    public ArtistWelcomeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PortSubscriptionArtistWelcomeDialogView dialogView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogView = dialogView;
    }

    /**
     * getState only reads the state field, so an implementation must assign it for the new value
     * to be seen.
     */
    public abstract void setState(ArtistWelcomeViewModel State);
    public abstract void setActions(DismissCallback Actions);

    public ArtistWelcomeViewModel getState() {
        return state;
    }

    public DismissCallback getActions() {
        return actions;
    }
}
