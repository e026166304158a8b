/*
 * Injects five dependencies into a LibraryFragment, one per static method, each a bare field
 * assignment. No method depends on another having run first, and none validates its argument.
 */
package app.library.offline;

import app.inview.InViewOwner;
import app.launch.AppStoreNavigator;
import app.launch.FragmentNavigator;
import androidx.lifecycle.ViewModelProvider;
import ui.popup.PopUpManager;

public final class SessionMembersInjector {
    public static void setSessionItems(LibraryFragment libraryFragment, FragmentNavigator fragmentNavigator) {
        libraryFragment.contentNavigator = fragmentNavigator;
    }

    /**
     * Two navigator types fill two separate fields, contentNavigator and externalNavigator, so
     * setting one leaves the other untouched.
     */
    public static void setSessionSource(LibraryFragment libraryFragment, AppStoreNavigator appStoreNavigator) {
        libraryFragment.externalNavigator = appStoreNavigator;
    }

    public static void setSessionRepository(LibraryFragment libraryFragment, InViewOwner inViewOwner) {
        libraryFragment.loggingLifecycleObserver = inViewOwner;
    }

    /**
     * The PopUpManager is kept in popUpNavigator.
     */
    public static void setSessionState(LibraryFragment libraryFragment, PopUpManager popUpManager) {
        libraryFragment.popUpNavigator = popUpManager;
    }

    public static void setSessionCallback(LibraryFragment libraryFragment, ViewModelProvider.Factory factory) {
        libraryFragment.viewModelFactory = factory;
    }
}
