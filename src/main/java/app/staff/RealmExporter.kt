/*
 * Contract for writing the Realm database out as a Completable.
 */
package app.staff

import io.reactivex.rxjava3.core.Completable

public interface RealmExporter {
    public fun exportRealm(): Completable
}
