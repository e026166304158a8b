package app.deeplink;

import e.a.b_2;

import app.player.injection.queue.WebModalFragment;

/**
 * Adds no members; only fixes b_2's type argument to WebModalFragment.
 */
public interface WebModalFragmentInjector extends b_2<WebModalFragment> {
}
