package app.deeplink;

import dagger.android.AndroidInjector;

import f.a.g.p.fullscreenimage.FullScreenImageDialogFragment;

/**
 * Adds no members; only binds AndroidInjector to FullScreenImageDialogFragment.
 */
public interface FullScreenImageDialogFragmentInjector extends AndroidInjector<FullScreenImageDialogFragment> {
}
