// In-memory stand-in for Realm's native engine: what Realm and DynamicRealm share: one open
// instance on a store, its transactions and its closing.
package io.realm;

import java.io.Closeable;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import io.realm.exceptions.RealmFileException;

public abstract class BaseRealm implements Closeable {
    final RealmConfiguration configuration;
    final Store store;
    private boolean closed;
    private boolean autoRefresh = true;

    BaseRealm(RealmConfiguration configuration, Store store) {
        this.configuration = configuration;
        this.store = store;
    }

    /**
     * Only closing is checked in this stub, whereas Realm also throws an IllegalStateException
     * when an instance is used from a thread other than the one that opened it.
     */
    void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    public long getVersion() {
        return store.schemaVersion;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (closed) return;
        if (store.inTransaction()) store.cancel();
        closed = true;
        Store.release(store);
    }

    public boolean isInTransaction() {
        return !closed && store.inTransaction();
    }

    public void beginTransaction() {
        checkOpen();
        if (store.inTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.getPath());
        }
        if (this instanceof Realm && !configuration.isAllowWritesOnUiThread()
                && android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            throw new io.realm.exceptions.RealmException("Running transactions on the UI thread has been disabled. "
                    + "It can be enabled by setting 'RealmConfiguration.Builder.allowWritesOnUiThread(true)'.");
        }
        store.begin();
    }

    public void commitTransaction() {
        checkOpen();
        store.commit();
    }

    public void cancelTransaction() {
        checkOpen();
        store.cancel();
    }

    public void setAutoRefresh(boolean autoRefresh) {
        checkOpen();
        // The flag is only stored and nothing here reads it, whereas Realm refreshes the instance
        // on its thread's Looper and throws an IllegalStateException when asked to enable this on
        // a thread without a Looper.
        this.autoRefresh = autoRefresh;
    }

    /** Writes every stored object, one line each, as "Class{field=value, ...}". */
    public void writeCopyTo(File destination) {
        // This stub writes a text listing that no Realm can open, unlike Realm, which writes a
        // compacted copy of the Realm file that can be opened again as a Realm.
        checkOpen();
        if (destination.exists()) {
            throw new RealmFileException(RealmFileException.Kind.EXISTS, "File already exists: " + destination);
        }
        try (Writer out = new FileWriter(destination)) {
            synchronized (store) {
                for (Store.Table t : store.byName.values()) {
                    for (Object row : t.rows) {
                        StringBuilder line = new StringBuilder(t.name).append('{');
                        String sep = "";
                        for (Store.FieldInfo f : t.fields.values()) {
                            Object v = t.get(row, f);
                            line.append(sep).append(f.name).append('=');
                            if (f.kind == Store.FieldInfo.VALUE) line.append(v);
                            else if (f.kind == Store.FieldInfo.OBJECT) line.append(v == null ? "null" : describe(v));
                            else line.append(v == null ? 0 : ((List<?>) v).size()).append(" items");
                            sep = ", ";
                        }
                        out.write(line.append("}\n").toString());
                    }
                }
            }
        } catch (IOException e) {
            throw new RealmFileException(RealmFileException.Kind.ACCESS_ERROR, e.getMessage());
        }
    }

    private String describe(Object linked) {
        Store.Table t = store.managed.get(linked);
        if (t == null) return "?";
        return t.pk != null ? t.name + "(" + t.get(linked, t.pk) + ")" : t.name;
    }
}
