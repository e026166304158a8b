package app.deeplink;

import dagger.android.AndroidInjector;

import app.notification.detail.NotificationDetailFragment;

/**
 * Adds no members; only binds b_2 to NotificationDetailFragment.
 */
public interface NotificationDetailFragmentInjector extends AndroidInjector<NotificationDetailFragment> {
}
