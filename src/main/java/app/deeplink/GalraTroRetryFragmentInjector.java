package app.deeplink;

import dagger.android.AndroidInjector;

import app.music.recognition.retry.GalraTroRetryFragment;

/**
 * Adds no members; only binds b_2 to GalraTroRetryFragment.
 */
public interface GalraTroRetryFragmentInjector extends AndroidInjector<GalraTroRetryFragment> {
}
