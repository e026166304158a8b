package app.deeplink;

import e.a.b_2;

import app.mood.detail.MoodDetailFragment;

/**
 * Adds no members; only fixes b_2's type argument to MoodDetailFragment.
 */
public interface MoodDetailFragmentInjector extends b_2<MoodDetailFragment> {
}
