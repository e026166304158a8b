// In-memory stand-in for Realm's native engine: where a Realm lives (its file's path names the
// in-memory store), its schema version and migration, and its threading and Rx settings.
package io.realm;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.realm.rx.RealmObservableFactory;

/**
 * Two of these configurations are equal only when they are the same object, whereas Realm's
 * configuration compares equal by its settings.
 */
public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final File directory;
    private final String name;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final boolean allowWritesOnUiThread;
    private final List<Object> modules;

    private RealmConfiguration(Builder b) {
        directory = b.directory;
        name = b.name;
        schemaVersion = b.schemaVersion;
        migration = b.migration;
        allowWritesOnUiThread = b.allowWritesOnUiThread;
        modules = Collections.unmodifiableList(new ArrayList<>(b.modules));
    }

    public String getPath() {
        return new File(directory, name).getAbsolutePath();
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    public boolean isAllowWritesOnUiThread() {
        return allowWritesOnUiThread;
    }

    public static class Builder {
        private File directory;
        private String name = DEFAULT_REALM_NAME;
        private long schemaVersion;
        private RealmMigration migration;
        private boolean allowWritesOnUiThread;
        private final List<Object> modules = new ArrayList<>();
        private RealmObservableFactory rxFactory = new RealmObservableFactory(false);

        public Builder() {
            Context context = Realm.getApplicationContext();
            if (context == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            directory = context.getFilesDir();
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) throw new IllegalArgumentException("A non-empty filename must be provided");
            name = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) throw new IllegalArgumentException("A non-null migration must be provided");
            this.migration = migration;
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allow) {
            allowWritesOnUiThread = allow;
            return this;
        }

        /** The model classes come from the model objects themselves, so modules are only kept. */
        public Builder modules(Object baseModule, Object... additionalModules) {
            modules.clear();
            if (baseModule != null) modules.add(baseModule);
            if (additionalModules != null) Collections.addAll(modules, additionalModules);
            return this;
        }

        public Builder rxFactory(RealmObservableFactory factory) {
            if (factory == null) throw new IllegalArgumentException("The provided Rx Observable factory must not be null.");
            // The factory stays in the builder and the built configuration never receives it,
            // whereas Realm's configuration hands it out through getRxFactory.
            rxFactory = factory;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
