package app.deeplink;

import dagger.android.AndroidInjector;

import app.recognition.humming.GalraTroHummingFragment;

/**
 * Adds no members; only binds AndroidInjector to GalraTroHummingFragment.
 */
public interface GalraTroHummingFragmentInjector extends AndroidInjector<GalraTroHummingFragment> {
}
