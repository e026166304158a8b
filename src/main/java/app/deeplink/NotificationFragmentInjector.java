package app.deeplink;

import dagger.android.AndroidInjector;

import app.listener.NotificationFragment;

/**
 * Adds no members; only fixes AndroidInjector's type argument to NotificationFragment.
 */
public interface NotificationFragmentInjector extends AndroidInjector<NotificationFragment> {
}
