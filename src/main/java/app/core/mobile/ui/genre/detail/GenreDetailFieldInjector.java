/*
 * Static setters that fill the injectable fields of a GenreDetailFragment, one dependency per
 * method, taking navigators of several kinds, a PopUpManager, an InViewOwner and a
 * ViewModelProvider.Factory. Each assignment is direct, with no null check, and each method writes
 * its own field, so the call order does not matter.
 */
package app.core.mobile.ui.genre.detail;

import app.deeplink2.DeepLinkNavigator;
import app.genre.detail.GenreDetailFragment;
import app.inview.InViewOwner;
import app.launch.AppStoreNavigator;
import app.launch.FragmentNavigator;
import ui.popup.PopUpManager;
import app.ranking.userlist.UserProfileNavigator;

import androidx.lifecycle.ViewModelProvider;

public final class GenreDetailFieldInjector {
    public static void injectContentNavigator(
        GenreDetailFragment instance,
        FragmentNavigator param
    ) {
        instance.contentNavigator = param;
    }

    /**
     * The DeepLinkNavigator is kept in the field called commonDependency.
     */
    public static void injectCommonDependency(
        GenreDetailFragment instance,
        DeepLinkNavigator param
    ) {
        instance.commonDependency = param;
    }

    public static void injectExternalNavigator(
        GenreDetailFragment instance,
        AppStoreNavigator param
    ) {
        instance.externalNavigator = param;
    }

    public static void injectLoggingLifecycleObserver(GenreDetailFragment instance,
            InViewOwner param) {
        instance.loggingLifecycleObserver = param;
    }

    public static void injectPopUpNavigator(GenreDetailFragment instance, PopUpManager param) {
        instance.popUpNavigator = param;
    }

    /**
     * The UserProfileNavigator is stored in userProfileRouter exactly as given, null included.
     */
    public static void injectUserProfileRouter(
        GenreDetailFragment instance,
        UserProfileNavigator param
    ) {
        instance.userProfileRouter = param;
    }

    /**
     * The factory is only stored; this class builds no view model from it.
     */
    public static void injectViewModelFactory(
        GenreDetailFragment instance,
        ViewModelProvider.Factory param
    ) {
        instance.viewModelFactory = param;
    }
}
