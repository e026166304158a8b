package app.deeplink;

import e.a.b_2;

import app.localfiles.LocalFilesFragment;

/**
 * Adds no members; only fixes b_2's type argument to LocalFilesFragment.
 */
public interface LocalFilesFragmentInjector extends b_2<LocalFilesFragment> {
}
