package app.deeplink;

import e.a.b_2;
import ui.restriction.containsnotartist.ContainsNotArtistPlansTrackDialog;

/**
 * Adds no members; only binds b_2 to ContainsNotArtistPlansTrackDialog.
 */
public interface PlaylistThumbView extends b_2<ContainsNotArtistPlansTrackDialog> {
}
