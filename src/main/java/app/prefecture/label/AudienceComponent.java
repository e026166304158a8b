package app.prefecture.label;

import e.a.AndroidInjector;

/**
 * Injector interface whose type argument fixes its target type,
 * DemographicInputPrefectureJpDialog.
 */
public interface AudienceComponent extends AndroidInjector<DemographicInputPrefectureJpDialog> {
}
