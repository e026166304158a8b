package app.deeplink;

import e.a.b_2;

import app.listener.NotificationFragment;

/**
 * Adds no members; only fixes b_2's type argument to NotificationFragment.
 */
public interface NotificationFragmentInjector extends b_2<NotificationFragment> {
}
