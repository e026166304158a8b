package app.deeplink;

import dagger.android.AndroidInjector;

import app.notification.detail.NotificationDetailFragment;

/**
 * Adds no members; only binds AndroidInjector to NotificationDetailFragment.
 */
public interface NotificationDetailFragmentInjector extends AndroidInjector<NotificationDetailFragment> {
}
