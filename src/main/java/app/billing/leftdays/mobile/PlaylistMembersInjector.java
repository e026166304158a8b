/*
 * Fills three fields of a BillingLeftDaysForMobileDialogFragment through static setters, each a
 * single direct assignment with no null check. Each setter writes a field that no other setter
 * touches, so calls can come in any order, and a repeated call overwrites the earlier value.
 */
package app.billing.leftdays.mobile;

import app.inview.InViewOwner;
import app.launch.AppStoreNavigator;
import androidx.lifecycle.ViewModelProvider;

public final class PlaylistMembersInjector {
    public static void setPlaylistSource(BillingLeftDaysForMobileDialogFragment billingLeftDaysForMobileDialogFragment, AppStoreNavigator appStoreNavigator) {
        billingLeftDaysForMobileDialogFragment.externalNavigator = appStoreNavigator;
    }

    public static void setPlaylistRepository(BillingLeftDaysForMobileDialogFragment billingLeftDaysForMobileDialogFragment, InViewOwner inViewOwner) {
        billingLeftDaysForMobileDialogFragment.loggingLifecycleObserver = inViewOwner;
    }

    public static void setPlaylistCallback(BillingLeftDaysForMobileDialogFragment billingLeftDaysForMobileDialogFragment, ViewModelProvider.Factory factory) {
        billingLeftDaysForMobileDialogFragment.viewModelFactory = factory;
    }
}
