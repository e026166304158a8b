package app.deeplink;

import dagger.android.AndroidInjector;

import app.recognition.humming.GalraTroHummingFragment;

/**
 * Adds no members; only binds b_2 to GalraTroHummingFragment.
 */
public interface GalraTroHummingFragmentInjector extends AndroidInjector<GalraTroHummingFragment> {
}
