package app.deeplink;

import dagger.android.AndroidInjector;

import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragment;

/**
 * Adds no members; only fixes AndroidInjector's type argument to PlaylistDetailFragment.
 */
public interface PlaylistDetailFragmentInjector extends AndroidInjector<PlaylistDetailFragment> {
}
