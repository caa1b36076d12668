/*
 * Binds the FeatureSummary model to stored rows of an object schema named
 * "ObjectiveTrackersActive" with seventeen properties: eight strings, eight ints and one boolean.
 * A proxy gets its column indices and row from the context object held by BaseRealm.i.
 * newProxyInstance fills that context before construction, and Ta copies it into columnInfo and
 * proxyState. Every getter and setter then reads or writes one column through proxyState. insert
 * and copyOrUpdate turn an unmanaged object into a new row via OsObjectBuilder, and
 * createDetachedCopy goes the other way, filling a plain FeatureSummary from a proxy. Identity in
 * equals and hashCode rests on realm path, table name and the row's b() value, not on field
 * values.
 */
package io.realm;

import io.realm.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Proxy class for com.taldeza.va.product.persistence.details.FeatureSummary
 */
public class ObjectiveTrackersActiveRealmProxy extends com.taldeza.va.product.persistence.details.FeatureSummary
    implements RealmObjectProxy, ObjectiveTrackersActiveRealmProxyInterface {

    /**
     * Holds the column index of each of the seventeen properties, each looked up by name in the
     * "ObjectiveTrackersActive" schema. Every accessor in the outer class reaches its column
     * through one of these fields, so a wrong index here would read or write another property
     * without any error.
     */
    static final class ObjectiveTrackersActiveColumnInfo extends ColumnInfo {

        /**
         * Each index field is set only by the constructor or by b(); because every index is
         * resolved by name, the order of the fields has no effect on the lookups.
         */
        long effectiveFromIndex;
        long effectiveToIndex;
        long monitorUntilIndex;
        long percentageCompletedIndex;
        long pointsAchievedIndex;
        long pointsTargetIndex;
        long eventCountAchievedIndex;
        long eventCountTargetIndex;
        long eventOutcomeAchievedIndex;
        long eventOutcomeTargetIndex;
        long objectiveTypeCodeIndex;
        long objectiveTypeKeyIndex;
        long objectiveTypeNameIndex;
        long statusCodeIndex;
        long statusDateIndex;
        long statusNameIndex;
        long statusKeyIndex;
        /**
         * Taken from the schema object's c() after all seventeen lookups, and passed to
         * OsObjectBuilder in insert together with the table.
         */
        long maxColumnIndexValue;

        ObjectiveTrackersActiveColumnInfo(OsSchemaInfo schemaInfo) {
            // The 17 given to the superclass matches the number of addColumnDetails calls below;
            // adding or removing a property means changing both, plus the builder calls in
            // createExpectedObjectSchemaInfo.
            super(17);
            // The name looked up here is the same one given to the builder in
            // createExpectedObjectSchemaInfo, so both sides describe the same object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ObjectiveTrackersActive");
            // Each call passes the same name twice, so for every property the Java field name and
            // the stored column name are identical.
            this.effectiveFromIndex = addColumnDetails("effectiveFrom", "effectiveFrom", objectSchemaInfo);
            this.effectiveToIndex = addColumnDetails("effectiveTo", "effectiveTo", objectSchemaInfo);
            this.monitorUntilIndex = addColumnDetails("monitorUntil", "monitorUntil", objectSchemaInfo);
            this.percentageCompletedIndex = addColumnDetails("percentageCompleted", "percentageCompleted", objectSchemaInfo);
            this.pointsAchievedIndex = addColumnDetails("pointsAchieved", "pointsAchieved", objectSchemaInfo);
            this.pointsTargetIndex = addColumnDetails("pointsTarget", "pointsTarget", objectSchemaInfo);
            this.eventCountAchievedIndex = addColumnDetails("eventCountAchieved", "eventCountAchieved", objectSchemaInfo);
            this.eventCountTargetIndex = addColumnDetails("eventCountTarget", "eventCountTarget", objectSchemaInfo);
            this.eventOutcomeAchievedIndex = addColumnDetails("eventOutcomeAchieved", "eventOutcomeAchieved", objectSchemaInfo);
            this.eventOutcomeTargetIndex = addColumnDetails("eventOutcomeTarget", "eventOutcomeTarget", objectSchemaInfo);
            this.objectiveTypeCodeIndex = addColumnDetails("objectiveTypeCode", "objectiveTypeCode", objectSchemaInfo);
            this.objectiveTypeKeyIndex = addColumnDetails("objectiveTypeKey", "objectiveTypeKey", objectSchemaInfo);
            this.objectiveTypeNameIndex = addColumnDetails("objectiveTypeName", "objectiveTypeName", objectSchemaInfo);
            this.statusCodeIndex = addColumnDetails("statusCode", "statusCode", objectSchemaInfo);
            this.statusDateIndex = addColumnDetails("statusDate", "statusDate", objectSchemaInfo);
            this.statusNameIndex = addColumnDetails("statusName", "statusName", objectSchemaInfo);
            this.statusKeyIndex = addColumnDetails("statusKey", "statusKey", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.c();
        }

        /**
         * Copies every index and maxColumnIndexValue from one column-info object to another. Both
         * arguments are cast to this subclass, so passing any other ColumnInfo type raises
         * ClassCastException before anything is copied.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ObjectiveTrackersActiveColumnInfo src = (ObjectiveTrackersActiveColumnInfo) rawSrc;
            final ObjectiveTrackersActiveColumnInfo dst = (ObjectiveTrackersActiveColumnInfo) rawDst;
            dst.effectiveFromIndex = src.effectiveFromIndex;
            dst.effectiveToIndex = src.effectiveToIndex;
            dst.monitorUntilIndex = src.monitorUntilIndex;
            dst.percentageCompletedIndex = src.percentageCompletedIndex;
            dst.pointsAchievedIndex = src.pointsAchievedIndex;
            dst.pointsTargetIndex = src.pointsTargetIndex;
            dst.eventCountAchievedIndex = src.eventCountAchievedIndex;
            dst.eventCountTargetIndex = src.eventCountTargetIndex;
            dst.eventOutcomeAchievedIndex = src.eventOutcomeAchievedIndex;
            dst.eventOutcomeTargetIndex = src.eventOutcomeTargetIndex;
            dst.objectiveTypeCodeIndex = src.objectiveTypeCodeIndex;
            dst.objectiveTypeKeyIndex = src.objectiveTypeKeyIndex;
            dst.objectiveTypeNameIndex = src.objectiveTypeNameIndex;
            dst.statusCodeIndex = src.statusCodeIndex;
            dst.statusDateIndex = src.statusDateIndex;
            dst.statusNameIndex = src.statusNameIndex;
            dst.statusKeyIndex = src.statusKeyIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is initialised and returned to every caller of
     * getExpectedObjectSchemaInfo; later calls do not rebuild it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until Ta runs, and every getter and setter dereferences them.
     */
    private ObjectiveTrackersActiveColumnInfo columnInfo;
    private ProxyState<com.taldeza.va.product.persistence.details.FeatureSummary> proxyState;

    ObjectiveTrackersActiveRealmProxy() {
        proxyState.k();
    }

    /**
     * Binds this proxy to whatever the context from BaseRealm.i holds at the time of the call:
     * columnInfo comes from c(), and proxyState receives the values from e(), f(), b() and d().
     * The early return makes any later call a no-op, so a proxy keeps its first binding even if
     * the context changes afterwards.
     */
    @Override
    public void Ta() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // The cast assumes the context was filled for this model; a different ColumnInfo subclass
        // here throws ClassCastException.
        columnInfo = (ObjectiveTrackersActiveColumnInfo) context.c();

        proxyState = new ProxyState<com.taldeza.va.product.persistence.details.FeatureSummary>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @Override
    public ProxyState<?> Ve() {
        return proxyState;
    }

    /**
     * Calls proxyState.e().b() before the read, as every getter does. The result can be null,
     * since the setter below stores null through v() or C().
     */
    @Override
    public String getEffectiveFrom() {
        proxyState.e().b();
        return proxyState.f().A(columnInfo.effectiveFromIndex);
    }

    /**
     * Chooses between two write paths based on proxyState.g(). When g() is true, the write goes to
     * the table from row.e() at the row's b() value, and it is skipped entirely when c() is false.
     * Otherwise the setter calls proxyState.e().b() first and writes through the row itself. On
     * both paths a null value goes to a separate call (C or v) instead of the value write (D or
     * c).
     */
    @Override
    public void setEffectiveFrom(String value) {
        if (proxyState.g()) {
            // Returning here drops the value without raising anything, so the caller cannot tell
            // that the assignment was ignored.
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            // Routing null to C means D only ever receives a non-null string; the row branch below
            // splits null the same way between v and c.
            if (value == null) {
                row.e().C(columnInfo.effectiveFromIndex, row.b(), true);
            } else {
                row.e().D(columnInfo.effectiveFromIndex, row.b(), value, true);
            }
        } else {
            // Same e().b() call the getters make, done before the row is touched.
            proxyState.e().b();
            if (value == null) {
                proxyState.f().v(columnInfo.effectiveFromIndex);
            } else {
                proxyState.f().c(columnInfo.effectiveFromIndex, value);
            }
        }
    }

    @Override
    public String getEffectiveTo() {
        proxyState.e().b();
        return proxyState.f().A(columnInfo.effectiveToIndex);
    }

    /**
     * Same two-path pattern as setEffectiveFrom with effectiveToIndex as the column. When copying
     * this method for a new property, the index must be changed in all four write calls.
     */
    @Override
    public void setEffectiveTo(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.e().C(columnInfo.effectiveToIndex, row.b(), true);
            } else {
                row.e().D(columnInfo.effectiveToIndex, row.b(), value, true);
            }
        } else {
            proxyState.e().b();
            if (value == null) {
                proxyState.f().v(columnInfo.effectiveToIndex);
            } else {
                proxyState.f().c(columnInfo.effectiveToIndex, value);
            }
        }
    }

    @Override
    public String getMonitorUntil() {
        proxyState.e().b();
        return proxyState.f().A(columnInfo.monitorUntilIndex);
    }

    /**
     * All four write calls name monitorUntilIndex. If they disagreed, a null and a non-null
     * assignment would land in different columns.
     */
    @Override
    public void setMonitorUntil(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.e().C(columnInfo.monitorUntilIndex, row.b(), true);
            } else {
                row.e().D(columnInfo.monitorUntilIndex, row.b(), value, true);
            }
        } else {
            proxyState.e().b();
            if (value == null) {
                proxyState.f().v(columnInfo.monitorUntilIndex);
            } else {
                proxyState.f().c(columnInfo.monitorUntilIndex, value);
            }
        }
    }

    /**
     * The (int) cast narrows whatever h() returns. If h() yields a long, only the low 32 bits
     * survive; a stored 4294967301 would read back as 5.
     */
    @Override
    public int getPercentageCompleted() {
        proxyState.e().b();
        return (int) proxyState.f().h(columnInfo.percentageCompletedIndex);
    }

    /**
     * A primitive int can't be null, so there is no null branch. The same g()/c() gating as the
     * string setters applies, with B on the table path and k on the row path.
     */
    @Override
    public void setPercentageCompleted(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.e().B(columnInfo.percentageCompletedIndex, row.b(), value, true);
        } else {
            proxyState.e().b();
            proxyState.f().k(columnInfo.percentageCompletedIndex, value);
        }
    }

    @Override
    public int getPointsAchieved() {
        proxyState.e().b();
        return (int) proxyState.f().h(columnInfo.pointsAchievedIndex);
    }

    @Override
    public void setPointsAchieved(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.e().B(columnInfo.pointsAchievedIndex, row.b(), value, true);
        } else {
            proxyState.e().b();
            proxyState.f().k(columnInfo.pointsAchievedIndex, value);
        }
    }

    /**
     * Reads through h() with the same (int) narrowing as the other int getters; nothing here
     * relates this value to pointsAchieved.
     */
    @Override
    public int getPointsTarget() {
        proxyState.e().b();
        return (int) proxyState.f().h(columnInfo.pointsTargetIndex);
    }

    @Override
    public void setPointsTarget(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.e().B(columnInfo.pointsTargetIndex, row.b(), value, true);
        } else {
            proxyState.e().b();
            proxyState.f().k(columnInfo.pointsTargetIndex, value);
        }
    }

    @Override
    public int getEventCountAchieved() {
        proxyState.e().b();
        return (int) proxyState.f().h(columnInfo.eventCountAchievedIndex);
    }

    @Override
    public void setEventCountAchieved(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.e().B(columnInfo.eventCountAchievedIndex, row.b(), value, true);
        } else {
            proxyState.e().b();
            proxyState.f().k(columnInfo.eventCountAchievedIndex, value);
        }
    }

    @Override
    public int getEventCountTarget() {
        proxyState.e().b();
        return (int) proxyState.f().h(columnInfo.eventCountTargetIndex);
    }

    @Override
    public void setEventCountTarget(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.e().B(columnInfo.eventCountTargetIndex, row.b(), value, true);
        } else {
            proxyState.e().b();
            proxyState.f().k(columnInfo.eventCountTargetIndex, value);
        }
    }

    /**
     * This is the only BOOLEAN column. It is read through g() instead of h(), so no narrowing cast
     * is involved.
     */
    @Override
    public boolean getEventOutcomeAchieved() {
        proxyState.e().b();
        return proxyState.f().g(columnInfo.eventOutcomeAchievedIndex);
    }

    /**
     * Same gating as the other setters, but uses w on the table path and f on the row path where
     * the int setters use B and k.
     */
    @Override
    public void setEventOutcomeAchieved(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.e().w(columnInfo.eventOutcomeAchievedIndex, row.b(), value, true);
        } else {
            proxyState.e().b();
            proxyState.f().f(columnInfo.eventOutcomeAchievedIndex, value);
        }
    }

    /**
     * Although it sits next to the boolean eventOutcomeAchieved, this property is an int, read
     * through h() with the same narrowing cast.
     */
    @Override
    public int getEventOutcomeTarget() {
        proxyState.e().b();
        return (int) proxyState.f().h(columnInfo.eventOutcomeTargetIndex);
    }

    @Override
    public void setEventOutcomeTarget(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.e().B(columnInfo.eventOutcomeTargetIndex, row.b(), value, true);
        } else {
            proxyState.e().b();
            proxyState.f().k(columnInfo.eventOutcomeTargetIndex, value);
        }
    }

    @Override
    public String getObjectiveTypeCode() {
        proxyState.e().b();
        return proxyState.f().A(columnInfo.objectiveTypeCodeIndex);
    }

    @Override
    public void setObjectiveTypeCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.e().C(columnInfo.objectiveTypeCodeIndex, row.b(), true);
            } else {
                row.e().D(columnInfo.objectiveTypeCodeIndex, row.b(), value, true);
            }
        } else {
            proxyState.e().b();
            if (value == null) {
                proxyState.f().v(columnInfo.objectiveTypeCodeIndex);
            } else {
                proxyState.f().c(columnInfo.objectiveTypeCodeIndex, value);
            }
        }
    }

    /**
     * An int column placed between two string columns; insert writes it with j while its
     * neighbours use w.
     */
    @Override
    public int getObjectiveTypeKey() {
        proxyState.e().b();
        return (int) proxyState.f().h(columnInfo.objectiveTypeKeyIndex);
    }

    @Override
    public void setObjectiveTypeKey(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.e().B(columnInfo.objectiveTypeKeyIndex, row.b(), value, true);
        } else {
            proxyState.e().b();
            proxyState.f().k(columnInfo.objectiveTypeKeyIndex, value);
        }
    }

    @Override
    public String getObjectiveTypeName() {
        proxyState.e().b();
        return proxyState.f().A(columnInfo.objectiveTypeNameIndex);
    }

    @Override
    public void setObjectiveTypeName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.e().C(columnInfo.objectiveTypeNameIndex, row.b(), true);
            } else {
                row.e().D(columnInfo.objectiveTypeNameIndex, row.b(), value, true);
            }
        } else {
            proxyState.e().b();
            if (value == null) {
                proxyState.f().v(columnInfo.objectiveTypeNameIndex);
            } else {
                proxyState.f().c(columnInfo.objectiveTypeNameIndex, value);
            }
        }
    }

    @Override
    public String getStatusCode() {
        proxyState.e().b();
        return proxyState.f().A(columnInfo.statusCodeIndex);
    }

    @Override
    public void setStatusCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.e().C(columnInfo.statusCodeIndex, row.b(), true);
            } else {
                row.e().D(columnInfo.statusCodeIndex, row.b(), value, true);
            }
        } else {
            proxyState.e().b();
            if (value == null) {
                proxyState.f().v(columnInfo.statusCodeIndex);
            } else {
                proxyState.f().c(columnInfo.statusCodeIndex, value);
            }
        }
    }

    /**
     * Stored and returned as a String; no date conversion happens in this getter or its setter.
     */
    @Override
    public String getStatusDate() {
        proxyState.e().b();
        return proxyState.f().A(columnInfo.statusDateIndex);
    }

    @Override
    public void setStatusDate(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.e().C(columnInfo.statusDateIndex, row.b(), true);
            } else {
                row.e().D(columnInfo.statusDateIndex, row.b(), value, true);
            }
        } else {
            proxyState.e().b();
            if (value == null) {
                proxyState.f().v(columnInfo.statusDateIndex);
            } else {
                proxyState.f().c(columnInfo.statusDateIndex, value);
            }
        }
    }

    @Override
    public String getStatusName() {
        proxyState.e().b();
        return proxyState.f().A(columnInfo.statusNameIndex);
    }

    @Override
    public void setStatusName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.e().C(columnInfo.statusNameIndex, row.b(), true);
            } else {
                row.e().D(columnInfo.statusNameIndex, row.b(), value, true);
            }
        } else {
            proxyState.e().b();
            if (value == null) {
                proxyState.f().v(columnInfo.statusNameIndex);
            } else {
                proxyState.f().c(columnInfo.statusNameIndex, value);
            }
        }
    }

    /**
     * statusKey is the last column, and toString and createDetachedCopy also end with it.
     */
    @Override
    public int getStatusKey() {
        proxyState.e().b();
        return (int) proxyState.f().h(columnInfo.statusKeyIndex);
    }

    @Override
    public void setStatusKey(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.e().B(columnInfo.statusKeyIndex, row.b(), value, true);
        } else {
            proxyState.e().b();
            proxyState.f().k(columnInfo.statusKeyIndex, value);
        }
    }

    /**
     * Describes the expected schema: the name "ObjectiveTrackersActive" and seventeen properties
     * in the same order as the ColumnInfo lookups. The last flag is true for every INTEGER and
     * BOOLEAN entry and false for every STRING entry, which lines up with the setters accepting
     * null only for strings.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 17 here must equal the number of b(...) calls below and the count passed to super in
        // ObjectiveTrackersActiveColumnInfo.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ObjectiveTrackersActive", 17, 0);
        builder.b("effectiveFrom", RealmFieldType.STRING, false, false, false);
        builder.b("effectiveTo", RealmFieldType.STRING, false, false, false);
        builder.b("monitorUntil", RealmFieldType.STRING, false, false, false);
        builder.b("percentageCompleted", RealmFieldType.INTEGER, false, false, true);
        builder.b("pointsAchieved", RealmFieldType.INTEGER, false, false, true);
        builder.b("pointsTarget", RealmFieldType.INTEGER, false, false, true);
        builder.b("eventCountAchieved", RealmFieldType.INTEGER, false, false, true);
        builder.b("eventCountTarget", RealmFieldType.INTEGER, false, false, true);
        builder.b("eventOutcomeAchieved", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("eventOutcomeTarget", RealmFieldType.INTEGER, false, false, true);
        builder.b("objectiveTypeCode", RealmFieldType.STRING, false, false, false);
        builder.b("objectiveTypeKey", RealmFieldType.INTEGER, false, false, true);
        builder.b("objectiveTypeName", RealmFieldType.STRING, false, false, false);
        builder.b("statusCode", RealmFieldType.STRING, false, false, false);
        builder.b("statusDate", RealmFieldType.STRING, false, false, false);
        builder.b("statusName", RealmFieldType.STRING, false, false, false);
        builder.b("statusKey", RealmFieldType.INTEGER, false, false, true);

        // The builder's d() result becomes the value stored in expectedObjectSchemaInfo.
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new column info on each call; its constructor resolves all seventeen indices
     * against the given schema.
     */
    public static ObjectiveTrackersActiveColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ObjectiveTrackersActiveColumnInfo(schemaInfo);
    }

    /**
     * Writes an unmanaged FeatureSummary as a new row. The cache is checked first, so one source
     * object inserted twice against the same map yields one proxy instead of two rows. Each
     * property is read through the source's getters and passed to the builder by type: w for
     * strings, j for ints and b for the boolean.
     */
    public static com.taldeza.va.product.persistence.details.FeatureSummary insert(Realm realm, ObjectiveTrackersActiveColumnInfo columnInfo, com.taldeza.va.product.persistence.details.FeatureSummary object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.taldeza.va.product.persistence.details.FeatureSummary) cachedRealmObject;
        }

        // The table is looked up by the FeatureSummary class, so it is the table this proxy's
        // columns refer to.
        Table table = realm.N0(com.taldeza.va.product.persistence.details.FeatureSummary.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.w(columnInfo.effectiveFromIndex, object.getEffectiveFrom());
        builder.w(columnInfo.effectiveToIndex, object.getEffectiveTo());
        builder.w(columnInfo.monitorUntilIndex, object.getMonitorUntil());
        builder.j(columnInfo.percentageCompletedIndex, object.getPercentageCompleted());
        builder.j(columnInfo.pointsAchievedIndex, object.getPointsAchieved());
        builder.j(columnInfo.pointsTargetIndex, object.getPointsTarget());
        builder.j(columnInfo.eventCountAchievedIndex, object.getEventCountAchieved());
        builder.j(columnInfo.eventCountTargetIndex, object.getEventCountTarget());
        builder.b(columnInfo.eventOutcomeAchievedIndex, object.getEventOutcomeAchieved());
        builder.j(columnInfo.eventOutcomeTargetIndex, object.getEventOutcomeTarget());
        builder.w(columnInfo.objectiveTypeCodeIndex, object.getObjectiveTypeCode());
        builder.j(columnInfo.objectiveTypeKeyIndex, object.getObjectiveTypeKey());
        builder.w(columnInfo.objectiveTypeNameIndex, object.getObjectiveTypeName());
        builder.w(columnInfo.statusCodeIndex, object.getStatusCode());
        builder.w(columnInfo.statusDateIndex, object.getStatusDate());
        builder.w(columnInfo.statusNameIndex, object.getStatusName());
        builder.j(columnInfo.statusKeyIndex, object.getStatusKey());

        // builder.I() yields the Row of the new object and newProxyInstance binds a proxy to it.
        // The cache entry is written before returning so that later lookups with the same map
        // reuse this copy.
        ObjectiveTrackersActiveRealmProxy realmObjectCopy = newProxyInstance(realm, builder.I());
        cache.put(object, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the object unchanged when it is already a proxy whose BaseRealm has the same path as
     * realm, and throws IllegalArgumentException for a proxy whose realm has a different a_4.
     * Otherwise it returns a cached copy if there is one, or falls back to insert with update and
     * flags passed on unchanged.
     */
    public static com.taldeza.va.product.persistence.details.FeatureSummary copyOrUpdate(Realm realm, ObjectiveTrackersActiveColumnInfo columnInfo, com.taldeza.va.product.persistence.details.FeatureSummary object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).Ve().e();
            // A proxy whose BaseRealm is null skips both checks and is copied like an unmanaged
            // object.
            if (otherRealm != null) {
                // The a_4 test runs before the path test, so an object with the same path but a
                // different a_4 still throws.
                if (otherRealm.a_4 != realm.a_4) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext localContext = BaseRealm.i.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.taldeza.va.product.persistence.details.FeatureSummary) cachedRealmObject;
        }

        return insert(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a plain FeatureSummary holding the same values as realmSource. Returns null when
     * realmSource is null or currentDepth exceeds maxDepth; with maxDepth 0, depth 0 is copied but
     * depth 1 returns null. The cache maps each source to its copy and the shallowest depth at
     * which it was reached.
     */
    public static com.taldeza.va.product.persistence.details.FeatureSummary createDetachedCopy(com.taldeza.va.product.persistence.details.FeatureSummary realmSource, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmSource == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmSource);
        com.taldeza.va.product.persistence.details.FeatureSummary unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.taldeza.va.product.persistence.details.FeatureSummary();
            cache.put(realmSource, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is returned as is. If the
            // source is now reached at a smaller depth, for example cached at 2 and seen at 1, the
            // same object is refilled and its stored depth is lowered to 1.
            if (currentDepth >= cachedObject.a) {
                return (com.taldeza.va.product.persistence.details.FeatureSummary) cachedObject.b;
            } else {
                unmanagedObject = (com.taldeza.va.product.persistence.details.FeatureSummary) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // unmanagedObject was created as a plain FeatureSummary, so these are that class's
        // setters, not the proxy's table writes; all seventeen values are copied.
        unmanagedObject.setEffectiveFrom(realmSource.getEffectiveFrom());
        unmanagedObject.setEffectiveTo(realmSource.getEffectiveTo());
        unmanagedObject.setMonitorUntil(realmSource.getMonitorUntil());
        unmanagedObject.setPercentageCompleted(realmSource.getPercentageCompleted());
        unmanagedObject.setPointsAchieved(realmSource.getPointsAchieved());
        unmanagedObject.setPointsTarget(realmSource.getPointsTarget());
        unmanagedObject.setEventCountAchieved(realmSource.getEventCountAchieved());
        unmanagedObject.setEventCountTarget(realmSource.getEventCountTarget());
        unmanagedObject.setEventOutcomeAchieved(realmSource.getEventOutcomeAchieved());
        unmanagedObject.setEventOutcomeTarget(realmSource.getEventOutcomeTarget());
        unmanagedObject.setObjectiveTypeCode(realmSource.getObjectiveTypeCode());
        unmanagedObject.setObjectiveTypeKey(realmSource.getObjectiveTypeKey());
        unmanagedObject.setObjectiveTypeName(realmSource.getObjectiveTypeName());
        unmanagedObject.setStatusCode(realmSource.getStatusCode());
        unmanagedObject.setStatusDate(realmSource.getStatusDate());
        unmanagedObject.setStatusName(realmSource.getStatusName());
        unmanagedObject.setStatusKey(realmSource.getStatusKey());

        return unmanagedObject;
    }

    /**
     * Loads the context from BaseRealm.i with realm, row and the column info for FeatureSummary
     * before constructing the proxy, then calls a() on the context once construction is done. Ta
     * reads this same context, so it gets this row's binding only while these values are in place.
     */
    private static ObjectiveTrackersActiveRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext localContext = BaseRealm.i.get();
        localContext.g(realm, row, realm.v().d(com.taldeza.va.product.persistence.details.FeatureSummary.class), false, Collections.<String>emptyList());
        ObjectiveTrackersActiveRealmProxy obj = new ObjectiveTrackersActiveRealmProxy();
        localContext.a();
        return obj;
    }

    /**
     * Returns "Invalid object" when RealmObject.rh(this) is false, without reading any column.
     * Otherwise it lists every property as {name:value} pairs, separated by commas, inside
     * "ObjectiveTrackersActive = proxy[...]", starting for example "ObjectiveTrackersActive =
     * proxy[{effectiveFrom:null},". Null strings print as the text null, and each string getter is
     * called twice, once for the test and once for the value.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.rh(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ObjectiveTrackersActive = proxy[");
        stringBuilder.append("{effectiveFrom:");
        stringBuilder.append(getEffectiveFrom() != null ? getEffectiveFrom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{effectiveTo:");
        stringBuilder.append(getEffectiveTo() != null ? getEffectiveTo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{monitorUntil:");
        stringBuilder.append(getMonitorUntil() != null ? getMonitorUntil() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{percentageCompleted:");
        stringBuilder.append(getPercentageCompleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pointsAchieved:");
        stringBuilder.append(getPointsAchieved());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pointsTarget:");
        stringBuilder.append(getPointsTarget());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventCountAchieved:");
        stringBuilder.append(getEventCountAchieved());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventCountTarget:");
        stringBuilder.append(getEventCountTarget());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventOutcomeAchieved:");
        stringBuilder.append(getEventOutcomeAchieved());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventOutcomeTarget:");
        stringBuilder.append(getEventOutcomeTarget());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectiveTypeCode:");
        stringBuilder.append(getObjectiveTypeCode() != null ? getObjectiveTypeCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectiveTypeKey:");
        stringBuilder.append(getObjectiveTypeKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectiveTypeName:");
        stringBuilder.append(getObjectiveTypeName() != null ? getObjectiveTypeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusCode:");
        stringBuilder.append(getStatusCode() != null ? getStatusCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusDate:");
        stringBuilder.append(getStatusDate() != null ? getStatusDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusName:");
        stringBuilder.append(getStatusName() != null ? getStatusName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusKey:");
        stringBuilder.append(getStatusKey());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, the table name from the row's e().n() and the row's b() value with
     * the 17/31 scheme. Two proxies on the same row therefore hash alike whatever their field
     * values, and a null path or name contributes 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().e().n();
        long rowIndex = proxyState.f().b();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into an int by XOR-ing its high and low halves: a value of 5 contributes
        // 5, and 4294967296 (high half 1, low half 0) contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Uses the same three parts as hashCode: path, table name and the row's b() value. The exact
     * class test means a plain FeatureSummary never equals a proxy, even when every value matches.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (ObjectiveTrackersActiveRealmProxy.class != o.getClass()) return false;

        ObjectiveTrackersActiveRealmProxy aObjectiveTrackersActive = (ObjectiveTrackersActiveRealmProxy) o;

        String path = proxyState.e().getPath();
        String otherPath = aObjectiveTrackersActive.proxyState.e().getPath();
        // The conditional treats two null paths as equal and a single null path as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.f().e().n();
        String otherTableName = aObjectiveTrackersActive.proxyState.f().e().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies on different rows of the same table differ here even when every column holds
        // the same values.
        if (proxyState.f().b() != aObjectiveTrackersActive.proxyState.f().b()) return false;

        return true;
    }
}
