/*
 * Gives DemographicInputBirthDateDialog a members-injection entry point through dagger.android's
 * AndroidInjector.
 */
package app.wire.live.room;

import dagger.android.AndroidInjector;

public interface LiveRoomComponent extends AndroidInjector<DemographicInputBirthDateDialog> {
}
