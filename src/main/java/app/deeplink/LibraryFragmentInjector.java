package app.deeplink;

import e.a.b_2;

import app.library.offline.LibraryFragment;

/**
 * Adds no members; only fixes b_2's type argument to LibraryFragment.
 */
public interface LibraryFragmentInjector extends b_2<LibraryFragment> {
}
