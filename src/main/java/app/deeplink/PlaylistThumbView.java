package app.deeplink;

import dagger.android.AndroidInjector;
import ui.restriction.containsnotartist.ContainsNotArtistPlansTrackDialog;

/**
 * Adds no members; only binds b_2 to ContainsNotArtistPlansTrackDialog.
 */
public interface PlaylistThumbView extends AndroidInjector<ContainsNotArtistPlansTrackDialog> {
}
