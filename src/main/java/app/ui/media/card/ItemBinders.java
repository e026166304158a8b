/*
 * Static setters that write FocusFragment fields directly with no checks. A null argument is
 * stored as null, and a repeat call overwrites the previous value.
 */
package app.ui.media.card;

import app.deeplink2.DeepLinkNavigator;
import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import app.ranking.userlist.UserProfileNavigator;
import androidx.lifecycle.ViewModelProvider;

public final class ItemBinders {

    public static void setItems(FocusFragment instance, FragmentNavigator param) {
        instance.contentNavigator = param;
    }

    /**
     * setHeader fills deepLinkNavigator.
     */
    public static void setHeader(FocusFragment instance, DeepLinkNavigator param) {
        instance.deepLinkNavigator = param;
    }

    public static void setFooter(FocusFragment instance, InViewOwner param) {
        instance.loggingLifecycleObserver = param;
    }

    /**
     * setDecorator fills userProfileRouter with the UserProfileNavigator.
     */
    public static void setDecorator(FocusFragment instance, UserProfileNavigator param) {
        instance.userProfileRouter = param;
    }

    public static void setLifecycle(FocusFragment instance, ViewModelProvider.Factory param) {
        instance.viewModelFactory = param;
    }

}
