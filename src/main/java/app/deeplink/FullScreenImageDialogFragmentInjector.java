package app.deeplink;

import e.a.b_2;

import f.a.g.p.fullscreenimage.FullScreenImageDialogFragment;

/**
 * Adds no members; only binds b_2 to FullScreenImageDialogFragment.
 */
public interface FullScreenImageDialogFragmentInjector extends b_2<FullScreenImageDialogFragment> {
}
