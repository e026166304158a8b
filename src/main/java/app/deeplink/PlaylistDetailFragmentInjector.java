package app.deeplink;

import e.a.b_2;

import app.content.detail.presenter.PlaylistDetailFragment;

/**
 * Adds no members; only fixes b_2's type argument to PlaylistDetailFragment.
 */
public interface PlaylistDetailFragmentInjector extends b_2<PlaylistDetailFragment> {
}
