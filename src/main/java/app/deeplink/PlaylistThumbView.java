package app.deeplink;

import dagger.android.AndroidInjector;
import ui.restriction.containsnotartist.ContainsNotArtistPlansTrackDialog;

/**
 * Adds no members; only binds AndroidInjector to ContainsNotArtistPlansTrackDialog.
 */
public interface PlaylistThumbView extends AndroidInjector<ContainsNotArtistPlansTrackDialog> {
}
