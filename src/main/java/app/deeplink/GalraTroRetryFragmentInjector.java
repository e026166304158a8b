package app.deeplink;

import e.a.b_2;

import app.music.recognition.retry.GalraTroRetryFragment;

/**
 * Adds no members; only binds b_2 to GalraTroRetryFragment.
 */
public interface GalraTroRetryFragmentInjector extends b_2<GalraTroRetryFragment> {
}
