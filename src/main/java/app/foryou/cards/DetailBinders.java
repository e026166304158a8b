/*
 * Static setters that write ForYouFragment fields directly with no validation, so null is stored
 * as given and a later call replaces the earlier value. Each target field must be visible from
 * this package.
 */
package app.foryou.cards;

import app.deeplink2.DeepLinkNavigator;
import app.feed.ui.HomeViewModel;
import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import ui.popup.PopUpManager;
import androidx.lifecycle.ViewModelProvider;

public final class DetailBinders {

    public static void setItems(ForYouFragment instance, FragmentNavigator param) {
        instance.contentNavigator = param;
    }

    public static void setHeader(ForYouFragment instance, DeepLinkNavigator param) {
        instance.deepLinkNavigator = param;
    }

    /**
     * setAdapter stores a HomeViewModel in homeViewModel.
     */
    public static void setAdapter(ForYouFragment instance, HomeViewModel param) {
        instance.homeViewModel = param;
    }

    public static void setFooter(ForYouFragment instance, InViewOwner param) {
        instance.loggingLifecycleObserver = param;
    }

    /**
     * setDecorator puts the PopUpManager into loggingHelper.
     */
    public static void setDecorator(ForYouFragment instance, PopUpManager param) {
        instance.loggingHelper = param;
    }

    public static void setLifecycle(ForYouFragment instance, ViewModelProvider.Factory param) {
        instance.viewModelFactory = param;
    }

}
