/*
 * Maps the CommentBlock entity onto a Realm table with six columns: a string primary key id, a
 * required string type, a link named mention to the CommentMention class, and three optional
 * strings. Static helpers bring unmanaged CommentBlock objects into the database. copyOrUpdate
 * either returns the object as is, refreshes an existing row through updateUnmanaged, or creates a
 * row through copy and copyOrUpdateRow. insert, insertOrUpdate and their list forms write straight
 * to the native table and record each object's row in a shared cache map, so that shared or
 * repeated objects are written once. Instance getters and setters reach the row through proxyState
 * and the column keys in columnInfo, which Vb fills from the context returned by g.b.a.v.get().
 */
package g.b;

import app.comment.model.CommentTextEntity;
import fm.awa.data.comment.entity.CommentBlock;
import g.b.rj.c_2;
import g.b.rj.o_2;
import g.b.rj.q_2;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class t2 extends CommentBlock implements o_2, u2 {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands back this same instance
     * rather than building a new one each time.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedSchemaInfo();
    /**
     * Stays null until Vb runs, and every getter and setter dereferences it, so Vb must run before
     * any field access.
     */
    public t2.a columnInfo;
    /**
     * Vb returns early once this is non-null, so each instance gets its proxy state at most once.
     */
    public k0<CommentBlock> proxyState;

    public t2() {
        proxyState.m();
    }

    public static t2.a createColumnInfo(OsSchemaInfo schemaInfo) {
        return new t2.a(schemaInfo);
    }

    public static OsObjectSchemaInfo createExpectedSchemaInfo() {
        // The 6 equals the number of properties added below, so adding or removing a field means
        // changing this count as well.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CommentBlock", false, 6, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // id is the only property with the first flag set, which matches its use as the lookup key
        // in insert, insertOrUpdate and copyOrUpdate. id and type have the last flag set, and
        // setType rejects null; text, awaContentType and awaContentId leave it unset, and their
        // setters accept null.
        builder.b("", "id", realmFieldType, true, false, true);
        builder.b("", "type", realmFieldType, false, false, true);
        // The link target is named CommentMention, while the Java side reads and writes it as
        // CommentTextEntity, and toString prints this target name.
        builder.a("", "mention", RealmFieldType.OBJECT, "CommentMention");
        builder.b("", "text", realmFieldType, false, false, false);
        builder.b("", "awaContentType", realmFieldType, false, false, false);
        builder.b("", "awaContentId", realmFieldType, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return SCHEMA_INFO;
    }

    /**
     * Always creates a new row, unlike copyOrUpdate, which may reuse one. A hit in map returns the
     * earlier result, so one source object never yields two managed copies. The scalar columns go
     * into the builder first, the row is created and wrapped by copyOrUpdateRow, and only then is
     * the mention link filled in.
     */
    public static CommentBlock copy(l0 realm, t2.a columnInfo, CommentBlock commentBlock, boolean update, Map<x0, o_2> map, Set<v> importFlags) {
        o_2 realmObjectProxy;
        realmObjectProxy = map.get(commentBlock);
        if (realmObjectProxy != null) {
            return (CommentBlock)realmObjectProxy;
        }
        Table table = realm.l1(CommentBlock.class);
        OsObjectBuilder objectBuilder = new OsObjectBuilder(table, importFlags);
        // Each value is keyed by its column key from columnInfo, so the order of these calls does
        // not follow the schema order; mention is absent here because it is set on the managed
        // object afterwards.
        objectBuilder.h1(columnInfo.idColKey, commentBlock.getId());
        objectBuilder.h1(columnInfo.typeColKey, commentBlock.getType());
        objectBuilder.h1(columnInfo.textColKey, commentBlock.getText5());
        objectBuilder.h1(columnInfo.awaContentTypeColKey, commentBlock.getAwaContentType());
        objectBuilder.h1(columnInfo.awaContentIdColKey, commentBlock.getAwaContentId());

        t2 realmObject = copyOrUpdateRow(realm, objectBuilder.l1());
        // Registered before the mention is handled, so if the mention graph leads back to this
        // commentBlock, the lookup at the top of this method finds it and the recursion stops.
        map.put(commentBlock, realmObject);

        //CommentMention
        CommentTextEntity commentMention = commentBlock.getMention();
        // A null mention clears the link; a mention already copied in this pass is reused from
        // map; otherwise x2.Oe copies it with the same update flag and map.
        if (commentMention == null) {
            realmObject.setMention(null);
        } else {
            CommentTextEntity key = (CommentTextEntity) map.get(commentMention);
            if (key != null) {
                realmObject.setMention(key);
            } else {
                x2.a commentMentionAccessor = (x2.a)realm.T().g(CommentTextEntity.class);
                realmObject.setMention(x2.Oe(realm, commentMentionAccessor, commentMention, update, map, importFlags));
            }
        }

        return realmObject;
    }

    public static CommentBlock copyOrUpdate(l0 realm, t2.a columnInfo, CommentBlock commentBlock, boolean update, Map<x0, o_2> map, Set<v> importFlags) {
        // Objects that are already proxies get a shortcut. A proxy whose realm differs in x is
        // rejected, and one from a realm with the same path is returned unchanged, with no copy.
        if (commentBlock instanceof o_2 && !a1.ve(commentBlock)) {
            o_2 realmObjectProxy = (o_2)commentBlock;
            if (realmObjectProxy.Q8().f() != null) {
                g.b.a baseRealm = realmObjectProxy.Q8().f();
                if (baseRealm.x != realm.x) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.getPath().equals(realm.getPath())) {
                    return commentBlock;
                }
            }
        }
        // Fetched before the map lookup so that the reuse branch below can fill it just before
        // building the proxy.
        g.b.a.f_2 realmObjectContext = g.b.a.v.get();
        o_2 realmObjectProxy2 = map.get(commentBlock);
        if (realmObjectProxy2 != null) {
            return (CommentBlock)realmObjectProxy2;
        }

        t2 realmObject = null;
        boolean isContain = false;
        // Only with update set is the id looked up. For example, with update false and a row with
        // id "c1" already present, the call still goes to copy; with update true it goes to
        // updateUnmanaged.
        if (update) {
            Table table = realm.l1(CommentBlock.class);
            long idIndex = table.i(columnInfo.idColKey, commentBlock.getId());
            // A result of -1 means no row holds this id, so isContain stays false and a new row is
            // copied.
            if (idIndex == -1) {
                isContain = false;
            } else {
                try {
                    // The context holds this realm, the found row and columnInfo while the new t2
                    // is built. The finally clears the context even if construction throws, so no
                    // stale row leaks to the next object built on this thread.
                    realmObjectContext.g(realm, table.w(idIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new t2();
                    map.put(commentBlock, realmObject);
                    // update is always true at this point because the block sits inside if
                    // (update), so this marks the row as found.
                    isContain = update;
                } finally {
                    realmObjectContext.a();
                }
            }
        }
        return isContain ? updateUnmanaged(realm, columnInfo, realmObject, commentBlock, map, importFlags) : copy(realm, columnInfo, commentBlock, update, map, importFlags);
    }

    /**
     * Returns the row key the object was written to. A proxy from a realm with the same path is
     * not written again; its own row key is returned instead.
     */
    public static long insert(l0 realm, CommentBlock object, Map<x0, Long> cache) {
        if (object instanceof o_2 && !a1.ve(object)) {
            o_2 objectProxy = (o_2) object;
            if (objectProxy.Q8().f() != null && objectProxy.Q8().f().getPath().equals(realm.getPath())) {
                return objectProxy.Q8().g().V();
            }
        }
        Table table = realm.l1(CommentBlock.class);
        long tableNativePtr = table.getNativePtr();
        t2.a columnInfo = (t2.a) realm.T().g(CommentBlock.class);
        long idColKey = columnInfo.idColKey;
        long rowIndex = -1;
        // A null id skips the lookup, so rowIndex stays -1 and a row is created with a null
        // primary key.
        String primaryKeyValue = object.getId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, idColKey, primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, idColKey, primaryKeyValue);
        } else {
            // When the id already exists, the row is not created again; Table.R is called with the
            // id instead, and the fields below still write into the found row.
            Table.R(primaryKeyValue);
        }
        // The cache entry is stored before the mention is written, so a link chain that returns to
        // this object finds its row key instead of recursing again.
        cache.put(object, rowIndex);

        //type
        String typeValue = object.getType();
        // Null values are skipped, not written, so a newly created row keeps whatever the column
        // held on creation for any null field.
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, typeValue, false);
        }

        //mention
        CommentTextEntity mentionObj = object.getMention();
        if (mentionObj != null) {
            // A mention already written in this pass reuses its cached row key; otherwise x2.Te
            // writes it with the same cache, and the link then points at the key it returns.
            Long cacheMentionObj = cache.get(mentionObj);
            if (cacheMentionObj == null) {
                cacheMentionObj = x2.Te(realm, mentionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mentionColKey, rowIndex, cacheMentionObj, false);
        }

        //text
        String textValue = object.getText5();
        if (textValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColKey, rowIndex, textValue, false);
        }

        //awaContentType
        String awaContentTypeValue = object.getAwaContentType();
        if (awaContentTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.awaContentTypeColKey, rowIndex, awaContentTypeValue, false);
        }

        //awaContentId
        String awaContentIdValue = object.getAwaContentId();
        if (awaContentIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.awaContentIdColKey, rowIndex, awaContentIdValue, false);
        }
        return rowIndex;
    }

    /**
     * Does the same per object as insert, but looks up the table, native pointer and column info
     * once for the whole iterator.
     */
    public static void insertList(l0 realm, Iterator<? extends x0> objects, Map<x0, Long> cache) {
        Table table = realm.l1(CommentBlock.class);
        long tableNativePtr = table.getNativePtr();
        t2.a columnInfo = (t2.a) realm.T().g(CommentBlock.class);
        long idColKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            CommentBlock object = (CommentBlock) objects.next();
            // An object already in cache was written earlier in this batch or reached through
            // another object's link, so it is not written twice.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof o_2 && !a1.ve(object)) {
                o_2 objectProxy = (o_2) object;
                if (objectProxy.Q8().f() != null && objectProxy.Q8().f().getPath().equals(realm.getPath())) {
                    // An object already managed by a realm with the same path is recorded under
                    // its own row key, so later links to it resolve without a write.
                    cache.put(object, objectProxy.Q8().g().V());
                    continue;
                }
            }

            long rowIndex = -1;
            String primaryKeyValue = object.getId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, idColKey, primaryKeyValue);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, idColKey, primaryKeyValue);
            } else {
                Table.R(primaryKeyValue);
            }
            cache.put(object, rowIndex);

            //type
            String typeValue = object.getType();
            if (typeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, typeValue, false);
            }

            //mention
            CommentTextEntity mentionObj = object.getMention();
            if (mentionObj != null) {
                Long cacheMentionObj = cache.get(mentionObj);
                if (cacheMentionObj == null) {
                    cacheMentionObj = x2.Te(realm, mentionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mentionColKey, rowIndex, cacheMentionObj, false);
            }

            //text
            String textValue = object.getText5();
            if (textValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textColKey, rowIndex, textValue, false);
            }

            //awaContentType
            String awaContentTypeValue = object.getAwaContentType();
            if (awaContentTypeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.awaContentTypeColKey, rowIndex, awaContentTypeValue, false);
            }

            //awaContentId
            String awaContentIdValue = object.getAwaContentId();
            if (awaContentIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.awaContentIdColKey, rowIndex, awaContentIdValue, false);
            }
        }
    }

    /**
     * Unlike insert, a found id reuses the row without calling Table.R. Every null field is
     * written as null and a null mention clears the link, so after this call the row mirrors the
     * object even where the row held values before.
     */
    public static long insertOrUpdate(l0 realm, CommentBlock object, Map<x0, Long> cache) {
        if (object instanceof o_2 && !a1.ve(object)) {
            o_2 objectProxy = (o_2) object;
            if (objectProxy.Q8().f() != null && objectProxy.Q8().f().getPath().equals(realm.getPath())) {
                return objectProxy.Q8().g().V();
            }
        }
        Table table = realm.l1(CommentBlock.class);
        long tableNativePtr = table.getNativePtr();
        t2.a columnInfo = (t2.a) realm.T().g(CommentBlock.class);
        long idColKey = columnInfo.idColKey;
        long rowIndex = -1;
        String primaryKeyValue = object.getId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, idColKey, primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, idColKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        //type
        String typeValue = object.getType();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }

        //mention
        CommentTextEntity mentionObj = object.getMention();
        if (mentionObj != null) {
            Long cacheMentionObj = cache.get(mentionObj);
            if (cacheMentionObj == null) {
                // Mentions go through x2.Ve, the update form, so a linked mention is also
                // overwritten rather than only inserted.
                cacheMentionObj = x2.Ve(realm, mentionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mentionColKey, rowIndex, cacheMentionObj, false);
        } else {
            // Clearing the link here matters because the row may be an existing one that linked to
            // a mention before.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mentionColKey, rowIndex);
        }

        //text
        String textValue = object.getText5();
        if (textValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColKey, rowIndex, textValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textColKey, rowIndex, false);
        }

        //awaContentType
        String awaContentTypeValue = object.getAwaContentType();
        if (awaContentTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.awaContentTypeColKey, rowIndex, awaContentTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.awaContentTypeColKey, rowIndex, false);
        }

        //awaContentId
        String awaContentIdValue = object.getAwaContentId();
        if (awaContentIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.awaContentIdColKey, rowIndex, awaContentIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.awaContentIdColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Does the same per object as insertOrUpdate, with the table and column info looked up once
     * for the whole iterator and cached objects skipped.
     */
    public static void insertOrUpdateList(l0 realm, Iterator<? extends x0> objects, Map<x0, Long> cache) {
        Table table = realm.l1(CommentBlock.class);
        long tableNativePtr = table.getNativePtr();
        t2.a columnInfo = (t2.a) realm.T().g(CommentBlock.class);

        long idColKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            CommentBlock object = (CommentBlock) objects.next();
            // The cache check comes before the proxy check, so an object met twice in one batch
            // costs a single map lookup the second time.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof o_2 && !a1.ve(object)) {
                o_2 objectProxy = (o_2) object;
                if (objectProxy.Q8().f() != null && objectProxy.Q8().f().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.Q8().g().V());
                    continue;
                }
            }

            long rowIndex = -1;
            String primaryKeyValue = object.getId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, idColKey, primaryKeyValue);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, idColKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);


            //type
            String typeValue = object.getType();
            if (typeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, typeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
            }

            //mention
            CommentTextEntity mentionObj = object.getMention();
            if (mentionObj != null) {
                Long cacheMentionObj = cache.get(mentionObj);
                if (cacheMentionObj == null) {
                    cacheMentionObj = x2.Ve(realm, mentionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mentionColKey, rowIndex, cacheMentionObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mentionColKey, rowIndex);
            }

            //text
            String textValue = object.getText5();
            if (textValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textColKey, rowIndex, textValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.textColKey, rowIndex, false);
            }

            //awaContentType
            String awaContentTypeValue = object.getAwaContentType();
            if (awaContentTypeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.awaContentTypeColKey, rowIndex, awaContentTypeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.awaContentTypeColKey, rowIndex, false);
            }

            //awaContentId
            String awaContentIdValue = object.getAwaContentId();
            if (awaContentIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.awaContentIdColKey, rowIndex, awaContentIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.awaContentIdColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds a plain CommentBlock holding the row's values, copying links down to maxDepth. For
     * example, with maxDepth 1 the block at depth 0 and its mention at depth 1 are copied, and
     * anything the mention links to, at depth 2, becomes null.
     */
    public static CommentBlock createDetachedCopy(CommentBlock realmObject, int currentDepth, int maxDepth, Map<x0, o_2.a<x0>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            o_2.a cacheData = cache.get(realmObject);
            CommentBlock objectProxy;
            // The cache maps each source to its copy and the depth it was filled at. A source met
            // again at the same or a greater depth returns the existing copy. A source met at a
            // shallower depth, say first at depth 2 and later at 1, refills the same copy and
            // records 1, so its links can reach one level further.
            if (cacheData == null) {
                objectProxy = new CommentBlock();
                cache.put(realmObject, new o_2.a<>(currentDepth, objectProxy));
            } else {
                if (currentDepth >= cacheData.a) {
                    return (CommentBlock) cacheData.b;
                }
                objectProxy = (CommentBlock) cacheData.b;
                cacheData.a = currentDepth;
            }
            l0 realm = (l0) ((o_2)realmObject).Q8().f();

            // Setting the id on the plain object is allowed here, because only the proxy's setId
            // rejects changes.
            objectProxy.setId(realmObject.getId());

            objectProxy.setType(realmObject.getType());

            // The mention is copied one level deeper with the shared cache, so a mention shared by
            // several blocks is copied once.
            objectProxy.setMention(x2.Qe(realmObject.getMention(), currentDepth + 1, maxDepth, cache));

            // The text column is read through getText5 and written through setText2; these two
            // names form the accessor pair for that column.
            objectProxy.setText2(realmObject.getText5());

            objectProxy.setAwaContentType(realmObject.getAwaContentType());

            objectProxy.setAwaContentId(realmObject.getAwaContentId());
            return objectProxy;
        }
        return null;
    }

    /**
     * Wraps a newly created row in a t2. The instance is created while the context holds the
     * realm, the row and the CommentBlock column info, and Vb reads exactly those values from the
     * same context, so creating it after context.a would lose them.
     */
    public static t2 copyOrUpdateRow(g.b.a realm, q_2 row) {
        g.b.a.f_2 context = g.b.a.v.get();
        context.g(realm, row, realm.T().g(CommentBlock.class), false, Collections.emptyList());
        t2 realmObject = new t2();
        context.a();
        return realmObject;
    }

    /**
     * Writes every field of newObject, including id and a null mention, into a builder against the
     * CommentBlock table, then finishes it with m1. It returns unmanagedObject, which copyOrUpdate
     * built on the found row, so the caller gets that proxy rather than newObject.
     */
    public static CommentBlock updateUnmanaged(l0 realm, t2.a columnInfo, CommentBlock unmanagedObject, CommentBlock newObject, Map<x0, o_2> map, Set<v> importFlags) {

        OsObjectBuilder objectBuilder = new OsObjectBuilder(realm.l1(CommentBlock.class), importFlags);
        objectBuilder.h1(columnInfo.idColKey, newObject.getId());
        objectBuilder.h1(columnInfo.typeColKey, newObject.getType());

        //CommentMention
        CommentTextEntity commentMention = newObject.getMention();
        // A null mention is passed to the builder through b1 for the mention column; otherwise the
        // linked value comes from map or from x2.Oe, here always called with update true.
        if (commentMention == null) {
            objectBuilder.b1(columnInfo.mentionColKey);
        } else {
            CommentTextEntity key = (CommentTextEntity) map.get(commentMention);
            if (key != null) {
                objectBuilder.d1(columnInfo.mentionColKey, key);
            } else {
                x2.a commentMentionAccessor = (x2.a)realm.T().g(CommentTextEntity.class);
                objectBuilder.d1(columnInfo.mentionColKey, x2.Oe(realm, commentMentionAccessor, commentMention, true, map, importFlags));
            }
        }

        objectBuilder.h1(columnInfo.textColKey, newObject.getText5());
        objectBuilder.h1(columnInfo.awaContentTypeColKey, newObject.getAwaContentType());
        objectBuilder.h1(columnInfo.awaContentIdColKey, newObject.getAwaContentId());
        objectBuilder.m1();
        return unmanagedObject;
    }

    @Override
    public k0<?> Q8() {
        return proxyState;
    }

    @Override
    public void Vb() {
        if (proxyState != null) {
            return;
        }
        g.b.a.f_2 realmObjectContext = g.b.a.v.get();
        this.columnInfo = (t2.a) realmObjectContext.c();
        this.proxyState = new k0<>(this);
        proxyState.o(realmObjectContext.e());
        proxyState.p(realmObjectContext.f());
        proxyState.l(realmObjectContext.b());
        proxyState.n(realmObjectContext.d());
    }

    @Override
    public String getId() {
        proxyState.f().m();
        return proxyState.g().R(columnInfo.idColKey);
    }

    @Override
    public void setId(String value) {
        if (!proxyState.h()) {
            proxyState.f().m();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String getType() {
        proxyState.f().m();
        return proxyState.g().R(columnInfo.typeColKey);
    }

    @Override
    public void setType(String value) {
        if (!proxyState.h()) {
            proxyState.f().m();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            proxyState.g().a(columnInfo.typeColKey, value);
            return;
        }
        if (!proxyState.d()) {
            return;
        }
        q_2 row = proxyState.g();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
        }
        row.e().P(columnInfo.typeColKey, row.V(), value, true);
    }

    @Override
    public CommentTextEntity getMention() {
        proxyState.f().m();
        // A null link in the mention column returns null; otherwise the linked CommentTextEntity
        // is fetched from the realm by the row key stored in this column.
        if (proxyState.g().Q(columnInfo.mentionColKey)) {
            return null;
        }
        return proxyState.f().E(CommentTextEntity.class, proxyState.g().r(columnInfo.mentionColKey), false, Collections.emptyList());
    }

    @Override
    public void setMention(CommentTextEntity value) {
        l0 realm = (l0) proxyState.f();
        if (!proxyState.h()) {
            proxyState.f().m();
            if (value == null) {
                proxyState.g().M(columnInfo.mentionColKey);
                return;
            }
            // Before linking, the value goes through proxyState.c; the link then stores the
            // value's own row key.
            proxyState.c(value);
            proxyState.g().g(columnInfo.mentionColKey, ((o_2)value).Q8().g().V());
            return;
        }
        if (!proxyState.d()) {
            return;
        }
        // When e() lists "mention", the h() path leaves the link untouched.
        if (proxyState.e().contains("mention")) {
            return;
        }
        // A value for which a1.we is false is first replaced by realm.P0(value), and the link then
        // uses the row key of that result.
        if (value != null && !a1.we(value)) {
            CommentTextEntity realmValue = value;
            value = realm.P0(realmValue);
        }
        q_2 row = proxyState.g();
        if (value == null) {
            row.M(columnInfo.mentionColKey);
            return;
        }
        proxyState.c(value);
        row.e().M(columnInfo.mentionColKey, row.V(), ((o_2) value).Q8().g().V(), true);
    }

    @Override
    public String getText5() {
        proxyState.f().m();
        return proxyState.g().R(columnInfo.textColKey);
    }

    @Override
    public void setText2(String value) {
        if (!proxyState.h()) {
            proxyState.f().m();
            if (value == null) {
                proxyState.g().n(columnInfo.textColKey);
                return;
            }
            proxyState.g().a(columnInfo.textColKey, value);
            return;
        }
        if (!proxyState.d()) {
            return;
        }
        q_2 row = proxyState.g();
        if (value == null) {
            // When h() is true and d() holds, the write goes through the row's table with the row
            // key; O sets null and P sets a string.
            row.e().O(columnInfo.textColKey, row.V(), true);
            return;
        }
        row.e().P(columnInfo.textColKey, row.V(), value, true);
    }

    @Override
    public String getAwaContentType() {
        proxyState.f().m();
        return proxyState.g().R(columnInfo.awaContentTypeColKey);
    }

    @Override
    public void setAwaContentType(String value) {
        if (!proxyState.h()) {
            proxyState.f().m();
            if (value == null) {
                proxyState.g().n(columnInfo.awaContentTypeColKey);
                return;
            }
            proxyState.g().a(columnInfo.awaContentTypeColKey, value);
            return;
        }
        if (!proxyState.d()) {
            return;
        }
        q_2 row = proxyState.g();
        if (value == null) {
            row.e().O(columnInfo.awaContentTypeColKey, row.V(), true);
            return;
        }
        row.e().P(columnInfo.awaContentTypeColKey, row.V(), value, true);
    }

    @Override
    public String getAwaContentId() {
        proxyState.f().m();
        return proxyState.g().R(columnInfo.awaContentIdColKey);
    }

    @Override
    public void setAwaContentId(String value) {
        if (!proxyState.h()) {
            proxyState.f().m();
            if (value == null) {
                proxyState.g().n(columnInfo.awaContentIdColKey);
                return;
            }
            proxyState.g().a(columnInfo.awaContentIdColKey, value);
            return;
        }
        if (!proxyState.d()) {
            return;
        }
        q_2 row = proxyState.g();
        if (value == null) {
            row.e().O(columnInfo.awaContentIdColKey, row.V(), true);
            return;
        }
        row.e().P(columnInfo.awaContentIdColKey, row.V(), value, true);
    }

    @Override
    public String toString() {
        if (a1.ye(this)) {
            StringBuilder sb = new StringBuilder("CommentBlock");
            sb.append(" = proxy[");
            sb.append("{");
            sb.append("id");
            sb.append(":");
            sb.append(getId());
            sb.append("}");
            sb.append(",");
            sb.append("{");
            sb.append("type");
            sb.append(":");
            sb.append(getType());
            sb.append("}");
            sb.append(",");
            sb.append("{");
            sb.append("mention");
            sb.append(":");
            sb.append(this.getMention() != null ? "CommentMention" : "null");
            sb.append("}");
            sb.append(",");
            sb.append("{");
            sb.append("text");
            sb.append(":");
            sb.append(getText5() != null ? this.getText5() : "null");
            sb.append("}");
            sb.append(",");
            sb.append("{");
            sb.append("awaContentType");
            sb.append(":");
            sb.append(getAwaContentType() != null ? this.getAwaContentType() : "null");
            sb.append("}");
            sb.append(",");
            sb.append("{");
            sb.append("awaContentId");
            sb.append(":");
            sb.append(getAwaContentId() != null ? this.getAwaContentId() : "null");
            sb.append("}");
            sb.append("]");
            return sb.toString();
        }
        return "Invalid object";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)  return true;
        if (o == null || t2.class != o.getClass())  return false;

        t2 aCommentBlock = (t2)o;

        g.b.a realm = proxyState.f();
        g.b.a otherRealm = aCommentBlock.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.b0() != otherRealm.b0()) {
            return false;
        }
        if (!realm.A.getVersionID().equals(otherRealm.A.getVersionID())) {
            return false;
        }
        String tableName = proxyState.g().e().t();
        String otherTableName = aCommentBlock.proxyState.g().e().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().V() != aCommentBlock.proxyState.g().V())  return false;
        return true;
    }

    @Override
    public int hashCode() {
        String path = proxyState.f().getPath();
        String tableName = proxyState.g().e().t();
        long rowIndex = proxyState.g().V();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Holds the six column keys this file reads and writes, one per schema property. The
     * constructor fills them from the CommentBlock object schema by field name.
     */
    public static final class a extends c_2 {
        public long idColKey;
        public long typeColKey;
        public long mentionColKey;
        public long textColKey;
        public long awaContentTypeColKey;
        public long awaContentIdColKey;

        public a(OsSchemaInfo schemaInfo) {
            // The 6 matches the six keys set below and the property count in
            // createExpectedSchemaInfo.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CommentBlock");
            idColKey = a("id", "id", objectSchemaInfo);
            typeColKey = a("type", "type", objectSchemaInfo);
            mentionColKey = a("mention", "mention", objectSchemaInfo);
            textColKey = a("text", "text", objectSchemaInfo);
            awaContentTypeColKey = a("awaContentType", "awaContentType", objectSchemaInfo);
            awaContentIdColKey = a("awaContentId", "awaContentId", objectSchemaInfo);
        }

        @Override
        public final void b(c_2 src, c_2 dest) {
            final t2.a srcInfo = (t2.a)src;
            final t2.a dstInfo = (t2.a)dest;
            dstInfo.idColKey = srcInfo.idColKey;
            dstInfo.typeColKey = srcInfo.typeColKey;
            dstInfo.mentionColKey = srcInfo.mentionColKey;
            dstInfo.textColKey = srcInfo.textColKey;
            dstInfo.awaContentTypeColKey = srcInfo.awaContentTypeColKey;
            dstInfo.awaContentIdColKey = srcInfo.awaContentIdColKey;
        }
    }
}
