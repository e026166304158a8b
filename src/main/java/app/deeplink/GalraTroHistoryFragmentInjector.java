package app.deeplink;

import e.a.b_2;

import app.music.recognition.history.GalraTroHistoryFragment;

/**
 * Adds no members; only binds b_2 to GalraTroHistoryFragment.
 */
public interface GalraTroHistoryFragmentInjector extends b_2<GalraTroHistoryFragment> {
}
