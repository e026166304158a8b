package app.deeplink;

import dagger.android.AndroidInjector;

import app.music.recognition.history.GalraTroHistoryFragment;

/**
 * Adds no members; only binds AndroidInjector to GalraTroHistoryFragment.
 */
public interface GalraTroHistoryFragmentInjector extends AndroidInjector<GalraTroHistoryFragment> {
}
