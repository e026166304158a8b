/*
 * Fills three fields of a BillingInvoluntaryCancelDialogFragment: the AppStoreNavigator, the
 * InViewOwner and the ViewModelProvider.Factory. Each static method performs one plain assignment
 * with no null check, so nulls are stored as given and the order of calls does not matter.
 */
package app.player.injection.ui.notification;

import app.inview.InViewOwner;
import app.launch.AppStoreNavigator;
import androidx.lifecycle.ViewModelProvider;

public final class NotificationMembersInjector {
    public static void setNotificationSource(BillingInvoluntaryCancelDialogFragment billingInvoluntaryCancelDialogFragment, AppStoreNavigator appStoreNavigator) {
        billingInvoluntaryCancelDialogFragment.externalNavigator = appStoreNavigator;
    }

    public static void setNotificationRepository(BillingInvoluntaryCancelDialogFragment billingInvoluntaryCancelDialogFragment, InViewOwner inViewOwner) {
        billingInvoluntaryCancelDialogFragment.loggingLifecycleObserver = inViewOwner;
    }

    public static void setNotificationCallback(BillingInvoluntaryCancelDialogFragment billingInvoluntaryCancelDialogFragment, ViewModelProvider.Factory factory) {
        billingInvoluntaryCancelDialogFragment.viewModelFactory = factory;
    }
}
