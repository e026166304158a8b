package app.deeplink;

import dagger.android.AndroidInjector;

import app.galratro.trackrequest.GalraTroTrackRequestFragment;

/**
 * Adds no members; only binds AndroidInjector to GalraTroTrackRequestFragment.
 */
public interface GalraTroTrackRequestFragmentInjector extends AndroidInjector<GalraTroTrackRequestFragment> {
}
