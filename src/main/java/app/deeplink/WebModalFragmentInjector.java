package app.deeplink;

import dagger.android.AndroidInjector;

import app.player.injection.queue.WebModalFragment;

/**
 * Adds no members; only fixes AndroidInjector's type argument to WebModalFragment.
 */
public interface WebModalFragmentInjector extends AndroidInjector<WebModalFragment> {
}
