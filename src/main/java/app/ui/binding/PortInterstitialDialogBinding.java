/*
 * Abstract binding base wrapping one PortInterstitialDialogView and two variables, an
 * InterstitialViewModel and a DialogCallbacks object. Subclasses implement both setters, and the
 * getters return the protected fields, which this class never assigns.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.player.injection.service.DialogCallbacks;
import app.player.injection.service.InterstitialViewModel;
import fm.awa.liverpool.ui.interstitial.PortInterstitialDialogView;

public abstract class PortInterstitialDialogBinding extends ViewDataBinding
{

    public final PortInterstitialDialogView dialogView;

    protected DialogCallbacks controlsState;

    protected InterstitialViewModel playerState;

    public PortInterstitialDialogBinding(Object bindingComponent, View root, int localFieldCount, PortInterstitialDialogView dialogView
    )
    {
        super(bindingComponent, root, localFieldCount);
        // The dialog view is fixed here, while the two variables can be replaced later through the
        // setters.
        this.dialogView = dialogView;
    }

    public abstract void setPlayerState(InterstitialViewModel playerState);

    public abstract void setControlsState(DialogCallbacks controlsState);

    public InterstitialViewModel getPlayerState() {
        return playerState;
    }

    public DialogCallbacks getControlsState() {
        return controlsState;
    }
}
