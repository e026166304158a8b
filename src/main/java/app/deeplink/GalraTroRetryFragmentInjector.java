package app.deeplink;

import dagger.android.AndroidInjector;

import app.music.recognition.retry.GalraTroRetryFragment;

/**
 * Adds no members; only binds AndroidInjector to GalraTroRetryFragment.
 */
public interface GalraTroRetryFragmentInjector extends AndroidInjector<GalraTroRetryFragment> {
}
