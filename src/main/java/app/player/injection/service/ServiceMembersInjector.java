/*
 * Assigns a DeepLinkNavigator, an InViewOwner and a ViewModelProvider.Factory to three fields of
 * an InterstitialDialogFragment, one per static method. No method checks its argument or depends
 * on another having run.
 */
package app.player.injection.service;

import app.deeplink2.DeepLinkNavigator;
import app.inview.InViewOwner;
import androidx.lifecycle.ViewModelProvider;

public final class ServiceMembersInjector {
    public static void setPlaybackListener(InterstitialDialogFragment interstitialDialogFragment, DeepLinkNavigator deepLinkNavigator) {
        interstitialDialogFragment.deepLinkNavigator = deepLinkNavigator;
    }

    public static void setPlaybackSource(InterstitialDialogFragment interstitialDialogFragment, InViewOwner inViewOwner) {
        interstitialDialogFragment.loggingLifecycleObserver = inViewOwner;
    }

    public static void setPlaybackCallback(InterstitialDialogFragment interstitialDialogFragment, ViewModelProvider.Factory factory) {
        interstitialDialogFragment.viewModelFactory = factory;
    }
}
