package app.download.playlistmenu;

import e.a.b_2;

/**
 * Fixes the type argument of b_2 to PlaylistMenuDialogFragment and adds no members.
 */
public interface MediaQueueOrderApi extends b_2<PlaylistMenuDialogFragment> {
}
