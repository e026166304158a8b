package app.deeplink;

import e.a.b_2;

import app.playlist.description.PlaylistDescriptionFragment;

/**
 * Adds no members; only binds b_2 to PlaylistDescriptionFragment.
 */
public interface PlaylistDescriptionFragmentInjector extends b_2<PlaylistDescriptionFragment> {
}
