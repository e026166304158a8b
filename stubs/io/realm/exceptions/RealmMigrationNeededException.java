// In-memory stand-in for Realm's native engine: a Realm of an older schema version opened without a migration.
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {
    private final String path;

    public RealmMigrationNeededException(String path, String msg) {
        super(msg);
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
