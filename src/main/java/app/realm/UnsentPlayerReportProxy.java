/*
 * Maps a PlaybackReport onto rows of the "UnsentPlayerReport" table. The nested column-info class
 * turns each of the 27 property names into a column index, and the realmGet$/realmSet$ overrides
 * read and write those columns on the row held by proxyState. The static methods work in both
 * directions. copy builds a new row and returns a proxy for it. insert and insertOrUpdate write
 * raw values and return row indexes. createDetachedCopy fills a fresh PlaybackReport from a
 * managed one. These static paths share a cache map passed in by the caller, so list items already
 * handled are linked rather than written again. Vb() must have set columnInfo and proxyState
 * before any accessor runs.
 */
package app.realm;

import app.player.report.PlaybackReport;
import app.subscription.model.DiscountCode;
import app.realm.a1;
import app.realm.k0;
import app.realm.l0;
import app.realm.u0;
import app.realm.v;
import app.realm.x0;
import g.b.rj.c_2;
import g.b.rj.o_2;
import g.b.rj.q_2;
import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Overrides every persisted accessor of PlaybackReport so an instance can stand in for one.
 * Through o_2 it exposes proxyState via Q8(). The static helpers and equals reach an object's
 * realm and row index through Q8().f() and Q8().g().V().
 */
public class UnsentPlayerReportProxy extends PlaybackReport
        implements o_2, UnsentPlayerReportRealmProxyInterface {
    /**
     * Holds one column index per persisted property, resolved by name in the "UnsentPlayerReport"
     * object schema. Every accessor and static writer addresses columns only through these fields.
     * A new property therefore needs a field here, a line in the constructor and a line in b().
     */
    public static final class UnsentPlayerReportColumnInfo extends c_2 {
        public long trackIdIndex;
        public long playlistIdIndex;
        public long stationIdIndex;
        public long roomIdIndex;
        public long elapsedTimeIndex;
        public long userIdIndex;
        public long subscriptionStatusIndex;
        public long subscriptionTypeIndex;
        public long subscriptionDiscountIndex;
        public long sequentialNumberIndex;
        public long audioTypeIndex;
        public long billingCycleIndex;
        public long purchasePlatformIndex;
        public long startAtIndex;
        public long endAtIndex;
        public long isOfflineIndex;
        public long groupsIndex;
        public long artistPacksIndex;
        public long streamingBitRateIndex;
        public long highQualityStreamingOnWifiIndex;
        public long equalizerGainsIndex;
        public long crossfadeSecondsIndex;
        public long isRepeatIndex;
        public long isShuffleIndex;
        public long interactionLogIdIndex;
        public long contentTypeIdIndex;
        public long uuidIndex;

        /**
         * super(27) matches the 27 fields below and the 27 given to the schema builder in
         * createExpectedObjectSchema. Each a(...) call passes the property name twice and stores
         * the index it returns.
         */
        public UnsentPlayerReportColumnInfo(OsSchemaInfo schemaInfo) {
            super(27);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UnsentPlayerReport");
            this.trackIdIndex = a("trackId", "trackId", objectSchemaInfo);
            this.playlistIdIndex = a("playlistId", "playlistId", objectSchemaInfo);
            this.stationIdIndex = a("stationId", "stationId", objectSchemaInfo);
            this.roomIdIndex = a("roomId", "roomId", objectSchemaInfo);
            this.elapsedTimeIndex = a("elapsedTime", "elapsedTime", objectSchemaInfo);
            this.userIdIndex = a("userId", "userId", objectSchemaInfo);
            this.subscriptionStatusIndex = a("subscriptionStatus", "subscriptionStatus", objectSchemaInfo);
            this.subscriptionTypeIndex = a("subscriptionType", "subscriptionType", objectSchemaInfo);
            this.subscriptionDiscountIndex = a("subscriptionDiscount", "subscriptionDiscount", objectSchemaInfo);
            this.sequentialNumberIndex = a("sequentialNumber", "sequentialNumber", objectSchemaInfo);
            this.audioTypeIndex = a("audioType", "audioType", objectSchemaInfo);
            this.billingCycleIndex = a("billingCycle", "billingCycle", objectSchemaInfo);
            this.purchasePlatformIndex = a("purchasePlatform", "purchasePlatform", objectSchemaInfo);
            this.startAtIndex = a("startAt", "startAt", objectSchemaInfo);
            this.endAtIndex = a("endAt", "endAt", objectSchemaInfo);
            this.isOfflineIndex = a("isOffline", "isOffline", objectSchemaInfo);
            this.groupsIndex = a("groups", "groups", objectSchemaInfo);
            this.artistPacksIndex = a("artistPacks", "artistPacks", objectSchemaInfo);
            this.streamingBitRateIndex = a("streamingBitRate", "streamingBitRate", objectSchemaInfo);
            this.highQualityStreamingOnWifiIndex = a("highQualityStreamingOnWifi", "highQualityStreamingOnWifi", objectSchemaInfo);
            this.equalizerGainsIndex = a("equalizerGains", "equalizerGains", objectSchemaInfo);
            this.crossfadeSecondsIndex = a("crossfadeSeconds", "crossfadeSeconds", objectSchemaInfo);
            this.isRepeatIndex = a("isRepeat", "isRepeat", objectSchemaInfo);
            this.isShuffleIndex = a("isShuffle", "isShuffle", objectSchemaInfo);
            this.interactionLogIdIndex = a("interactionLogId", "interactionLogId", objectSchemaInfo);
            this.contentTypeIdIndex = a("contentTypeId", "contentTypeId", objectSchemaInfo);
            this.uuidIndex = a("uuid", "uuid", objectSchemaInfo);
        }

        /**
         * Copies every index from src into dst after casting both to this class, so another c_2
         * subclass in either argument throws ClassCastException. A field left out here would keep
         * its old index in dst while the others move.
         */
        @Override
        public final void b(c_2 rawSrc, c_2 rawDst) {
            UnsentPlayerReportColumnInfo src = (UnsentPlayerReportColumnInfo) rawSrc;
            UnsentPlayerReportColumnInfo dst = (UnsentPlayerReportColumnInfo) rawDst;
            dst.trackIdIndex = src.trackIdIndex;
            dst.playlistIdIndex = src.playlistIdIndex;
            dst.stationIdIndex = src.stationIdIndex;
            dst.roomIdIndex = src.roomIdIndex;
            dst.elapsedTimeIndex = src.elapsedTimeIndex;
            dst.userIdIndex = src.userIdIndex;
            dst.subscriptionStatusIndex = src.subscriptionStatusIndex;
            dst.subscriptionTypeIndex = src.subscriptionTypeIndex;
            dst.subscriptionDiscountIndex = src.subscriptionDiscountIndex;
            dst.sequentialNumberIndex = src.sequentialNumberIndex;
            dst.audioTypeIndex = src.audioTypeIndex;
            dst.billingCycleIndex = src.billingCycleIndex;
            dst.purchasePlatformIndex = src.purchasePlatformIndex;
            dst.startAtIndex = src.startAtIndex;
            dst.endAtIndex = src.endAtIndex;
            dst.isOfflineIndex = src.isOfflineIndex;
            dst.groupsIndex = src.groupsIndex;
            dst.artistPacksIndex = src.artistPacksIndex;
            dst.streamingBitRateIndex = src.streamingBitRateIndex;
            dst.highQualityStreamingOnWifiIndex = src.highQualityStreamingOnWifiIndex;
            dst.equalizerGainsIndex = src.equalizerGainsIndex;
            dst.crossfadeSecondsIndex = src.crossfadeSecondsIndex;
            dst.isRepeatIndex = src.isRepeatIndex;
            dst.isShuffleIndex = src.isShuffleIndex;
            dst.interactionLogIdIndex = src.interactionLogIdIndex;
            dst.contentTypeIdIndex = src.contentTypeIdIndex;
            dst.uuidIndex = src.uuidIndex;
        }
    }

    /**
     * Built once when the class is loaded. getExpectedObjectSchema hands out this same instance,
     * so the schema description is not rebuilt on each call.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchema();

    /**
     * Assigned only in Vb(). Every getter, setter and equals/hashCode call takes its column
     * positions from here.
     */
    public UnsentPlayerReportColumnInfo columnInfo;
    /**
     * Created in Vb(). Accessors reach the row through g() and call f().m() before each access.
     * The static methods treat the f() result as the realm when comparing paths.
     */
    public k0<PlaybackReport> proxyState;
    /**
     * Lazily built wrapper over the artistPacks link list. It is set on the first
     * realmGet$artistPacks call and returned unchanged after that.
     */
    public u0<DiscountCode> artistPacksList;
    /**
     * Lazily built wrapper over the equalizerGains float list, cached the same way as
     * artistPacksList.
     */
    public u0<Float> equalizerGainsList;

    public UnsentPlayerReportProxy() {
        proxyState.m();
    }

    /**
     * Sets up the proxy at most once. A non-null proxyState means setup already ran, so a second
     * call cannot replace the state or the column info. Otherwise it reads column info and four
     * more values from the context returned by g.b.a.v.get(), which newProxyInstance fills just
     * before it builds the proxy.
     */
    @Override
    public void Vb() {
        if (proxyState != null) {
            return;
        }
        final g.b.a.f_2 context = g.b.a.v.get();
        // The cast throws ClassCastException if the context holds column info for another table.
        columnInfo = (UnsentPlayerReportColumnInfo) context.c();
        proxyState = new k0<PlaybackReport>(this);
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    @Override
    public k0<?> Q8() {
        return proxyState;
    }

    /**
     * Each getter calls proxyState.f().m() and then reads the column straight from the row with R.
     * Nothing is cached, so every call sees the row's current value.
     */
    @Override
    public String realmGet$trackId() {
        proxyState.f().m();
        return proxyState.g()
                .R(columnInfo.trackIdIndex);
    }

    /**
     * There are two write paths. When proxyState.h() is true, the write goes through the row's
     * table with P(..., true), and it returns silently if proxyState.d() is false. Otherwise
     * f().m() runs and the row is written directly with a(...). Both paths throw
     * IllegalArgumentException on null, matching the required flag given to trackId in the schema.
     */
    @Override
    public void realmSet$trackId(String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            q_2 row = proxyState.g();
            // The null check comes after the d() test, so a null passed while d() is false returns
            // quietly instead of throwing.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'trackId' to null.");
            }
            // row.V() supplies the row index for the table-level write. The trailing true here
            // differs from the false that the static native writers pass.
            row.e().P(columnInfo.trackIdIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            // On this path f().m() has already run when a null is rejected.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'trackId' to null.");
            }
            proxyState.g()
                    .a(columnInfo.trackIdIndex, value);
        }
    }

    /**
     * Reads playlistId the same way as trackId. The setter never stores null in this column.
     */
    @Override
    public String realmGet$playlistId() {
        proxyState.f().m();
        return proxyState.g()
                .R(columnInfo.playlistIdIndex);
    }

    /**
     * Same structure as realmSet$trackId for the playlistId column: it returns silently when d()
     * is false and rejects null on both paths.
     */
    @Override
    public void realmSet$playlistId(String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            q_2 row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'playlistId' to null.");
            }
            row.e().P(columnInfo.playlistIdIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'playlistId' to null.");
            }
            proxyState.g()
                    .a(columnInfo.playlistIdIndex, value);
        }
    }

    /**
     * Reads stationId from the row's string column.
     */
    @Override
    public String realmGet$stationId() {
        proxyState.f().m();
        return proxyState.g()
                .R(columnInfo.stationIdIndex);
    }

    /**
     * Required string. Null is rejected with IllegalArgumentException, and when h() is true but
     * d() is false the value is dropped without a check.
     */
    @Override
    public void realmSet$stationId(String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            q_2 row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stationId' to null.");
            }
            row.e().P(columnInfo.stationIdIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stationId' to null.");
            }
            proxyState.g()
                    .a(columnInfo.stationIdIndex, value);
        }
    }

    /**
     * Reads roomId from the row's string column.
     */
    @Override
    public String realmGet$roomId() {
        proxyState.f().m();
        return proxyState.g()
                .R(columnInfo.roomIdIndex);
    }

    /**
     * Same rules as the other required strings; the exception message names 'roomId' so a failing
     * caller can be traced to this column.
     */
    @Override
    public void realmSet$roomId(String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            q_2 row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roomId' to null.");
            }
            row.e().P(columnInfo.roomIdIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roomId' to null.");
            }
            proxyState.g()
                    .a(columnInfo.roomIdIndex, value);
        }
    }

    /**
     * Reads the INTEGER column with F. The Java type is already long, so no narrowing happens,
     * unlike the int properties.
     */
    @Override
    public long realmGet$elapsedTime() {
        proxyState.f().m();
        return proxyState.g().F(columnInfo.elapsedTimeIndex);
    }

    /**
     * Long columns have no null case, so both paths write unconditionally: N(...) on the table
     * when h() is true, h(...) on the row otherwise.
     */
    @Override
    public void realmSet$elapsedTime(long value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            q_2 row = proxyState.g();
            row.e()
                    .N(columnInfo.elapsedTimeIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().h(columnInfo.elapsedTimeIndex, value);
        }
    }

    /**
     * Reads userId from the row's string column.
     */
    @Override
    public String realmGet$userId() {
        proxyState.f().m();
        return proxyState.g()
                .R(columnInfo.userIdIndex);
    }

    /**
     * Required string setter for userId with the same null rejection on both paths.
     */
    @Override
    public void realmSet$userId(String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            q_2 row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            }
            row.e().P(columnInfo.userIdIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            }
            proxyState.g()
                    .a(columnInfo.userIdIndex, value);
        }
    }

    /**
     * The column is read as a long and narrowed with (int), which keeps only the low 32 bits. A
     * stored 4294967297 (2^32 + 1) would come back as 1. Values written by the int setter always
     * fit, so for them the cast loses nothing.
     */
    @Override
    public int realmGet$subscriptionStatus() {
        proxyState.f().m();
        return (int) proxyState.g().F(columnInfo.subscriptionStatusIndex);
    }

    /**
     * The int is widened to long for N(...) or h(...), so the sign is kept: -1 is stored as -1L
     * and read back as -1.
     */
    @Override
    public void realmSet$subscriptionStatus(int value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            q_2 row = proxyState.g();
            row.e()
                    .N(columnInfo.subscriptionStatusIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().h(columnInfo.subscriptionStatusIndex, value);
        }
    }

    /**
     * Same narrowing read as subscriptionStatus, applied to subscriptionType.
     */
    @Override
    public int realmGet$subscriptionType() {
        proxyState.f().m();
        return (int) proxyState.g().F(columnInfo.subscriptionTypeIndex);
    }

    /**
     * Widens the int to long and writes it on whichever path h() selects.
     */
    @Override
    public void realmSet$subscriptionType(int value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            q_2 row = proxyState.g();
            row.e()
                    .N(columnInfo.subscriptionTypeIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().h(columnInfo.subscriptionTypeIndex, value);
        }
    }

    /**
     * Unlike the required strings, this column may hold null, so R can return null here. toString
     * prints that case as the text "null".
     */
    @Override
    public String realmGet$subscriptionDiscount() {
        proxyState.f().m();
        return proxyState.g()
                .R(columnInfo.subscriptionDiscountIndex);
    }

    /**
     * Nullable column. Null goes through O(...) on the table or n(...) on the row instead of
     * throwing, and any other string through P(...) or a(...). Passing null therefore clears an
     * earlier discount rather than failing.
     */
    @Override
    public void realmSet$subscriptionDiscount(String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            q_2 row = proxyState.g();
            if (value == null) {
                row.e().O(columnInfo.subscriptionDiscountIndex, row.V(), true);
            } else {
                row.e().P(columnInfo.subscriptionDiscountIndex, row.V(), value, true);
            }
        } else {
            proxyState.f().m();
            if (value == null) {
                proxyState.g().n(columnInfo.subscriptionDiscountIndex);
            } else {
                proxyState.g()
                        .a(columnInfo.subscriptionDiscountIndex, value);
            }
        }
    }

    /**
     * Narrowing read of sequentialNumber from its long column; see realmGet$subscriptionStatus for
     * the cast.
     */
    @Override
    public int realmGet$sequentialNumber() {
        proxyState.f().m();
        return (int) proxyState.g().F(columnInfo.sequentialNumberIndex);
    }

    /**
     * Writes the widened int on either path; no range check is done beyond the int type itself.
     */
    @Override
    public void realmSet$sequentialNumber(int value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            q_2 row = proxyState.g();
            row.e()
                    .N(columnInfo.sequentialNumberIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().h(columnInfo.sequentialNumberIndex, value);
        }
    }

    /**
     * Narrowing read of audioType from its long column.
     */
    @Override
    public int realmGet$audioType() {
        proxyState.f().m();
        return (int) proxyState.g().F(columnInfo.audioTypeIndex);
    }

    /**
     * Writes audioType; there is no null case for this primitive column.
     */
    @Override
    public void realmSet$audioType(int value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            q_2 row = proxyState.g();
            row.e()
                    .N(columnInfo.audioTypeIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().h(columnInfo.audioTypeIndex, value);
        }
    }

    /**
     * Reads billingCycle; the setter never stores null here.
     */
    @Override
    public String realmGet$billingCycle() {
        proxyState.f().m();
        return proxyState.g()
                .R(columnInfo.billingCycleIndex);
    }

    /**
     * Required string. It follows the same two-path structure and null rejection as trackId, with
     * 'billingCycle' in the message.
     */
    @Override
    public void realmSet$billingCycle(String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            q_2 row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'billingCycle' to null.");
            }
            row.e().P(columnInfo.billingCycleIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'billingCycle' to null.");
            }
            proxyState.g()
                    .a(columnInfo.billingCycleIndex, value);
        }
    }

    /**
     * Narrowing read of purchasePlatform from its long column.
     */
    @Override
    public int realmGet$purchasePlatform() {
        proxyState.f().m();
        return (int) proxyState.g().F(columnInfo.purchasePlatformIndex);
    }

    /**
     * Writes purchasePlatform as a widened long on either path.
     */
    @Override
    public void realmSet$purchasePlatform(int value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            q_2 row = proxyState.g();
            row.e()
                    .N(columnInfo.purchasePlatformIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().h(columnInfo.purchasePlatformIndex, value);
        }
    }

    /**
     * startAt is the only property whose schema entry sets the fifth builder argument to true. The
     * accessor itself reads it like any other long.
     */
    @Override
    public long realmGet$startAt() {
        proxyState.f().m();
        return proxyState.g().F(columnInfo.startAtIndex);
    }

    /**
     * Same unconditional long write as elapsedTime and endAt.
     */
    @Override
    public void realmSet$startAt(long value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            q_2 row = proxyState.g();
            row.e().N(columnInfo.startAtIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().h(columnInfo.startAtIndex, value);
        }
    }

    /**
     * Reads endAt as a long without narrowing.
     */
    @Override
    public long realmGet$endAt() {
        proxyState.f().m();
        return proxyState.g().F(columnInfo.endAtIndex);
    }

    /**
     * Writes endAt on whichever path h() selects; nothing compares it with startAt.
     */
    @Override
    public void realmSet$endAt(long value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            q_2 row = proxyState.g();
            row.e()
                    .N(columnInfo.endAtIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().h(columnInfo.endAtIndex, value);
        }
    }

    /**
     * Booleans are read with D and written with K on the table or A on the row. There is no null
     * state.
     */
    @Override
    public boolean realmGet$isOffline() {
        proxyState.f().m();
        return proxyState.g()
                .D(columnInfo.isOfflineIndex);
    }

    /**
     * Boolean write for isOffline; returns without writing when h() is true and d() is false.
     */
    @Override
    public void realmSet$isOffline(boolean value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            q_2 row = proxyState.g();
            row.e()
                    .K(columnInfo.isOfflineIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g()
                    .A(columnInfo.isOfflineIndex, value);
        }
    }

    /**
     * Reads groups from the row's string column.
     */
    @Override
    public String realmGet$groups() {
        proxyState.f().m();
        return proxyState.g()
                .R(columnInfo.groupsIndex);
    }

    /**
     * Required string setter for groups; null throws on both paths.
     */
    @Override
    public void realmSet$groups(String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            q_2 row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'groups' to null.");
            }
            row.e().P(columnInfo.groupsIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'groups' to null.");
            }
            proxyState.g()
                    .a(columnInfo.groupsIndex, value);
        }
    }

    /**
     * Builds the wrapper once from the row's link list and caches it in artistPacksList. f().m()
     * still runs on every call, including when the cached list is returned. Later calls return the
     * same instance, so changes made through one reference show in the next call's result.
     */
    @Override
    public u0<DiscountCode> realmGet$artistPacks() {
        proxyState.f().m();
        if (artistPacksList != null) {
            return artistPacksList;
        }
        // G fetches the link list for the column. The wrapper is bound to DiscountCode.class and
        // to the same f() result the proxy uses.
        OsList osList = proxyState.g().G(columnInfo.artistPacksIndex);
        artistPacksList = new u0<DiscountCode>(DiscountCode.class, osList, proxyState.f());
        return artistPacksList;
    }

    /**
     * When h() is true, the call returns early if d() is false or if proxyState.e() contains
     * "artistPacks". Otherwise incoming items may be swapped for realm copies first. The list
     * write after the if-block runs on both paths, starting with f().m().
     */
    @Override
    public void realmSet$artistPacks(u0<DiscountCode> value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("artistPacks")) {
                return;
            }
            // Unmanaged items are copied into the realm before they are linked
            if (value != null && !value.A()) {
                // Builds a new list instead of changing the caller's. Items that are null or pass
                // a1.we are added unchanged; every other item is replaced by what realm.P0 returns
                // for it. This step is skipped when value.A() is true.
                final l0 realm = (l0) proxyState.f();
                final u0<DiscountCode> original = value;
                value = new u0<DiscountCode>();
                for (DiscountCode item : original) {
                    if (item == null || a1.we(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.P0(item));
                    }
                }
            }
        }
        proxyState.f().m();
        OsList osList = proxyState.g().G(columnInfo.artistPacksIndex);
        // Equal sizes allow an in-place rewrite, where position i gets the row index of
        // value.get(i) through a0(i, ...). For example, a stored list of 3 links and a new list of
        // 3 items gives three positional writes. A new list of 2 items goes to the else branch,
        // which clears the list and appends 2 links.
        if (value != null && value.size() == osList.d0()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DiscountCode linkedObject = value.get(i);
                // proxyState.c(...) is called on each item before its row index is read through
                // Q8(). An item that is not an o_2 makes the cast throw ClassCastException.
                proxyState.c(linkedObject);
                osList.a0(i, ((o_2) linkedObject).Q8().g().V());
            }
        } else {
            // The list is cleared before the null check, so passing null empties the stored list
            // and leaves it empty.
            osList.N();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DiscountCode linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((o_2) linkedObject).Q8().g().V());
            }
        }
    }

    /**
     * Narrowing read of streamingBitRate from its long column.
     */
    @Override
    public int realmGet$streamingBitRate() {
        proxyState.f().m();
        return (int) proxyState.g().F(columnInfo.streamingBitRateIndex);
    }

    /**
     * Writes streamingBitRate as a widened long on either path.
     */
    @Override
    public void realmSet$streamingBitRate(int value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            q_2 row = proxyState.g();
            row.e()
                    .N(columnInfo.streamingBitRateIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().h(columnInfo.streamingBitRateIndex, value);
        }
    }

    /**
     * Boolean read of highQualityStreamingOnWifi with D.
     */
    @Override
    public boolean realmGet$highQualityStreamingOnWifi() {
        proxyState.f().m();
        return proxyState.g()
                .D(columnInfo.highQualityStreamingOnWifiIndex);
    }

    /**
     * Boolean write with K on the table or A on the row, following the same h()/d() rule as the
     * other setters.
     */
    @Override
    public void realmSet$highQualityStreamingOnWifi(boolean value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            q_2 row = proxyState.g();
            row.e()
                    .K(columnInfo.highQualityStreamingOnWifiIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g()
                    .A(columnInfo.highQualityStreamingOnWifiIndex, value);
        }
    }

    /**
     * Same lazy caching as artistPacks. Here the list comes from u(...) with
     * RealmFieldType.FLOAT_LIST, matching the value-list type the schema declares for
     * equalizerGains.
     */
    @Override
    public u0<Float> realmGet$equalizerGains() {
        proxyState.f().m();
        if (equalizerGainsList != null) {
            return equalizerGainsList;
        }
        OsList osList = proxyState.g().u(columnInfo.equalizerGainsIndex, RealmFieldType.FLOAT_LIST);
        equalizerGainsList = new u0<Float>(Float.class, osList, proxyState.f());
        return equalizerGainsList;
    }

    /**
     * Unlike artistPacks there is no in-place path. After the h()/d()/e() checks, the stored list
     * is always cleared and rebuilt from value in iteration order. A null element goes through j()
     * and others through f(item), so [0.5, null, 1.0] produces the calls f, j, f in that order. A
     * null value leaves the list empty.
     */
    @Override
    public void realmSet$equalizerGains(u0<Float> value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("equalizerGains")) {
                return;
            }
        }
        proxyState.f().m();
        OsList osList = proxyState.g().u(columnInfo.equalizerGainsIndex, RealmFieldType.FLOAT_LIST);
        osList.N();
        if (value == null) {
            return;
        }
        for (Float item : value) {
            if (item == null) {
                osList.j();
            } else {
                osList.f(item);
            }
        }
    }

    /**
     * Narrowing read of crossfadeSeconds from its long column.
     */
    @Override
    public int realmGet$crossfadeSeconds() {
        proxyState.f().m();
        return (int) proxyState.g().F(columnInfo.crossfadeSecondsIndex);
    }

    /**
     * Writes crossfadeSeconds unchanged; no bounds are enforced here.
     */
    @Override
    public void realmSet$crossfadeSeconds(int value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            q_2 row = proxyState.g();
            row.e()
                    .N(columnInfo.crossfadeSecondsIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().h(columnInfo.crossfadeSecondsIndex, value);
        }
    }

    /**
     * Boolean read of isRepeat.
     */
    @Override
    public boolean realmGet$isRepeat() {
        proxyState.f().m();
        return proxyState.g()
                .D(columnInfo.isRepeatIndex);
    }

    /**
     * Boolean write of isRepeat on whichever path h() selects.
     */
    @Override
    public void realmSet$isRepeat(boolean value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            q_2 row = proxyState.g();
            row.e()
                    .K(columnInfo.isRepeatIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g()
                    .A(columnInfo.isRepeatIndex, value);
        }
    }

    /**
     * Boolean read of isShuffle.
     */
    @Override
    public boolean realmGet$isShuffle() {
        proxyState.f().m();
        return proxyState.g()
                .D(columnInfo.isShuffleIndex);
    }

    /**
     * Boolean write of isShuffle. It is independent of isRepeat; nothing here links the two.
     */
    @Override
    public void realmSet$isShuffle(boolean value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            q_2 row = proxyState.g();
            row.e()
                    .K(columnInfo.isShuffleIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g()
                    .A(columnInfo.isShuffleIndex, value);
        }
    }

    /**
     * Nullable string, so this may return null.
     */
    @Override
    public String realmGet$interactionLogId() {
        proxyState.f().m();
        return proxyState.g()
                .R(columnInfo.interactionLogIdIndex);
    }

    /**
     * Optional string setter. Null goes through O(...) or n(...) and clears the column; any other
     * value is written with P(...) or a(...).
     */
    @Override
    public void realmSet$interactionLogId(String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            q_2 row = proxyState.g();
            if (value == null) {
                row.e().O(columnInfo.interactionLogIdIndex, row.V(), true);
            } else {
                row.e().P(columnInfo.interactionLogIdIndex, row.V(), value, true);
            }
        } else {
            proxyState.f().m();
            if (value == null) {
                proxyState.g().n(columnInfo.interactionLogIdIndex);
            } else {
                proxyState.g()
                        .a(columnInfo.interactionLogIdIndex, value);
            }
        }
    }

    /**
     * Nullable string read for contentTypeId.
     */
    @Override
    public String realmGet$contentTypeId() {
        proxyState.f().m();
        return proxyState.g()
                .R(columnInfo.contentTypeIdIndex);
    }

    /**
     * Same nullable handling as interactionLogId: null clears the column instead of throwing.
     */
    @Override
    public void realmSet$contentTypeId(String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            q_2 row = proxyState.g();
            if (value == null) {
                row.e().O(columnInfo.contentTypeIdIndex, row.V(), true);
            } else {
                row.e().P(columnInfo.contentTypeIdIndex, row.V(), value, true);
            }
        } else {
            proxyState.f().m();
            if (value == null) {
                proxyState.g().n(columnInfo.contentTypeIdIndex);
            } else {
                proxyState.g()
                        .a(columnInfo.contentTypeIdIndex, value);
            }
        }
    }

    /**
     * Nullable string read for uuid; null is possible here.
     */
    @Override
    public String realmGet$uuid() {
        proxyState.f().m();
        return proxyState.g()
                .R(columnInfo.uuidIndex);
    }

    /**
     * Accepts null like the other optional strings, writing it with O(...) or n(...). Nothing in
     * this setter checks the value against other rows.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            q_2 row = proxyState.g();
            if (value == null) {
                row.e().O(columnInfo.uuidIndex, row.V(), true);
            } else {
                row.e().P(columnInfo.uuidIndex, row.V(), value, true);
            }
        } else {
            proxyState.f().m();
            if (value == null) {
                proxyState.g().n(columnInfo.uuidIndex);
            } else {
                proxyState.g()
                        .a(columnInfo.uuidIndex, value);
            }
        }
    }

    /**
     * Declares the 27 properties in the same order as the column-info fields. The last boolean of
     * each b(...) call is false only for the four strings whose setters accept null:
     * subscriptionDiscount, interactionLogId, contentTypeId and uuid. Every string declared true
     * has a setter that throws on null, so the two must change together. artistPacks is added with
     * a(...) as a LIST linked to "SubscriptionArtistPack", and equalizerGains with c(...) as a
     * FLOAT_LIST.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchema() {
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "UnsentPlayerReport", false, 27, 0);
        builder.b("", "trackId", RealmFieldType.STRING, false, false, true);
        builder.b("", "playlistId", RealmFieldType.STRING, false, false, true);
        builder.b("", "stationId", RealmFieldType.STRING, false, false, true);
        builder.b("", "roomId", RealmFieldType.STRING, false, false, true);
        builder.b("", "elapsedTime", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "userId", RealmFieldType.STRING, false, false, true);
        builder.b("", "subscriptionStatus", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "subscriptionType", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "subscriptionDiscount", RealmFieldType.STRING, false, false, false);
        builder.b("", "sequentialNumber", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "audioType", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "billingCycle", RealmFieldType.STRING, false, false, true);
        builder.b("", "purchasePlatform", RealmFieldType.INTEGER, false, false, true);
        // The only entry in this schema whose fifth argument is true.
        builder.b("", "startAt", RealmFieldType.INTEGER, false, true, true);
        builder.b("", "endAt", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "isOffline", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "groups", RealmFieldType.STRING, false, false, true);
        builder.a("", "artistPacks", RealmFieldType.LIST, "SubscriptionArtistPack");
        builder.b("", "streamingBitRate", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "highQualityStreamingOnWifi", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "equalizerGains", RealmFieldType.FLOAT_LIST, false);
        builder.b("", "crossfadeSeconds", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "isRepeat", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isShuffle", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "interactionLogId", RealmFieldType.STRING, false, false, false);
        builder.b("", "contentTypeId", RealmFieldType.STRING, false, false, false);
        builder.b("", "uuid", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    /**
     * Returns the instance built at class load, so every caller shares one object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchema() {
        return SCHEMA_INFO;
    }

    /**
     * Each call builds a new column-info object that resolves the indexes again against the
     * schemaInfo passed in.
     */
    public static UnsentPlayerReportColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UnsentPlayerReportColumnInfo(schemaInfo);
    }

    /**
     * Returns the object itself when it is an o_2, a1.ve(object) is false, and its f() result has
     * the same path as realm. Before the path test, it throws IllegalArgumentException if that
     * result's x differs from realm.x. Otherwise it returns the cached copy if there is one, or
     * makes one with copy. The update flag is not read here; it passes through to copy and on to
     * the artistPacks items.
     */
    public static PlaybackReport copyOrUpdate(l0 realm, UnsentPlayerReportColumnInfo columnInfo, PlaybackReport object, boolean update, Map<x0, o_2> cache, Set<v> flags) {
        if (object instanceof o_2 && !a1.ve(object)) {
            o_2 objectProxy = (o_2) object;
            if (objectProxy.Q8().f() != null) {
                final g.b.a otherRealm = objectProxy.Q8().f();
                if (otherRealm.x != realm.x) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final g.b.a.f_2 objectContext = g.b.a.v.get();
        o_2 cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (PlaybackReport) cachedProxy;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all scalar columns and the float list through one OsObjectBuilder, then creates the
     * row with builder.l1() and wraps it with newProxyInstance. The link list is filled only after
     * the row exists, because its items are attached through the new proxy's realmGet$artistPacks.
     */
    public static PlaybackReport copy(l0 realm, UnsentPlayerReportColumnInfo columnInfo, PlaybackReport object, boolean update, Map<x0, o_2> cache, Set<v> flags) {
        o_2 cachedRealmObjectProxy = cache.get(object);
        if (cachedRealmObjectProxy != null) {
            return (PlaybackReport) cachedRealmObjectProxy;
        }
        // l1 fetches the table for PlaybackReport. flags are handed to the builder unchanged.
        Table table = realm.l1(PlaybackReport.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.h1(columnInfo.trackIdIndex, object.realmGet$trackId());
        builder.h1(columnInfo.playlistIdIndex, object.realmGet$playlistId());
        builder.h1(columnInfo.stationIdIndex, object.realmGet$stationId());
        builder.h1(columnInfo.roomIdIndex, object.realmGet$roomId());
        builder.V0(columnInfo.elapsedTimeIndex, object.realmGet$elapsedTime());
        builder.h1(columnInfo.userIdIndex, object.realmGet$userId());
        builder.R0(columnInfo.subscriptionStatusIndex, object.realmGet$subscriptionStatus());
        builder.R0(columnInfo.subscriptionTypeIndex, object.realmGet$subscriptionType());
        builder.h1(columnInfo.subscriptionDiscountIndex, object.realmGet$subscriptionDiscount());
        builder.R0(columnInfo.sequentialNumberIndex, object.realmGet$sequentialNumber());
        builder.R0(columnInfo.audioTypeIndex, object.realmGet$audioType());
        builder.h1(columnInfo.billingCycleIndex, object.realmGet$billingCycle());
        builder.R0(columnInfo.purchasePlatformIndex, object.realmGet$purchasePlatform());
        builder.V0(columnInfo.startAtIndex, object.realmGet$startAt());
        builder.V0(columnInfo.endAtIndex, object.realmGet$endAt());
        builder.z0(columnInfo.isOfflineIndex, object.realmGet$isOffline());
        builder.h1(columnInfo.groupsIndex, object.realmGet$groups());
        builder.R0(columnInfo.streamingBitRateIndex, object.realmGet$streamingBitRate());
        builder.z0(columnInfo.highQualityStreamingOnWifiIndex, object.realmGet$highQualityStreamingOnWifi());
        // The float list is passed to the builder with the scalars; only artistPacks needs the row
        // to exist first.
        builder.P0(columnInfo.equalizerGainsIndex, object.realmGet$equalizerGains());
        builder.R0(columnInfo.crossfadeSecondsIndex, object.realmGet$crossfadeSeconds());
        builder.z0(columnInfo.isRepeatIndex, object.realmGet$isRepeat());
        builder.z0(columnInfo.isShuffleIndex, object.realmGet$isShuffle());
        builder.h1(columnInfo.interactionLogIdIndex, object.realmGet$interactionLogId());
        builder.h1(columnInfo.contentTypeIdIndex, object.realmGet$contentTypeId());
        builder.h1(columnInfo.uuidIndex, object.realmGet$uuid());

        UnsentPlayerReportProxy obj = newProxyInstance(realm, builder.l1());
        // The new proxy is cached before the artistPacks loop. Any copy reached from inside that
        // loop with the same cache then finds this object instead of creating a second row for it.
        cache.put(object, obj);
        u0<DiscountCode> artistPacksList = object.realmGet$artistPacks();
        // A null source list skips this block. A non-null one clears the new row's list and
        // refills it in order. Each item comes from the cache if it is there, or is copied with
        // DiscountCodeRealmProxy.copyOrUpdate using the column info from
        // realm.T().g(DiscountCode.class).
        if (artistPacksList != null) {
            u0<DiscountCode> artistPacksManagedCopy = obj.realmGet$artistPacks();
            artistPacksManagedCopy.clear();
            for (int i = 0; i < artistPacksList.size(); i++) {
                DiscountCode artistPacksItem = artistPacksList.get(i);
                DiscountCode cacheartistPacks = (DiscountCode) cache.get(artistPacksItem);
                if (cacheartistPacks != null) {
                    artistPacksManagedCopy.add(cacheartistPacks);
                } else {
                    artistPacksManagedCopy.add(DiscountCodeRealmProxy.copyOrUpdate(realm, (DiscountCodeRealmProxy.DiscountCodeColumnInfo) realm.T().g(DiscountCode.class), artistPacksItem, update, cache, flags));
                }
            }
        }

        return obj;
    }

    /**
     * Writes the object's values straight into a new row and returns the row index; unlike copy,
     * it builds no proxy. An o_2 that a1.ve rejects and whose realm has the same path returns its
     * existing row index, and no row is created. The object itself is not looked up in cache here;
     * only list items are.
     */
    public static long insert(l0 realm, PlaybackReport object, Map<x0, Long> cache) {
        if (object instanceof o_2 && !a1.ve(object)) {
            o_2 objectProxy = (o_2) object;
            if (objectProxy.Q8().f() != null && objectProxy.Q8().f().getPath().equals(realm.getPath())) {
                return objectProxy.Q8().g().V();
            }
        }
        Table table = realm.l1(PlaybackReport.class);
        long tableNativePtr = table.getNativePtr();
        UnsentPlayerReportColumnInfo columnInfo = (UnsentPlayerReportColumnInfo) realm.T().g(PlaybackReport.class);
        long rowIndex = OsObject.createRow(table);
        // The row index goes into cache before any list is written, so later lookups in the same
        // cache, including from the nested inserts below, get this row.
        cache.put(object, rowIndex);
        String realmGet$trackId = object.realmGet$trackId();
        // A null string is skipped rather than written, so the column keeps whatever createRow
        // gave it. insertOrUpdate writes an explicit null instead.
        if (realmGet$trackId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trackIdIndex, rowIndex, realmGet$trackId, false);
        }
        String realmGet$playlistId = object.realmGet$playlistId();
        if (realmGet$playlistId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.playlistIdIndex, rowIndex, realmGet$playlistId, false);
        }
        String realmGet$stationId = object.realmGet$stationId();
        if (realmGet$stationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stationIdIndex, rowIndex, realmGet$stationId, false);
        }
        String realmGet$roomId = object.realmGet$roomId();
        if (realmGet$roomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdIndex, rowIndex, realmGet$roomId, false);
        }
        // Primitive columns are always written, since they have no null case to skip.
        Table.nativeSetLong(tableNativePtr, columnInfo.elapsedTimeIndex, rowIndex, object.realmGet$elapsedTime(), false);
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.subscriptionStatusIndex, rowIndex, object.realmGet$subscriptionStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.subscriptionTypeIndex, rowIndex, object.realmGet$subscriptionType(), false);
        String realmGet$subscriptionDiscount = object.realmGet$subscriptionDiscount();
        if (realmGet$subscriptionDiscount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionDiscountIndex, rowIndex, realmGet$subscriptionDiscount, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sequentialNumberIndex, rowIndex, object.realmGet$sequentialNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.audioTypeIndex, rowIndex, object.realmGet$audioType(), false);
        String realmGet$billingCycle = object.realmGet$billingCycle();
        if (realmGet$billingCycle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billingCycleIndex, rowIndex, realmGet$billingCycle, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.purchasePlatformIndex, rowIndex, object.realmGet$purchasePlatform(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startAtIndex, rowIndex, object.realmGet$startAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endAtIndex, rowIndex, object.realmGet$endAt(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfflineIndex, rowIndex, object.realmGet$isOffline(), false);
        String realmGet$groups = object.realmGet$groups();
        if (realmGet$groups != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupsIndex, rowIndex, realmGet$groups, false);
        }
        u0<DiscountCode> artistPacksList = object.realmGet$artistPacks();
        if (artistPacksList != null) {
            // The OsList is opened only for a non-null source list. Items already in cache are
            // linked by their stored row index; others are first written with
            // DiscountCodeRealmProxy.insert, and the index it returns is appended with m(...).
            OsList artistPacksOsList = new OsList(table.w(rowIndex), columnInfo.artistPacksIndex);
            for (DiscountCode artistPacksItem : artistPacksList) {
                Long cacheItemIndexartistPacks = cache.get(artistPacksItem);
                if (cacheItemIndexartistPacks == null) {
                    cacheItemIndexartistPacks = DiscountCodeRealmProxy.insert(realm, artistPacksItem, cache);
                }
                artistPacksOsList.m(cacheItemIndexartistPacks);
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.streamingBitRateIndex, rowIndex, object.realmGet$streamingBitRate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.highQualityStreamingOnWifiIndex, rowIndex, object.realmGet$highQualityStreamingOnWifi(), false);
        // Nulls inside the float list go through j() and other values through f(...), in source
        // order.
        u0<Float> equalizerGainsList = object.realmGet$equalizerGains();
        if (equalizerGainsList != null) {
            OsList equalizerGainsOsList = new OsList(table.w(rowIndex), columnInfo.equalizerGainsIndex);
            for (Float equalizerGainsItem : equalizerGainsList) {
                if (equalizerGainsItem == null) {
                    equalizerGainsOsList.j();
                } else {
                    equalizerGainsOsList.f(equalizerGainsItem);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.crossfadeSecondsIndex, rowIndex, object.realmGet$crossfadeSeconds(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRepeatIndex, rowIndex, object.realmGet$isRepeat(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isShuffleIndex, rowIndex, object.realmGet$isShuffle(), false);
        String realmGet$interactionLogId = object.realmGet$interactionLogId();
        if (realmGet$interactionLogId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.interactionLogIdIndex, rowIndex, realmGet$interactionLogId, false);
        }
        String realmGet$contentTypeId = object.realmGet$contentTypeId();
        if (realmGet$contentTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentTypeIdIndex, rowIndex, realmGet$contentTypeId, false);
        }
        String realmGet$uuid = object.realmGet$uuid();
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$uuid, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are fetched once for the
     * whole iterator. Objects already in cache are skipped entirely, which also passes over
     * repeats within the same iterator. A managed object on a realm with the same path only
     * records its existing row index. Nothing is returned, so callers read the row indexes from
     * cache.
     */
    public static void insert(l0 realm, Iterator<? extends x0> objects, Map<x0, Long> cache) {
        Table table = realm.l1(PlaybackReport.class);
        long tableNativePtr = table.getNativePtr();
        UnsentPlayerReportColumnInfo columnInfo = (UnsentPlayerReportColumnInfo) realm.T().g(PlaybackReport.class);
        PlaybackReport object = null;
        while (objects.hasNext()) {
            // Each element is cast to PlaybackReport, so an element of any other x0 type throws
            // ClassCastException.
            object = (PlaybackReport) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof o_2 && !a1.ve(object)) {
                    o_2 objectProxy = (o_2) object;
                    if (objectProxy.Q8().f() != null && objectProxy.Q8().f().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.Q8().g().V());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                // From here the body repeats the single-object insert column by column, so a
                // change to one must be made in the other as well.
                String realmGet$trackId = object.realmGet$trackId();
                if (realmGet$trackId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.trackIdIndex, rowIndex, realmGet$trackId, false);
                }
                String realmGet$playlistId = object.realmGet$playlistId();
                if (realmGet$playlistId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.playlistIdIndex, rowIndex, realmGet$playlistId, false);
                }
                String realmGet$stationId = object.realmGet$stationId();
                if (realmGet$stationId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stationIdIndex, rowIndex, realmGet$stationId, false);
                }
                String realmGet$roomId = object.realmGet$roomId();
                if (realmGet$roomId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roomIdIndex, rowIndex, realmGet$roomId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.elapsedTimeIndex, rowIndex, object.realmGet$elapsedTime(), false);
                String realmGet$userId = object.realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.subscriptionStatusIndex, rowIndex, object.realmGet$subscriptionStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.subscriptionTypeIndex, rowIndex, object.realmGet$subscriptionType(), false);
                String realmGet$subscriptionDiscount = object.realmGet$subscriptionDiscount();
                if (realmGet$subscriptionDiscount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subscriptionDiscountIndex, rowIndex, realmGet$subscriptionDiscount, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sequentialNumberIndex, rowIndex, object.realmGet$sequentialNumber(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.audioTypeIndex, rowIndex, object.realmGet$audioType(), false);
                String realmGet$billingCycle = object.realmGet$billingCycle();
                if (realmGet$billingCycle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.billingCycleIndex, rowIndex, realmGet$billingCycle, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.purchasePlatformIndex, rowIndex, object.realmGet$purchasePlatform(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.startAtIndex, rowIndex, object.realmGet$startAt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.endAtIndex, rowIndex, object.realmGet$endAt(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfflineIndex, rowIndex, object.realmGet$isOffline(), false);
                String realmGet$groups = object.realmGet$groups();
                if (realmGet$groups != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.groupsIndex, rowIndex, realmGet$groups, false);
                }
                u0<DiscountCode> artistPacksList = object.realmGet$artistPacks();
                if (artistPacksList != null) {
                    // Links are only appended; this fresh row's list is not cleared first.
                    OsList artistPacksOsList = new OsList(table.w(rowIndex), columnInfo.artistPacksIndex);
                    for (DiscountCode artistPacksItem : artistPacksList) {
                        Long cacheItemIndexartistPacks = cache.get(artistPacksItem);
                        if (cacheItemIndexartistPacks == null) {
                            cacheItemIndexartistPacks = DiscountCodeRealmProxy.insert(realm, artistPacksItem, cache);
                        }
                        artistPacksOsList.m(cacheItemIndexartistPacks);
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.streamingBitRateIndex, rowIndex, object.realmGet$streamingBitRate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.highQualityStreamingOnWifiIndex, rowIndex, object.realmGet$highQualityStreamingOnWifi(), false);
                u0<Float> equalizerGainsList = object.realmGet$equalizerGains();
                if (equalizerGainsList != null) {
                    OsList equalizerGainsOsList = new OsList(table.w(rowIndex), columnInfo.equalizerGainsIndex);
                    for (Float equalizerGainsItem : equalizerGainsList) {
                        if (equalizerGainsItem == null) {
                            equalizerGainsOsList.j();
                        } else {
                            equalizerGainsOsList.f(equalizerGainsItem);
                        }
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.crossfadeSecondsIndex, rowIndex, object.realmGet$crossfadeSeconds(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRepeatIndex, rowIndex, object.realmGet$isRepeat(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isShuffleIndex, rowIndex, object.realmGet$isShuffle(), false);
                String realmGet$interactionLogId = object.realmGet$interactionLogId();
                if (realmGet$interactionLogId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.interactionLogIdIndex, rowIndex, realmGet$interactionLogId, false);
                }
                String realmGet$contentTypeId = object.realmGet$contentTypeId();
                if (realmGet$contentTypeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentTypeIdIndex, rowIndex, realmGet$contentTypeId, false);
                }
                String realmGet$uuid = object.realmGet$uuid();
                if (realmGet$uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$uuid, false);
                }
            }
        }
    }

    /**
     * Creates a new row with OsObject.createRow unless the object is already managed by a realm
     * with the same path. No existing row is searched for by any column value. It differs from
     * insert in two ways: it writes explicit nulls for null strings, and it chooses between
     * clearing and overwriting when filling artistPacks.
     */
    public static long insertOrUpdate(l0 realm, PlaybackReport object, Map<x0, Long> cache) {
        if (object instanceof o_2 && !a1.ve(object)) {
            o_2 objectProxy = (o_2) object;
            if (objectProxy.Q8().f() != null && objectProxy.Q8().f().getPath().equals(realm.getPath())) {
                return objectProxy.Q8().g().V();
            }
        }
        Table table = realm.l1(PlaybackReport.class);
        long tableNativePtr = table.getNativePtr();
        UnsentPlayerReportColumnInfo columnInfo = (UnsentPlayerReportColumnInfo) realm.T().g(PlaybackReport.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$trackId = object.realmGet$trackId();
        if (realmGet$trackId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trackIdIndex, rowIndex, realmGet$trackId, false);
        } else {
            // A null string is written with nativeSetNull rather than skipped as in insert, for
            // required and optional columns alike.
            Table.nativeSetNull(tableNativePtr, columnInfo.trackIdIndex, rowIndex, false);
        }
        String realmGet$playlistId = object.realmGet$playlistId();
        if (realmGet$playlistId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.playlistIdIndex, rowIndex, realmGet$playlistId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.playlistIdIndex, rowIndex, false);
        }
        String realmGet$stationId = object.realmGet$stationId();
        if (realmGet$stationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stationIdIndex, rowIndex, realmGet$stationId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stationIdIndex, rowIndex, false);
        }
        String realmGet$roomId = object.realmGet$roomId();
        if (realmGet$roomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdIndex, rowIndex, realmGet$roomId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.elapsedTimeIndex, rowIndex, object.realmGet$elapsedTime(), false);
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.subscriptionStatusIndex, rowIndex, object.realmGet$subscriptionStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.subscriptionTypeIndex, rowIndex, object.realmGet$subscriptionType(), false);
        String realmGet$subscriptionDiscount = object.realmGet$subscriptionDiscount();
        if (realmGet$subscriptionDiscount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionDiscountIndex, rowIndex, realmGet$subscriptionDiscount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionDiscountIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sequentialNumberIndex, rowIndex, object.realmGet$sequentialNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.audioTypeIndex, rowIndex, object.realmGet$audioType(), false);
        String realmGet$billingCycle = object.realmGet$billingCycle();
        if (realmGet$billingCycle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billingCycleIndex, rowIndex, realmGet$billingCycle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.billingCycleIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.purchasePlatformIndex, rowIndex, object.realmGet$purchasePlatform(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startAtIndex, rowIndex, object.realmGet$startAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endAtIndex, rowIndex, object.realmGet$endAt(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfflineIndex, rowIndex, object.realmGet$isOffline(), false);
        String realmGet$groups = object.realmGet$groups();
        if (realmGet$groups != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupsIndex, rowIndex, realmGet$groups, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupsIndex, rowIndex, false);
        }
        // The OsList is opened before the source list is read, so its current size d0() can decide
        // the strategy. A null or differently sized source clears and appends; an equal size
        // overwrites position by position with a0. Missing items go through
        // DiscountCodeRealmProxy.insertOrUpdate rather than insert.
        OsList artistPacksOsList = new OsList(table.w(rowIndex), columnInfo.artistPacksIndex);
        u0<DiscountCode> artistPacksList = object.realmGet$artistPacks();
        if (artistPacksList == null || artistPacksList.size() != artistPacksOsList.d0()) {
            artistPacksOsList.N();
            if (artistPacksList != null) {
                for (DiscountCode artistPacksItem : artistPacksList) {
                    Long cacheItemIndexartistPacks = cache.get(artistPacksItem);
                    if (cacheItemIndexartistPacks == null) {
                        cacheItemIndexartistPacks = DiscountCodeRealmProxy.insertOrUpdate(realm, artistPacksItem, cache);
                    }
                    artistPacksOsList.m(cacheItemIndexartistPacks);
                }
            }
        } else {
            int objectsCount = artistPacksList.size();
            for (int i = 0; i < objectsCount; i++) {
                DiscountCode artistPacksItem = artistPacksList.get(i);
                Long cacheItemIndexartistPacks = cache.get(artistPacksItem);
                if (cacheItemIndexartistPacks == null) {
                    cacheItemIndexartistPacks = DiscountCodeRealmProxy.insertOrUpdate(realm, artistPacksItem, cache);
                }
                artistPacksOsList.a0(i, cacheItemIndexartistPacks);
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.streamingBitRateIndex, rowIndex, object.realmGet$streamingBitRate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.highQualityStreamingOnWifiIndex, rowIndex, object.realmGet$highQualityStreamingOnWifi(), false);
        // The float list is always cleared first, so it ends up holding exactly the source
        // entries, or none when the source list is null.
        OsList equalizerGainsOsList = new OsList(table.w(rowIndex), columnInfo.equalizerGainsIndex);
        equalizerGainsOsList.N();
        u0<Float> equalizerGainsList = object.realmGet$equalizerGains();
        if (equalizerGainsList != null) {
            for (Float equalizerGainsItem : equalizerGainsList) {
                if (equalizerGainsItem == null) {
                    equalizerGainsOsList.j();
                } else {
                    equalizerGainsOsList.f(equalizerGainsItem);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.crossfadeSecondsIndex, rowIndex, object.realmGet$crossfadeSeconds(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRepeatIndex, rowIndex, object.realmGet$isRepeat(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isShuffleIndex, rowIndex, object.realmGet$isShuffle(), false);
        String realmGet$interactionLogId = object.realmGet$interactionLogId();
        if (realmGet$interactionLogId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.interactionLogIdIndex, rowIndex, realmGet$interactionLogId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.interactionLogIdIndex, rowIndex, false);
        }
        String realmGet$contentTypeId = object.realmGet$contentTypeId();
        if (realmGet$contentTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentTypeIdIndex, rowIndex, realmGet$contentTypeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentTypeIdIndex, rowIndex, false);
        }
        String realmGet$uuid = object.realmGet$uuid();
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uuidIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert. Cached objects
     * are passed over, and managed objects on a realm with the same path only record their row
     * index.
     */
    public static void insertOrUpdate(l0 realm, Iterator<? extends x0> objects, Map<x0, Long> cache) {
        Table table = realm.l1(PlaybackReport.class);
        long tableNativePtr = table.getNativePtr();
        UnsentPlayerReportColumnInfo columnInfo = (UnsentPlayerReportColumnInfo) realm.T().g(PlaybackReport.class);
        PlaybackReport object = null;
        while (objects.hasNext()) {
            object = (PlaybackReport) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof o_2 && !a1.ve(object)) {
                    o_2 objectProxy = (o_2) object;
                    if (objectProxy.Q8().f() != null && objectProxy.Q8().f().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.Q8().g().V());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                // The column writes below mirror the single-object insertOrUpdate, including
                // nativeSetNull for null strings; keep both in step.
                String realmGet$trackId = object.realmGet$trackId();
                if (realmGet$trackId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.trackIdIndex, rowIndex, realmGet$trackId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.trackIdIndex, rowIndex, false);
                }
                String realmGet$playlistId = object.realmGet$playlistId();
                if (realmGet$playlistId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.playlistIdIndex, rowIndex, realmGet$playlistId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.playlistIdIndex, rowIndex, false);
                }
                String realmGet$stationId = object.realmGet$stationId();
                if (realmGet$stationId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stationIdIndex, rowIndex, realmGet$stationId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stationIdIndex, rowIndex, false);
                }
                String realmGet$roomId = object.realmGet$roomId();
                if (realmGet$roomId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roomIdIndex, rowIndex, realmGet$roomId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.roomIdIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.elapsedTimeIndex, rowIndex, object.realmGet$elapsedTime(), false);
                String realmGet$userId = object.realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.subscriptionStatusIndex, rowIndex, object.realmGet$subscriptionStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.subscriptionTypeIndex, rowIndex, object.realmGet$subscriptionType(), false);
                String realmGet$subscriptionDiscount = object.realmGet$subscriptionDiscount();
                if (realmGet$subscriptionDiscount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subscriptionDiscountIndex, rowIndex, realmGet$subscriptionDiscount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionDiscountIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sequentialNumberIndex, rowIndex, object.realmGet$sequentialNumber(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.audioTypeIndex, rowIndex, object.realmGet$audioType(), false);
                String realmGet$billingCycle = object.realmGet$billingCycle();
                if (realmGet$billingCycle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.billingCycleIndex, rowIndex, realmGet$billingCycle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.billingCycleIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.purchasePlatformIndex, rowIndex, object.realmGet$purchasePlatform(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.startAtIndex, rowIndex, object.realmGet$startAt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.endAtIndex, rowIndex, object.realmGet$endAt(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfflineIndex, rowIndex, object.realmGet$isOffline(), false);
                String realmGet$groups = object.realmGet$groups();
                if (realmGet$groups != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.groupsIndex, rowIndex, realmGet$groups, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.groupsIndex, rowIndex, false);
                }
                OsList artistPacksOsList = new OsList(table.w(rowIndex), columnInfo.artistPacksIndex);
                u0<DiscountCode> artistPacksList = object.realmGet$artistPacks();
                // Same choice as the single-object form: clear and append unless the source and
                // stored sizes match.
                if (artistPacksList == null || artistPacksList.size() != artistPacksOsList.d0()) {
                    artistPacksOsList.N();
                    if (artistPacksList != null) {
                        for (DiscountCode artistPacksItem : artistPacksList) {
                            Long cacheItemIndexartistPacks = cache.get(artistPacksItem);
                            if (cacheItemIndexartistPacks == null) {
                                cacheItemIndexartistPacks = DiscountCodeRealmProxy.insertOrUpdate(realm, artistPacksItem, cache);
                            }
                            artistPacksOsList.m(cacheItemIndexartistPacks);
                        }
                    }
                } else {
                    int objectsCount = artistPacksList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        DiscountCode artistPacksItem = artistPacksList.get(i);
                        Long cacheItemIndexartistPacks = cache.get(artistPacksItem);
                        if (cacheItemIndexartistPacks == null) {
                            cacheItemIndexartistPacks = DiscountCodeRealmProxy.insertOrUpdate(realm, artistPacksItem, cache);
                        }
                        artistPacksOsList.a0(i, cacheItemIndexartistPacks);
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.streamingBitRateIndex, rowIndex, object.realmGet$streamingBitRate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.highQualityStreamingOnWifiIndex, rowIndex, object.realmGet$highQualityStreamingOnWifi(), false);
                OsList equalizerGainsOsList = new OsList(table.w(rowIndex), columnInfo.equalizerGainsIndex);
                equalizerGainsOsList.N();
                u0<Float> equalizerGainsList = object.realmGet$equalizerGains();
                if (equalizerGainsList != null) {
                    for (Float equalizerGainsItem : equalizerGainsList) {
                        if (equalizerGainsItem == null) {
                            equalizerGainsOsList.j();
                        } else {
                            equalizerGainsOsList.f(equalizerGainsItem);
                        }
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.crossfadeSecondsIndex, rowIndex, object.realmGet$crossfadeSeconds(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRepeatIndex, rowIndex, object.realmGet$isRepeat(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isShuffleIndex, rowIndex, object.realmGet$isShuffle(), false);
                String realmGet$interactionLogId = object.realmGet$interactionLogId();
                if (realmGet$interactionLogId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.interactionLogIdIndex, rowIndex, realmGet$interactionLogId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.interactionLogIdIndex, rowIndex, false);
                }
                String realmGet$contentTypeId = object.realmGet$contentTypeId();
                if (realmGet$contentTypeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentTypeIdIndex, rowIndex, realmGet$contentTypeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentTypeIdIndex, rowIndex, false);
                }
                String realmGet$uuid = object.realmGet$uuid();
                if (realmGet$uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$uuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uuidIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth. The cache maps each
     * source to its detached copy and the smallest depth at which it was filled. A hit at an equal
     * or greater depth is returned as it is; a hit at a smaller depth refills the same instance so
     * deeper links get copied. Example with maxDepth 2: an object first reached at depth 2 gets a
     * null artistPacks. If it is reached again at depth 1, it is refilled and its artist packs are
     * copied at depth 2.
     */
    public static PlaybackReport createDetachedCopy(PlaybackReport realmObject, int currentDepth, int maxDepth, Map<x0, o_2.a<x0>> cache) {
        PlaybackReport unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        o_2.a<x0> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {

            // The new instance is cached before its fields are filled, so a path that leads back
            // to this source finds it and stops there.
            unmanagedObject = new PlaybackReport();

            cache.put(realmObject, new o_2.a<x0>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (PlaybackReport) cachedObject.b;
            }

            unmanagedObject = (PlaybackReport) cachedObject.b;
            // Records the shallower depth so that a later visit at the same or greater depth
            // returns this copy as it is.
            cachedObject.a = currentDepth;
        }

        l0 realm = (l0) ((o_2) realmObject).Q8().f();
        // Each value goes through the unmanaged object's setters. A required string that reads
        // back as null would throw IllegalArgumentException here.
        unmanagedObject.realmSet$trackId(realmObject.realmGet$trackId());
        unmanagedObject.realmSet$playlistId(realmObject.realmGet$playlistId());
        unmanagedObject.realmSet$stationId(realmObject.realmGet$stationId());
        unmanagedObject.realmSet$roomId(realmObject.realmGet$roomId());
        unmanagedObject.realmSet$elapsedTime(realmObject.realmGet$elapsedTime());
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$subscriptionStatus(realmObject.realmGet$subscriptionStatus());
        unmanagedObject.realmSet$subscriptionType(realmObject.realmGet$subscriptionType());
        unmanagedObject.realmSet$subscriptionDiscount(realmObject.realmGet$subscriptionDiscount());
        unmanagedObject.realmSet$sequentialNumber(realmObject.realmGet$sequentialNumber());
        unmanagedObject.realmSet$audioType(realmObject.realmGet$audioType());
        unmanagedObject.realmSet$billingCycle(realmObject.realmGet$billingCycle());
        unmanagedObject.realmSet$purchasePlatform(realmObject.realmGet$purchasePlatform());
        unmanagedObject.realmSet$startAt(realmObject.realmGet$startAt());
        unmanagedObject.realmSet$endAt(realmObject.realmGet$endAt());
        unmanagedObject.realmSet$isOffline(realmObject.realmGet$isOffline());
        unmanagedObject.realmSet$groups(realmObject.realmGet$groups());

        // At the depth limit artistPacks is set to null, not to an empty list. Below the limit, an
        // empty list is set first and then filled: each item is detached at currentDepth + 1, and
        // the result is added whatever it is.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$artistPacks(null);
        } else {
            u0<DiscountCode> managedartistPacksList = realmObject.realmGet$artistPacks();
            u0<DiscountCode> unmanagedartistPacksList = new u0<DiscountCode>();
            unmanagedObject.realmSet$artistPacks(unmanagedartistPacksList);
            int nextDepth = currentDepth + 1;
            int size = managedartistPacksList.size();
            for (int i = 0; i < size; i++) {
                DiscountCode item = DiscountCodeRealmProxy.createDetachedCopy(managedartistPacksList.get(i), nextDepth, maxDepth, cache);
                unmanagedartistPacksList.add(item);
            }
        }
        unmanagedObject.realmSet$streamingBitRate(realmObject.realmGet$streamingBitRate());
        unmanagedObject.realmSet$highQualityStreamingOnWifi(realmObject.realmGet$highQualityStreamingOnWifi());
        // The float list has no depth limit. A new list is set, and every value of the managed
        // list is copied into it with addAll.
        unmanagedObject.realmSet$equalizerGains(new u0<Float>());
        unmanagedObject.realmGet$equalizerGains().addAll(realmObject.realmGet$equalizerGains());
        unmanagedObject.realmSet$crossfadeSeconds(realmObject.realmGet$crossfadeSeconds());
        unmanagedObject.realmSet$isRepeat(realmObject.realmGet$isRepeat());
        unmanagedObject.realmSet$isShuffle(realmObject.realmGet$isShuffle());
        unmanagedObject.realmSet$interactionLogId(realmObject.realmGet$interactionLogId());
        unmanagedObject.realmSet$contentTypeId(realmObject.realmGet$contentTypeId());
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());

        return unmanagedObject;
    }

    /**
     * Fills the context from g.b.a.v.get() with the realm, the row, the PlaybackReport column
     * info, false and an empty list before building the proxy, and calls a() on it afterwards.
     * Vb() takes columnInfo and the proxyState values from this same context.
     */
    public static UnsentPlayerReportProxy newProxyInstance(g.b.a realm, q_2 row) {
        final g.b.a.f_2 objectContext = g.b.a.v.get();
        objectContext.g(realm, row, realm.T().g(PlaybackReport.class), false, Collections.<String>emptyList());
        UnsentPlayerReportProxy obj = new UnsentPlayerReportProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Two proxies are equal only if they are of this exact class and match on realm path, on b0(),
     * on the version ID of their A fields, on table name and on row index, checked in that order.
     * Stored values are never compared. Two proxies for the same row seen at different version IDs
     * are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || UnsentPlayerReportProxy.class != o.getClass()) {
            return false;
        }
        UnsentPlayerReportProxy other = (UnsentPlayerReportProxy) o;
        g.b.a realm = proxyState.f();
        g.b.a otherRealm = other.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths that are both null still match, while a null on one side only makes the objects
        // unequal. The table names at 1544 use the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.b0() != otherRealm.b0()) {
            return false;
        }
        if (!realm.A.getVersionID().equals(otherRealm.A.getVersionID())) {
            return false;
        }
        String tableName = proxyState.g().e().t();
        String otherTableName = other.proxyState.g().e().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return proxyState.g().V() == other.proxyState.g().V();
    }

    /**
     * Combines path, table name and row index with the 31-multiplier pattern, leaving out b0() and
     * the version ID that equals checks; equal proxies still get equal hashes. Example with both
     * strings null and row index 5: (527 + 0) * 31 = 16337, then 16337 * 31 + 0 = 506447, plus 5
     * gives 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().e().t();
        long rowIndex = proxyState.g().V();
        // The row index folds its high half into the low half before the int cast. For 4294967299
        // (2^32 + 3), 1 ^ 4294967299 = 4294967298, which casts to 2.
        return ((527 + (realmName != null ? realmName.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (rowIndex >>> 32 ^ rowIndex);
    }

    /**
     * Returns "Invalid object" when a1.ye(this) is false, without reading any column. Otherwise it
     * lists every property in schema order. The four optional strings print "null" when they hold
     * null, and the two lists show only their sizes, for example
     * {equalizerGains:RealmList<Float>[3]}.
     */
    @Override
    public String toString() {
        if (!a1.ye(this)) {
            return "Invalid object";
        }
        return new StringBuilder("UnsentPlayerReport = proxy[").append("{trackId:").append(realmGet$trackId()).append("}").append(",")
                .append("{playlistId:").append(realmGet$playlistId()).append("}").append(",").append("{stationId:").append(realmGet$stationId())
                .append("}").append(",").append("{roomId:").append(realmGet$roomId()).append("}").append(",").append("{elapsedTime:")
                .append(realmGet$elapsedTime()).append("}").append(",").append("{userId:").append(realmGet$userId()).append("}").append(",")
                .append("{subscriptionStatus:").append(realmGet$subscriptionStatus()).append("}").append(",").append("{subscriptionType:")
                .append(realmGet$subscriptionType()).append("}").append(",").append("{subscriptionDiscount:")
                .append(realmGet$subscriptionDiscount() != null ? realmGet$subscriptionDiscount() : "null").append("}").append(",")
                .append("{sequentialNumber:").append(realmGet$sequentialNumber())
                .append("}").append(",").append("{audioType:").append(realmGet$audioType()).append("}").append(",")
                .append("{billingCycle:").append(realmGet$billingCycle()).append("}").append(",").append("{purchasePlatform:")
                .append(realmGet$purchasePlatform())
                .append("}").append(",").append("{startAt:").append(realmGet$startAt()).append("}").append(",").append("{endAt:")
                .append(realmGet$endAt()).append("}").append(",").append("{isOffline:").append(realmGet$isOffline()).append("}").append(",")
                .append("{groups:").append(realmGet$groups()).append("}").append(",").append("{artistPacks:")
                .append("RealmList<SubscriptionArtistPack>[").append(realmGet$artistPacks().size()).append("]").append("}").append(",")
                .append("{streamingBitRate:").append(realmGet$streamingBitRate()).append("}").append(",")
                .append("{highQualityStreamingOnWifi:").append(realmGet$highQualityStreamingOnWifi()).append("}").append(",")
                .append("{equalizerGains:")
                .append("RealmList<Float>[").append(realmGet$equalizerGains().size()).append("]").append("}").append(",")
                .append("{crossfadeSeconds:").append(realmGet$crossfadeSeconds()).append("}").append(",").append("{isRepeat:")
                .append(realmGet$isRepeat())
                .append("}").append(",").append("{isShuffle:").append(realmGet$isShuffle()).append("}").append(",")
                .append("{interactionLogId:").append(realmGet$interactionLogId() != null ? realmGet$interactionLogId() : "null")
                .append("}").append(",")
                .append("{contentTypeId:").append(realmGet$contentTypeId() != null ? realmGet$contentTypeId() : "null")
                .append("}").append(",").append("{uuid:")
                .append(realmGet$uuid() != null ? realmGet$uuid() : "null").append("}").append("]").toString();
    }
}
