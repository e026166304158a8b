package app.deeplink;

import e.a.b_2;

import app.player.binder.y1.h.TagDetailFragment;

/**
 * Adds no members; only fixes b_2's type argument to TagDetailFragment.
 */
public interface TagDetailFragmentInjector extends b_2<TagDetailFragment> {
}
