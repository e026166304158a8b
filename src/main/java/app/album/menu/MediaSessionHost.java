package app.album.menu;

import e.a.b_2;

/**
 * Declares no members and only fixes b_2's type argument to AlbumMenuDialogFragment.
 */
public interface MediaSessionHost extends b_2<AlbumMenuDialogFragment> {
}
