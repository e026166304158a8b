/*
 * Fills six fields of a WebModalFragment, one per static method, with no argument checks. Three
 * navigators of distinct types go into three separate fields, alongside an InViewOwner, a
 * PopUpManager and a ViewModelProvider.Factory. No setter reads another's field, so any call order
 * gives the same end state.
 */
package app.player.injection.queue;

import app.deeplink2.DeepLinkNavigator;
import app.inview.InViewOwner;
import app.launch.AppStoreNavigator;
import app.launch.FragmentNavigator;
import androidx.lifecycle.ViewModelProvider;
import ui.popup.PopUpManager;

public final class QueueMembersInjector {
    public static void setQueueItems(WebModalFragment webModalFragment, FragmentNavigator fragmentNavigator) {
        webModalFragment.contentNavigator = fragmentNavigator;
    }

    /**
     * The DeepLinkNavigator is kept apart from the FragmentNavigator in contentNavigator and the
     * AppStoreNavigator in externalNavigator.
     */
    public static void setQueueListener(WebModalFragment webModalFragment, DeepLinkNavigator deepLinkNavigator) {
        webModalFragment.deepLinkNavigator = deepLinkNavigator;
    }

    public static void setQueueSource(WebModalFragment webModalFragment, AppStoreNavigator appStoreNavigator) {
        webModalFragment.externalNavigator = appStoreNavigator;
    }

    public static void setQueueRepository(WebModalFragment webModalFragment, InViewOwner inViewOwner) {
        webModalFragment.loggingLifecycleObserver = inViewOwner;
    }

    public static void setQueueState(WebModalFragment webModalFragment, PopUpManager popUpManager) {
        webModalFragment.popUpNavigator = popUpManager;
    }

    public static void setQueueCallback(WebModalFragment webModalFragment, ViewModelProvider.Factory factory) {
        webModalFragment.viewModelFactory = factory;
    }
}
