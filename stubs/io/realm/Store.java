// In-memory stand-in for Realm's native engine (the real one is a native library that can't load
// on the JVM): the data of one Realm file, kept in memory for the life of the process. Objects are
// stored per class (and per primary key where a field has @PrimaryKey); a stored object is the one
// canonical instance of its row, so what a query hands out is live and writable in a transaction.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

final class Store {
    private static final Map<String, Store> STORES = new HashMap<>();

    final String path;
    long schemaVersion;
    int openCount;
    long version;
    long mods;
    final ReentrantLock writeLock = new ReentrantLock();
    final Map<Class<?>, Table> byClass = new LinkedHashMap<>();
    final Map<String, Table> byName = new LinkedHashMap<>();
    final Map<Object, Table> managed = new IdentityHashMap<>();
    final Set<Object> deleted = Collections.newSetFromMap(new IdentityHashMap<>());
    private final List<Listener> listeners = new ArrayList<>();
    private List<Runnable> undo;

    private Store(String path, long schemaVersion) {
        this.path = path;
        this.schemaVersion = schemaVersion;
    }

    // ---- opening, migrating, deleting --------------------------------------------------------

    static Store open(RealmConfiguration config) {
        Store store;
        synchronized (STORES) {
            store = STORES.get(config.getPath());
            if (store == null) {
                checkFile(config);
                store = new Store(config.getPath(), config.getSchemaVersion());
                STORES.put(config.getPath(), store);
                touchFile(config);
            } else if (store.schemaVersion < config.getSchemaVersion()) {
                if (config.getMigration() != null) {
                    store.migrate(config);
                } else {
                    throw new RealmMigrationNeededException(config.getPath(), "Migration is required: version "
                            + store.schemaVersion + " to " + config.getSchemaVersion());
                }
            } else if (store.schemaVersion > config.getSchemaVersion()) {
                throw new IllegalArgumentException("Provided schema version " + config.getSchemaVersion()
                        + " is less than last set version " + store.schemaVersion + ".");
            }
            store.openCount++;
        }
        return store;
    }

    static void release(Store store) {
        synchronized (STORES) {
            store.openCount--;
        }
    }

    static Store existing(RealmConfiguration config) {
        synchronized (STORES) {
            return STORES.get(config.getPath());
        }
    }

    static boolean delete(RealmConfiguration config) {
        synchronized (STORES) {
            Store store = STORES.get(config.getPath());
            if (store != null && store.openCount > 0) {
                throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. "
                        + "Remember to close() all the instances of the Realm before deleting its file: " + config.getPath());
            }
            STORES.remove(config.getPath());
        }
        // Only the file and its .lock file are deleted here, unlike Realm's deleteRealm, which
        // also removes the .note file and the .management folder kept beside the Realm file.
        File file = new File(config.getPath());
        new File(config.getPath() + ".lock").delete();
        return !file.exists() || file.delete();
    }

    /**
     * Realm's engine reads the header of the file it opens: one that is not empty (a new Realm
     * starts empty) and lacks a Realm file's mnemonic ("T-DB" at byte 16) can't be opened.
     */
    static void checkFile(RealmConfiguration config) {
        byte[] header = new byte[20];
        int read = 0;
        if (new File(config.getPath()).length() > 0) {
            try (java.io.FileInputStream in = new java.io.FileInputStream(config.getPath())) {
                read = in.readNBytes(header, 0, header.length);
            } catch (IOException ignored) {
            }
            if (read < header.length || !new String(header, 16, 4, java.nio.charset.StandardCharsets.US_ASCII).equals("T-DB")) {
                throw new io.realm.exceptions.RealmFileException(io.realm.exceptions.RealmFileException.Kind.ACCESS_ERROR,
                        "Unable to open a realm at path '" + config.getPath() + "': Invalid mnemonic.");
            }
        }
    }

    private static void touchFile(RealmConfiguration config) {
        File file = new File(config.getPath());
        try {
            File dir = file.getParentFile();
            if (dir != null) dir.mkdirs();
            file.createNewFile();
        } catch (IOException e) {
            throw new io.realm.exceptions.RealmFileException(
                    io.realm.exceptions.RealmFileException.Kind.ACCESS_ERROR, e.getMessage());
        }
    }

    /** Runs the configuration's migration on this store, inside one write transaction. */
    void migrate(RealmConfiguration config) {
        RealmMigration migration = config.getMigration();
        if (migration == null) {
            throw new RealmMigrationNeededException(path, "No migration is set for version " + schemaVersion);
        }
        DynamicRealm dynamic = new DynamicRealm(config, this);
        dynamic.beginTransaction();
        try {
            migration.migrate(dynamic, schemaVersion, config.getSchemaVersion());
            schemaVersion = config.getSchemaVersion();
            dynamic.commitTransaction();
        } catch (RuntimeException e) {
            dynamic.cancelTransaction();
            throw e;
        }
    }

    // ---- schema ----------------------------------------------------------------------------

    static final class FieldInfo {
        static final int VALUE = 0, OBJECT = 1, LIST = 2;
        String name;
        final Field field;
        final int kind;
        final Class<?> type;      // value type, linked class, or list element class
        Table target;             // for dynamic links
        boolean primaryKey, indexed, required;

        FieldInfo(String name, Field field, int kind, Class<?> type) {
            this.name = name;
            this.field = field;
            this.kind = kind;
            this.type = type;
        }
    }

    final class Table {
        String name;
        final Class<?> type;                          // null for a class created in a migration
        final LinkedHashMap<String, FieldInfo> fields = new LinkedHashMap<>();
        FieldInfo pk;
        final List<Object> rows = new ArrayList<>();
        final Map<Object, Object> byPk = new HashMap<>();
        final Map<Object, Map<String, Object>> extra = new IdentityHashMap<>();

        Table(String name, Class<?> type) {
            this.name = name;
            this.type = type;
        }

        Object newRow() {
            if (type == null) return new LinkedHashMap<String, Object>();
            try {
                java.lang.reflect.Constructor<?> c = type.getDeclaredConstructor();
                c.setAccessible(true);
                return c.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RealmException("Model " + type.getName() + " needs a constructor without arguments", e);
            }
        }

        Object get(Object row, String field) {
            FieldInfo f = fields.get(field);
            if (f == null) throw new IllegalArgumentException("Invalid field name: '" + field + "' in class " + name);
            return get(row, f);
        }

        @SuppressWarnings("unchecked")
        Object get(Object row, FieldInfo f) {
            if (f.field != null) {
                try {
                    return f.field.get(row);
                } catch (IllegalAccessException e) {
                    throw new RealmException(e.getMessage(), e);
                }
            }
            Map<String, Object> values = row instanceof Map ? (Map<String, Object>) row : extra.get(row);
            if (values != null && values.containsKey(f.name)) return values.get(f.name);
            return defaultValue(f);
        }

        @SuppressWarnings("unchecked")
        void set(Object row, FieldInfo f, Object value) {
            if (f.field != null) {
                try {
                    if (value == null && f.field.getType().isPrimitive()) value = defaultValue(f);
                    f.field.set(row, value instanceof Number ? convertNumber((Number) value, f.field.getType()) : value);
                } catch (IllegalAccessException e) {
                    throw new RealmException(e.getMessage(), e);
                }
                return;
            }
            Map<String, Object> values = row instanceof Map ? (Map<String, Object>) row
                    : extra.computeIfAbsent(row, k -> new HashMap<>());
            values.put(f.name, value);
        }

        Object defaultValue(FieldInfo f) {
            if (f.kind == FieldInfo.LIST) return new ArrayList<>();
            if (f.required && f.type == String.class) return "";
            if (f.required && Number.class.isAssignableFrom(f.type)) return convertNumber(0, f.type);
            if (f.required && f.type == Boolean.class) return false;
            if (f.kind == FieldInfo.OBJECT || !f.type.isPrimitive()) return null;
            if (f.type == boolean.class) return false;
            return convertNumber(0, f.type);
        }

        void addRow(Object row) {
            mods++;
            rows.add(row);
            managed.put(row, this);
            if (pk != null) byPk.put(key(get(row, pk)), row);
        }

        void removeRow(Object row) {
            int i = indexOf(row);
            if (i < 0) return;
            mods++;
            rows.remove(i);
            managed.remove(row);
            deleted.add(row);
            if (pk != null) byPk.remove(key(get(row, pk)));
            logUndo(() -> {
                rows.add(Math.min(i, rows.size()), row);
                managed.put(row, this);
                deleted.remove(row);
                if (pk != null) byPk.put(key(get(row, pk)), row);
            });
            // links to the row from other rows go with it, as a deleted row can't be reached
            for (Table t : byName.values()) {
                for (FieldInfo f : t.fields.values()) {
                    if (f.kind == FieldInfo.VALUE) continue;
                    for (Object other : t.rows) {
                        Object v = t.get(other, f);
                        if (f.kind == FieldInfo.OBJECT && v == row) t.set(other, f, null);
                        if (f.kind == FieldInfo.LIST && v instanceof List) ((List<?>) v).removeIf(e -> e == row);
                    }
                }
            }
        }

        private int indexOf(Object row) {
            for (int i = 0; i < rows.size(); i++) if (rows.get(i) == row) return i;
            return -1;
        }
    }

    static Object key(Object value) {
        return value instanceof Number && !(value instanceof Double || value instanceof Float)
                ? (Object) ((Number) value).longValue() : value;
    }

    static Object convertNumber(Number n, Class<?> type) {
        if (type == int.class || type == Integer.class) return n.intValue();
        if (type == long.class || type == Long.class) return n.longValue();
        if (type == short.class || type == Short.class) return n.shortValue();
        if (type == byte.class || type == Byte.class) return n.byteValue();
        if (type == float.class || type == Float.class) return n.floatValue();
        if (type == double.class || type == Double.class) return n.doubleValue();
        return n;
    }

    private static final List<Class<?>> VALUE_TYPES = Arrays.asList(boolean.class, Boolean.class, byte.class, Byte.class,
            short.class, Short.class, int.class, Integer.class, long.class, Long.class, float.class, Float.class,
            double.class, Double.class, String.class, Date.class, byte[].class);

    Table table(Class<?> type) {
        synchronized (this) {
            Table t = byClass.get(type);
            if (t != null) return t;
            if (!RealmModel.class.isAssignableFrom(type)) {
                throw new IllegalArgumentException(type.getName() + " is not part of the schema for this Realm");
            }
            t = byName.get(type.getSimpleName());
            if (t == null || t.type != null) t = new Table(type.getSimpleName(), type);
            byClass.put(type, t);
            byName.putIfAbsent(t.name, t);
            for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()
                            || f.isAnnotationPresent(Ignore.class) || t.fields.containsKey(f.getName())) continue;
                    FieldInfo info;
                    if (RealmModel.class.isAssignableFrom(f.getType())) {
                        info = new FieldInfo(f.getName(), f, FieldInfo.OBJECT, f.getType());
                    } else if (RealmList.class.isAssignableFrom(f.getType())) {
                        Type g = f.getGenericType();
                        Class<?> element = Object.class;
                        if (g instanceof ParameterizedType) {
                            Type a = ((ParameterizedType) g).getActualTypeArguments()[0];
                            if (a instanceof ParameterizedType) a = ((ParameterizedType) a).getRawType();
                            if (a instanceof Class) element = (Class<?>) a;
                        }
                        info = new FieldInfo(f.getName(), f, FieldInfo.LIST, element);
                    } else if (VALUE_TYPES.contains(f.getType())) {
                        info = new FieldInfo(f.getName(), f, FieldInfo.VALUE, f.getType());
                    } else {
                        // A field of an unsupported type is silently left out of the class here,
                        // unlike Realm, whose annotation processor rejects such a model when it is
                        // compiled.
                        continue;
                    }
                    f.setAccessible(true);
                    info.primaryKey = f.isAnnotationPresent(PrimaryKey.class);
                    info.indexed = f.isAnnotationPresent(Index.class);
                    info.required = f.isAnnotationPresent(Required.class) || f.getType().isPrimitive();
                    if (info.primaryKey) t.pk = info;
                    t.fields.put(info.name, info);
                }
            }
            return t;
        }
    }

    // ---- writing ---------------------------------------------------------------------------

    void begin() {
        // A second begin on the same thread re-enters the lock and starts a fresh undo list here,
        // unlike Realm, which throws IllegalStateException because the Realm is already in a write
        // transaction.
        writeLock.lock();
        undo = new ArrayList<>();
    }

    boolean inTransaction() {
        return writeLock.isHeldByCurrentThread() && undo != null;
    }

    void checkInTransaction() {
        if (!inTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    void logUndo(Runnable r) {
        if (undo != null) undo.add(r);
    }

    void commit() {
        checkInTransaction();
        undo = null;
        List<Listener> toCall;
        synchronized (this) {
            version++;
            toCall = new ArrayList<>(listeners);
        }
        writeLock.unlock();
        // Every registered listener is called after each commit here, even when its query's
        // results did not change, unlike Realm, which calls a results listener only when that
        // collection changed.
        for (Listener l : toCall) l.deliver();
    }

    /** Takes back rows added, replaced and deleted in the transaction; direct field writes on
     * objects the transaction read stay as they are. */
    void cancel() {
        checkInTransaction();
        synchronized (this) {
            for (int i = undo.size() - 1; i >= 0; i--) undo.get(i).run();
            mods++;
        }
        undo = null;
        writeLock.unlock();
    }

    /** Copies an object (and what it links to) into the store; returns the stored object. */
    Object put(Object src, boolean update, Map<Object, Object> seen) {
        if (src == null) return null;
        checkInTransaction();
        synchronized (this) {
            if (managed.containsKey(src)) return src;
            if (deleted.contains(src)) throw new IllegalStateException("the object has been deleted from Realm");
            Object done = seen.get(src);
            if (done != null) return done;
            Table t = table(src.getClass());
            Object target = null;
            if (t.pk != null) {
                Object key = key(t.get(src, t.pk));
                target = t.byPk.get(key);
                if (target != null && !update) {
                    throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key
                            + " (class " + t.name + ")");
                }
            }
            if (target != null) {
                Object existing = target;
                Object[] before = new Object[t.fields.size()];
                int i = 0;
                for (FieldInfo f : t.fields.values()) before[i++] = t.get(existing, f);
                logUndo(() -> {
                    int j = 0;
                    for (FieldInfo f : t.fields.values()) t.set(existing, f, before[j++]);
                });
            } else {
                target = t.newRow();
                Object added = target;
                logUndo(() -> {
                    t.rows.remove(added);
                    managed.remove(added);
                    if (t.pk != null) t.byPk.remove(key(t.get(added, t.pk)));
                });
            }
            seen.put(src, target);
            mods++;
            for (FieldInfo f : t.fields.values()) {
                Object v = t.get(src, f);
                if (f.kind == FieldInfo.OBJECT) {
                    v = put(v, update, seen);
                } else if (f.kind == FieldInfo.LIST) {
                    Object current = t.get(target, f);
                    boolean stored = current instanceof RealmList && ((RealmList<?>) current).store == this;
                    if (!(stored && current == v)) {
                        RealmList<Object> list;
                        if (stored) {
                            // a stored list stays the same list, so those holding it see the update
                            list = castList(current);
                            List<Object> before = new ArrayList<>(list.backing);
                            logUndo(() -> {
                                list.backing.clear();
                                list.backing.addAll(before);
                            });
                            list.backing.clear();
                        } else {
                            list = new RealmList<>();
                            list.store = this;
                        }
                        if (v != null) {
                            for (Object e : new ArrayList<>((Collection<?>) v)) {
                                list.backing.add(RealmModel.class.isAssignableFrom(f.type) || e instanceof RealmModel
                                        ? put(e, update, seen) : e);
                            }
                        }
                        v = list;
                    }
                } else if (v instanceof byte[]) {
                    v = ((byte[]) v).clone();
                }
                t.set(target, f, v);
            }
            if (!managed.containsKey(target)) t.addRow(target);
            return target;
        }
    }

    @SuppressWarnings("unchecked")
    private static RealmList<Object> castList(Object list) {
        return (RealmList<Object>) list;
    }

    void delete(Object row) {
        checkInTransaction();
        synchronized (this) {
            Table t = managed.get(row);
            if (t != null) t.removeRow(row);
        }
    }

    boolean isManaged(Object o) {
        synchronized (this) {
            return managed.containsKey(o);
        }
    }

    boolean isDeleted(Object o) {
        synchronized (this) {
            return deleted.contains(o);
        }
    }

    static Store of(Object o) {
        synchronized (STORES) {
            for (Store s : STORES.values()) if (s.isManaged(o) || s.isDeleted(o)) return s;
        }
        return null;
    }

    /** An unmanaged deep copy of a stored object. */
    Object detach(Object row, int depth, Map<Object, Object> seen) {
        if (row == null || depth < 0) return null;
        synchronized (this) {
            Object done = seen.get(row);
            if (done != null) return done;
            Table t = managed.get(row);
            if (t == null) return row;
            Object copy = t.newRow();
            seen.put(row, copy);
            for (FieldInfo f : t.fields.values()) {
                Object v = t.get(row, f);
                if (f.kind == FieldInfo.OBJECT) {
                    v = detach(v, depth - 1, seen);
                } else if (f.kind == FieldInfo.LIST && v != null) {
                    RealmList<Object> list = new RealmList<>();
                    for (Object e : (Collection<?>) v) list.backing.add(e instanceof RealmModel ? detach(e, depth - 1, seen) : e);
                    v = list;
                }
                t.set(copy, f, v);
            }
            return copy;
        }
    }

    // ---- change listeners ------------------------------------------------------------------

    /** A callback to run after each commit, on the looper of the thread that registered it. */
    final class Listener {
        final Object owner;
        final Object callback;
        final Runnable action;
        final Looper looper = Looper.myLooper();

        Listener(Object owner, Object callback, Runnable action) {
            this.owner = owner;
            this.callback = callback;
            this.action = action;
        }

        void deliver() {
            // A listener registered on a thread without a looper runs directly on the committing
            // thread here, unlike Realm, which refuses to add change listeners on such threads
            // with IllegalStateException.
            if (looper == null || looper == Looper.myLooper()) {
                action.run();
            } else {
                new Handler(looper).post(() -> {
                    synchronized (Store.this) {
                        if (!listeners.contains(this)) return;
                    }
                    action.run();
                });
            }
        }
    }

    void addListener(Object owner, Object callback, Runnable action) {
        if (callback == null) throw new IllegalArgumentException("Listener should not be null");
        synchronized (this) {
            listeners.add(new Listener(owner, callback, action));
        }
    }

    void removeListener(Object owner, Object callback) {
        synchronized (this) {
            listeners.removeIf(l -> l.owner == owner && (callback == null || l.callback == callback));
        }
    }
}
