package app.deeplink;

import e.a.b_2;

import app.notification.detail.NotificationDetailFragment;

/**
 * Adds no members; only binds b_2 to NotificationDetailFragment.
 */
public interface NotificationDetailFragmentInjector extends b_2<NotificationDetailFragment> {
}
