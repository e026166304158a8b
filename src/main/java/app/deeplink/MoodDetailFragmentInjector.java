package app.deeplink;

import dagger.android.AndroidInjector;

import app.mood.detail.MoodDetailFragment;

/**
 * Adds no members; only fixes b_2's type argument to MoodDetailFragment.
 */
public interface MoodDetailFragmentInjector extends AndroidInjector<MoodDetailFragment> {
}
