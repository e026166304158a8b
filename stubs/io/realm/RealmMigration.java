// In-memory stand-in for Realm's native engine: brings a Realm of an older schema version up to date.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
