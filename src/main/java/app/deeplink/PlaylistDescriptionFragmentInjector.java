package app.deeplink;

import dagger.android.AndroidInjector;

import app.playlist.description.PlaylistDescriptionFragment;

/**
 * Adds no members; only binds AndroidInjector to PlaylistDescriptionFragment.
 */
public interface PlaylistDescriptionFragmentInjector extends AndroidInjector<PlaylistDescriptionFragment> {
}
