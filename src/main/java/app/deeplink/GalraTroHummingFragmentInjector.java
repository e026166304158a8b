package app.deeplink;

import e.a.b_2;

import app.recognition.humming.GalraTroHummingFragment;

/**
 * Adds no members; only binds b_2 to GalraTroHummingFragment.
 */
public interface GalraTroHummingFragmentInjector extends b_2<GalraTroHummingFragment> {
}
