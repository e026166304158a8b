/*
 * Abstract binding for three text views, body, subtitle and title, which are fixed in the
 * constructor, with two variables: a WelcomeMessageState presenter and a DismissCallback.
 * Subclasses implement both setters, and the getters return the protected fields; getPresenter is
 * marked nullable because nothing is stored until setPresenter runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.player.binder.x1.e.o.DismissCallback;
import fm.awa.liverpool.ui.subscription.artist.welcome.PortSubscriptionArtistWelcomeDialogView;

public abstract class SubscriptionArtistWelcomeDialogBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    // variables
    protected PortSubscriptionArtistWelcomeDialogView.WelcomeMessageState presenter;
    protected DismissCallback viewData;


    /**
     * The subclass constructor passes the views in body, subtitle, title order.
     */
    public SubscriptionArtistWelcomeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bodyText, TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyText = bodyText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setPresenter( @Nullable PortSubscriptionArtistWelcomeDialogView.WelcomeMessageState presenter);
    @Nullable
    public PortSubscriptionArtistWelcomeDialogView.WelcomeMessageState getPresenter() {
        return presenter;
    }
    public abstract void setViewData( @Nullable DismissCallback viewData);

    public DismissCallback getViewData() {
        return viewData;
    }
}
