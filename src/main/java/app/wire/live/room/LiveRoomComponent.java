package app.wire.live.room;

import e.a.AndroidInjector;

/**
 * Injector interface whose type argument fixes its target type, DemographicInputBirthDateDialog.
 */
public interface LiveRoomComponent extends AndroidInjector<DemographicInputBirthDateDialog> {
}
