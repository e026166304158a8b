package app.deeplink;

import dagger.android.AndroidInjector;

import app.content.detail.presenter.PlaylistDetailFragment;

/**
 * Adds no members; only fixes b_2's type argument to PlaylistDetailFragment.
 */
public interface PlaylistDetailFragmentInjector extends AndroidInjector<PlaylistDetailFragment> {
}
