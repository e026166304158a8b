package app.deeplink;

import e.a.b_2;

import app.galratro.trackrequest.GalraTroTrackRequestFragment;

/**
 * Adds no members; only binds b_2 to GalraTroTrackRequestFragment.
 */
public interface GalraTroTrackRequestFragmentInjector extends b_2<GalraTroTrackRequestFragment> {
}
