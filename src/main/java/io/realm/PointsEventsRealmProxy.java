/*
 * Backs HistoryOverviewRecord with rows of the "OFEPointsEvents" schema object.
 * PointsEventsColumnInfo looks up each column's index once, and every accessor then reads or
 * writes the row held by proxyState through those indices. The four link-list getters build their
 * RealmList wrappers lazily and cache them in instance fields. The static side builds the expected
 * schema, makes depth-limited unmanaged copies, and copies objects into a Realm. During a copy,
 * the recent_record map ties each source object to the proxy already made for it, so shared or
 * cyclic links resolve to one row. Ta must have set proxyState and columnInfo before any accessor
 * runs, because every accessor dereferences both.
 */
package io.realm;

import com.taldeza.va.ofe.history.events.ActivityPageRecord;
import com.taldeza.va.ofe.history.events.BenefitItemRecord;
import com.taldeza.va.ofe.history.events.EventFeedRecord;
import com.taldeza.va.ofe.history.events.HistoryEventRecord;
import com.taldeza.va.ofe.history.events.HistoryOverviewRecord;
import io.realm.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class PointsEventsRealmProxy extends HistoryOverviewRecord
    implements RealmObjectProxy, PointsEventsRealmProxyInterface {

    /**
     * Holds the column index for each of the 14 persisted properties. The accessors use these
     * indices rather than column names, so each field must match the column named in its lookup
     * below.
     */
    static final class PointsEventsColumnInfo extends ColumnInfo {
        long activityDateIndex;
        long associatedEventsIndex;
        long dateLoggedIndex;
        long eventMetaDatasIndex;
        long eventSourceIndex;
        long eventSourceCodeIndex;
        long eventSourceKeyIndex;
        long idIndex;
        long pointEntriesIndex;
        long reportedByIndex;
        long typeCodeIndex;
        long typeKeyIndex;
        long typeNameIndex;
        long convertedDateIndex;
        /**
         * Not a column of its own; copy passes it to OsObjectBuilder as the size bound for the row
         * it builds.
         */
        long maxColumnIndex;

        /**
         * The 14 passed to super equals the number of lookups below. Adding a column means raising
         * this count, adding a lookup and extending b() together.
         */
        PointsEventsColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            // Every lookup reads from this single object schema, so all indices describe the same
            // table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("OFEPointsEvents");
            this.activityDateIndex = a("activityDate", "activityDate", objectSchemaInfo);
            this.associatedEventsIndex = a("associatedEvents", "associatedEvents", objectSchemaInfo);
            this.dateLoggedIndex = a("dateLogged", "dateLogged", objectSchemaInfo);
            this.eventMetaDatasIndex = a("eventMetaDatas", "eventMetaDatas", objectSchemaInfo);
            this.eventSourceIndex = a("eventSource", "eventSource", objectSchemaInfo);
            this.eventSourceCodeIndex = a("eventSourceCode", "eventSourceCode", objectSchemaInfo);
            this.eventSourceKeyIndex = a("eventSourceKey", "eventSourceKey", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.pointEntriesIndex = a("pointEntries", "pointEntries", objectSchemaInfo);
            this.reportedByIndex = a("reportedBy", "reportedBy", objectSchemaInfo);
            this.typeCodeIndex = a("typeCode", "typeCode", objectSchemaInfo);
            this.typeKeyIndex = a("typeKey", "typeKey", objectSchemaInfo);
            this.typeNameIndex = a("typeName", "typeName", objectSchemaInfo);
            this.convertedDateIndex = a("convertedDate", "convertedDate", objectSchemaInfo);
            // Read from the schema itself after the lookups, not counted from them.
            this.maxColumnIndex = objectSchemaInfo.c();
        }

        /**
         * Copies every index field from one column info to another. A field left out here would
         * keep its old value in dst after the copy.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PointsEventsColumnInfo src = (PointsEventsColumnInfo) rawSrc;
            final PointsEventsColumnInfo dst = (PointsEventsColumnInfo) rawDst;
            dst.activityDateIndex = src.activityDateIndex;
            dst.associatedEventsIndex = src.associatedEventsIndex;
            dst.dateLoggedIndex = src.dateLoggedIndex;
            dst.eventMetaDatasIndex = src.eventMetaDatasIndex;
            dst.eventSourceIndex = src.eventSourceIndex;
            dst.eventSourceCodeIndex = src.eventSourceCodeIndex;
            dst.eventSourceKeyIndex = src.eventSourceKeyIndex;
            dst.idIndex = src.idIndex;
            dst.pointEntriesIndex = src.pointEntriesIndex;
            dst.reportedByIndex = src.reportedByIndex;
            dst.typeCodeIndex = src.typeCodeIndex;
            dst.typeKeyIndex = src.typeKeyIndex;
            dst.typeNameIndex = src.typeNameIndex;
            dst.convertedDateIndex = src.convertedDateIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Each of these four fields caches the wrapper its getter builds on first use, so later calls
     * return the same RealmList instance instead of wrapping the underlying list again.
     */
    private RealmList<ActivityPageRecord> pointEntriesList;
    private RealmList<EventFeedRecord> associatedEventsList;
    private RealmList<HistoryEventRecord> eventMetaDatasList;
    private RealmList<BenefitItemRecord> eventSourceList;
    /**
     * Built once during class initialisation and shared by all instances through
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until Ta runs. Every getter and setter dereferences them and so
     * depends on that call having happened.
     */
    private PointsEventsColumnInfo columnInfo;
    private ProxyState<HistoryOverviewRecord> proxyState;

    PointsEventsRealmProxy() {
        this.proxyState.k();
    }

    /**
     * Runs its setup at most once per instance: the null check on proxyState makes later calls
     * return without touching the fields.
     */
    @Override
    public void Ta() {
        if (this.proxyState != null) {
            return;
        }

        // Both columnInfo and the four values handed to the new ProxyState come from this one
        // context object. They therefore reflect whatever was last stored in it, as newProxyForRow
        // does just before it constructs a proxy.
        final BaseRealm.RealmObjectContext threadContext = BaseRealm.i.get();
        this.columnInfo = (PointsEventsColumnInfo) threadContext.c();
        this.proxyState = new ProxyState<HistoryOverviewRecord>(this);
        proxyState.m(threadContext.e());
        proxyState.n(threadContext.f());
        proxyState.j(threadContext.b());
        proxyState.l(threadContext.d());
    }

    @Override
    public ProxyState<?> Ve() {
        return proxyState;
    }

    /**
     * Reads the eventSourceCode column, not a column named label. The same call on proxyState.e()
     * comes first in every getter.
     */
    @Override
    public String getLabel() {
        this.proxyState.e().b();
        return this.proxyState.f().A(this.columnInfo.eventSourceCodeIndex);
    }

    /**
     * Reads the eventSourceKey column and narrows the value with an int cast, so only its low 32
     * bits reach the caller. The same holds for getRank (id), getCount (reportedBy) and
     * getPriority (typeKey).
     */
    @Override
    public int getPoints() {
        this.proxyState.e().b();
        return (int) this.proxyState.f().h(this.columnInfo.eventSourceKeyIndex);
    }

    /**
     * Returns the id column.
     */
    @Override
    public int getRank() {
        this.proxyState.e().b();
        return (int) this.proxyState.f().h(this.columnInfo.idIndex);
    }

    /**
     * Returns the reportedBy column.
     */
    @Override
    public int getCount() {
        this.proxyState.e().b();
        return (int) this.proxyState.f().h(this.columnInfo.reportedByIndex);
    }

    /**
     * Returns the typeKey column.
     */
    @Override
    public int getPriority() {
        this.proxyState.e().b();
        return (int) this.proxyState.f().h(this.columnInfo.typeKeyIndex);
    }

    /**
     * Returns the typeCode column as a String, which may be null because setStatus can store null.
     */
    @Override
    public String getStatus() {
        this.proxyState.e().b();
        return this.proxyState.f().A(this.columnInfo.typeCodeIndex);
    }

    /**
     * Returns the typeName column; may be null.
     */
    @Override
    public String getOwner() {
        this.proxyState.e().b();
        return this.proxyState.f().A(this.columnInfo.typeNameIndex);
    }

    /**
     * Reads convertedDate with no cast, unlike the int getters, so the full long value is
     * returned.
     */
    @Override
    public long getTimestamp() {
        this.proxyState.e().b();
        return this.proxyState.f().h(this.columnInfo.convertedDateIndex);
    }

    /**
     * Returns the activityDate column; may be null.
     */
    @Override
    public String getKey() {
        this.proxyState.e().b();
        return this.proxyState.f().A(this.columnInfo.activityDateIndex);
    }

    /**
     * Returns the dateLogged column; may be null.
     */
    @Override
    public String getTitle() {
        this.proxyState.e().b();
        return this.proxyState.f().A(this.columnInfo.dateLoggedIndex);
    }

    /**
     * Wraps the associatedEvents list of the current row on the first call and caches it in
     * associatedEventsList. The wrapper is tied to the row held at that moment and is never
     * rebuilt.
     */
    @Override
    public RealmList<EventFeedRecord> getEventList() {
        this.proxyState.e().b();
        return (this.associatedEventsList != null) ? this.associatedEventsList :
                                                    (this.associatedEventsList =
                                                    new RealmList<EventFeedRecord>(EventFeedRecord.class,
                                                    this.proxyState.f().j(this.columnInfo.associatedEventsIndex),
                                                    this.proxyState.e()));
    }

    /**
     * Same lazy pattern over the eventMetaDatas column, cached in eventMetaDatasList.
     */
    @Override
    public RealmList<HistoryEventRecord> getRecordList() {
        this.proxyState.e().b();
        return (this.eventMetaDatasList != null) ? this.eventMetaDatasList :
                                                  (this.eventMetaDatasList =
                                                  new RealmList<HistoryEventRecord>(HistoryEventRecord.class,
                                                  this.proxyState.f().j(this.columnInfo.eventMetaDatasIndex),
                                                  this.proxyState.e()));
    }

    /**
     * Same lazy pattern over the eventSource column, cached in eventSourceList.
     */
    @Override
    public RealmList<BenefitItemRecord> getBenefitList() {
        this.proxyState.e().b();
        return (this.eventSourceList != null) ?
               this.eventSourceList :
               (this.eventSourceList =
               new RealmList<BenefitItemRecord>
               (BenefitItemRecord.class,
                this.proxyState.f().j(this.columnInfo.eventSourceIndex),
                this.proxyState.e()));
    }

    /**
     * Same lazy pattern over the pointEntries column, cached in pointEntriesList.
     */
    @Override
    public RealmList<ActivityPageRecord> getPageList() {
        proxyState.e().b();
        return (this.pointEntriesList != null) ? this.pointEntriesList :
                                                 (this.pointEntriesList
                                                 = new RealmList<ActivityPageRecord>
                                                 (ActivityPageRecord.class,
                                                 proxyState.f().j(columnInfo.pointEntriesIndex),
                                                 proxyState.e()));
    }

    /**
     * Writes the id column. Each scalar setter has two paths chosen by proxyState.g(). When g() is
     * true, the write goes through the row's e() object with the row's b() value and a trailing
     * true. Otherwise proxyState.e().b() is called first and the row is written directly.
     */
    @Override
    public void setRank(int rank) {
        if (proxyState.g()) {
            // When g() is true but c() is false, the value is dropped without an error; every
            // setter here shares this early return.
            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.f();
            row.e().B(columnInfo.idIndex, row.b(), rank, true);
        } else {
            proxyState.e().b();
            proxyState.f().k(columnInfo.idIndex, rank);
        }
    }

    /**
     * Writes the eventSourceCode column. On both paths a null label takes a separate call (C on
     * the first path, v on the second) instead of the value write, so null is stored distinctly
     * from any string.
     */
    @Override
    public void setLabel(String label) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }

            Row row_ = proxyState.f();
            if (label == null) {
                row_.e().C(columnInfo.eventSourceCodeIndex, row_.b(), true);
            } else {
                row_.e().D(columnInfo.eventSourceCodeIndex, row_.b(), label, true);
            }
        } else {
            proxyState.e().b();
            if (label == null) {
                proxyState.f().v(columnInfo.eventSourceCodeIndex);
            } else {
                proxyState.f().c(columnInfo.eventSourceCodeIndex, label);
            }
        }
    }

    /**
     * Writes the eventSourceKey column; same two-path structure as setRank.
     */
    @Override
    public void setPoints(int points) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.f();
            row.e().B(columnInfo.eventSourceKeyIndex, row.b(), points, true);
        } else {
            proxyState.e().b();
            proxyState.f().k(columnInfo.eventSourceKeyIndex, points);
        }
    }

    /**
     * Writes the reportedBy column; same two-path structure as setRank.
     */
    @Override
    public void setCount(int count) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();
            row.e().B(this.columnInfo.reportedByIndex, row.b(), count, true);
        } else {
            this.proxyState.e().b();
            this.proxyState.f().k(this.columnInfo.reportedByIndex, count);
        }
    }

    /**
     * Replaces the links of the eventSource column. On the g() path the call returns early when
     * c() is false or when d() names "eventSource"; otherwise the input may first be rebuilt as a
     * new list.
     */
    @Override
    public void setBenefitList(RealmList<BenefitItemRecord> benefitList) {
        if (this.proxyState.g()) {
            // Skipping on a name listed by d() lets callers leave this list column unchanged while
            // setting other fields.
            if (!this.proxyState.c() || this.proxyState.d().contains("eventSource")) {
                return;
            }

            // Unmanaged elements are copied into the Realm before linking
            if (benefitList != null && !benefitList.x()) {
                Realm realm = (Realm) this.proxyState.e();
                RealmList<BenefitItemRecord> managedList = new RealmList<BenefitItemRecord>();
                // Elements for which qh reports true, and null elements, are added as they are;
                // only the others pass through realm.r0 first.
                for (BenefitItemRecord item : benefitList) {
                    if (item != null && !RealmObject.qh(item)) {
                        managedList.add(realm.r0(item));
                    } else {
                        managedList.add(item);
                    }
                }
                benefitList = managedList;
            }
        }

        // From here on, both paths share one write routine over the stored list of the eventSource
        // column.
        this.proxyState.e().b();
        OsList osList = this.proxyState.f().j(this.columnInfo.eventSourceIndex);
        // Chooses in-place overwrite when the sizes match. For example, with 3 stored links and a
        // new list of 3, each position is set with H. With a new list of 2, the stored list gets
        // z() and then 2 appends with h.
        if (benefitList != null && benefitList.size() == osList.J()) {
            int size = benefitList.size();

            for (int index = 0; index < size; ++index) {
                BenefitItemRecord item = benefitList.get(index);
                // Every element passes through proxyState.b before its row value is read. Each
                // element must also be a RealmObjectProxy, or the cast on the next line throws
                // ClassCastException.
                this.proxyState.b(item);
                osList.H(index, ((RealmObjectProxy) item).Ve().f().b());
            }
        } else {
            // A null input reaches this branch whatever the stored size is, and returns right
            // after z() without appending anything.
            osList.z();
            if (benefitList == null) {
                return;
            }

            int size = benefitList.size();

            for (int index = 0; index < size; ++index) {
                BenefitItemRecord item = benefitList.get(index);
                this.proxyState.b(item);
                osList.h(((RealmObjectProxy) item).Ve().f().b());
            }
        }
    }

    /**
     * Writes the activityDate column; same null and two-path handling as setLabel.
     */
    @Override
    public void setKey(String key) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();
            if (key == null) {
                row.e().C(this.columnInfo.activityDateIndex, row.b(), true);
            } else {
                row.e().D(this.columnInfo.activityDateIndex, row.b(), key, true);
            }
        } else {
            this.proxyState.e().b();
            if (key == null) {
                this.proxyState.f().v(this.columnInfo.activityDateIndex);
            } else {
                this.proxyState.f().c(this.columnInfo.activityDateIndex, key);
            }
        }
    }

    /**
     * Writes the dateLogged column; same null and two-path handling as setLabel.
     */
    @Override
    public void setTitle(String title) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();
            if (title == null) {
                row.e().C(this.columnInfo.dateLoggedIndex, row.b(), true);
            } else {
                row.e().D(this.columnInfo.dateLoggedIndex, row.b(), title, true);
            }
        } else {
            this.proxyState.e().b();
            if (title == null) {
                this.proxyState.f().v(this.columnInfo.dateLoggedIndex);
            } else {
                this.proxyState.f().c(this.columnInfo.dateLoggedIndex, title);
            }
        }
    }

    /**
     * Writes the typeCode column; same null and two-path handling as setLabel.
     */
    @Override
    public void setStatus(String status) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();
            if (status == null) {
                row.e().C(this.columnInfo.typeCodeIndex, row.b(), true);
            } else {
                row.e().D(this.columnInfo.typeCodeIndex, row.b(), status, true);
            }
        } else {
            this.proxyState.e().b();
            if (status == null) {
                this.proxyState.f().v(this.columnInfo.typeCodeIndex);
            } else {
                this.proxyState.f().c(this.columnInfo.typeCodeIndex, status);
            }
        }
    }

    /**
     * Replaces the links of the pointEntries column. It follows the same steps as setBenefitList:
     * an early return on c() or on d() naming "pointEntries", element conversion on the g() path,
     * then overwrite by index or rebuild.
     */
    @Override
    public void setPageList(RealmList<ActivityPageRecord> pageList) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }

            if (proxyState.d().contains("pointEntries")) {
                return;
            }

            if (pageList != null && !pageList.x()) {
                Realm realm = (Realm) this.proxyState.e();
                RealmList<ActivityPageRecord> managedList = new RealmList<ActivityPageRecord>();
                for (ActivityPageRecord item : pageList) {
                    if (item != null && !RealmObject.qh(item)) {
                        managedList.add(realm.r0(item));
                    } else {
                        managedList.add(item);
                    }
                }
                pageList = managedList;
            }
        }

        this.proxyState.e().b();
        OsList osList = this.proxyState.f().j(this.columnInfo.pointEntriesIndex);
        // For equal sizes, links are overwritten position by position. For any other size, or for
        // null, the list first gets z() and then a fresh append of each element.
        if (pageList != null && pageList.size() == osList.J()) {
            int size = pageList.size();

            for (int index = 0; index < size; ++index) {
                ActivityPageRecord item = pageList.get(index);
                this.proxyState.b(item);
                osList.H(index, ((RealmObjectProxy) item).Ve().f().b());
            }
        } else {
            osList.z();
            if (pageList == null) {
                return;
            }

            int size = pageList.size();

            for (int index = 0; index < size; ++index) {
                ActivityPageRecord item = pageList.get(index);
                this.proxyState.b(item);
                osList.h(((RealmObjectProxy) item).Ve().f().b());
            }
        }
    }

    /**
     * Replaces the links of the eventMetaDatas column. The flow matches setBenefitList, with the
     * d() check naming "eventMetaDatas".
     */
    @Override
    public void setRecordList(RealmList<HistoryEventRecord> recordList) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }

            // A column name listed by d() makes this setter return without writing.
            if (proxyState.d().contains("eventMetaDatas")) {
                return;
            }

            if (recordList != null && !recordList.x()) {
                Realm realm = (Realm) this.proxyState.e();
                RealmList<HistoryEventRecord> managedList = new RealmList<HistoryEventRecord>();
                for (HistoryEventRecord item : recordList) {
                    if (item != null && !RealmObject.qh(item)) {
                        managedList.add(realm.r0(item));
                    } else {
                        managedList.add(item);
                    }
                }
                recordList = managedList;
            }
        }

        this.proxyState.e().b();
        OsList osList = this.proxyState.f().j(this.columnInfo.eventMetaDatasIndex);
        // Equal sizes lead to in-place H writes by index; otherwise the list gets z() and then h
        // appends. A null list ends after z().
        if (recordList != null && recordList.size() == osList.J()) {
            int size = recordList.size();

            for (int index = 0; index < size; ++index) {
                HistoryEventRecord item = recordList.get(index);
                this.proxyState.b(item);
                osList.H(index, ((RealmObjectProxy) item).Ve().f().b());
            }
        } else {
            osList.z();
            if (recordList == null) {
                return;
            }

            int size = recordList.size();

            for (int index = 0; index < size; ++index) {
                HistoryEventRecord item = recordList.get(index);
                this.proxyState.b(item);
                osList.h(((RealmObjectProxy) item).Ve().f().b());
            }
        }
    }

    /**
     * Replaces the links of the associatedEvents column. The flow matches the other list setters,
     * with the d() check naming "associatedEvents".
     */
    @Override
    public void setEventList(RealmList<EventFeedRecord> associatedEvents) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }

            if (proxyState.d().contains("associatedEvents")) {
                return;
            }

            if (associatedEvents != null && !associatedEvents.x()) {
                Realm realm = (Realm) proxyState.e();
                RealmList<EventFeedRecord> managedList = new RealmList<EventFeedRecord>();
                for (EventFeedRecord item : associatedEvents) {
                    // The test is written the other way round from the other list setters, but it
                    // picks the same branch: null elements and elements for which qh is true are
                    // kept, and the rest go through realm.r0.
                    if (item == null || RealmObject.qh(item)) {
                        managedList.add(item);
                    } else {
                        managedList.add(realm.r0(item));
                    }
                }

                associatedEvents = managedList;
            }
        }

        proxyState.e().b();
        OsList osList = this.proxyState.f().j(this.columnInfo.associatedEventsIndex);
        // Same in-place versus rebuild choice as the other list setters, keyed on the size
        // reported by J().
        if (associatedEvents != null && associatedEvents.size() == osList.J()) {
            int size = associatedEvents.size();

            for (int index = 0; index < size; ++index) {
                EventFeedRecord item = associatedEvents.get(index);
                proxyState.b(item);
                osList.H(index, ((RealmObjectProxy) item).Ve().f().b());
            }
        } else {
            osList.z();
            if (associatedEvents == null) {
                return;
            }

            int size = associatedEvents.size();

            for (int index = 0; index < size; ++index) {
                EventFeedRecord item = associatedEvents.get(index);
                this.proxyState.b(item);
                osList.h(((RealmObjectProxy) item).Ve().f().b());
            }
        }
    }

    /**
     * Writes the typeName column; same null and two-path handling as setLabel.
     */
    @Override
    public void setOwner(String owner) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();
            if (owner == null) {
                row.e().C(this.columnInfo.typeNameIndex, row.b(), true);
            } else {
                row.e().D(this.columnInfo.typeNameIndex, row.b(), owner, true);
            }
        } else {
            this.proxyState.e().b();
            if (owner == null) {
                this.proxyState.f().v(this.columnInfo.typeNameIndex);
            } else {
                this.proxyState.f().c(this.columnInfo.typeNameIndex, owner);
            }
        }
    }

    /**
     * Writes the typeKey column; same two-path structure as setRank.
     */
    @Override
    public void setPriority(int priority) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();
            row.e().B(this.columnInfo.typeKeyIndex, row.b(), priority, true);
        } else {
            this.proxyState.e().b();
            this.proxyState.f().k(this.columnInfo.typeKeyIndex, priority);
        }
    }

    /**
     * Writes the convertedDate column, passing the long through unnarrowed on both paths.
     */
    @Override
    public void setTimestamp(long timeStamp) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.f();
            row.e().B(columnInfo.convertedDateIndex, row.b(), timeStamp, true);
        } else {
            proxyState.e().b();
            proxyState.f().k(columnInfo.convertedDateIndex, timeStamp);
        }
    }

    /**
     * Combines the Realm path, the table name and the row's b() value, which are the same three
     * values equals compares. Objects that are equal therefore hash alike.
     */
    @Override
    public int hashCode() {
        String path = this.proxyState.e().getPath();
        String tableName = this.proxyState.f().e().n();
        long objectKey = this.proxyState.f().b();
        int keyHash = 0;
        int result;
        if (path != null) {
            result = path.hashCode();
        } else {
            result = 0;
        }

        int tableHash;
        if (tableName == null) {
            tableHash = 0;
        } else {
            tableHash = tableName.hashCode();
        }

        // Worked example with a null path, a null table name and a key of 5: result = 527,
        // tableHash = 527 * 31 = 16337, result = 16337 * 31 = 506447, and the return is 506447 + 5
        // = 506452. Real string hashes make these sums wrap on int overflow.
        result = 527 + result;
        tableHash = result * 31 + tableHash;
        result = tableHash * 31;
        // Folds the 64-bit key into 32 bits by XOR-ing its high half into its low half. For 5, 5
        // >>> 32 is 0, so keyHash is 5. A key of 0 gives 0 either way.
        if (objectKey != 0L) {
            keyHash = (int) (objectKey >>> 32 ^ objectKey);
        }

        return result + keyHash;
    }

    /**
     * Lists every column under its schema name, with each value taken from the getter that reads
     * that column (for example getKey for activityDate). Link columns show only their element
     * counts.
     */
    @Override
    public String toString() {
        // An object that RealmObject.rh rejects yields the fixed text, and none of the getters
        // below is called.
        if (!RealmObject.rh(this)) {
            return "Invalid object";
        } else {
            StringBuilder builder = new StringBuilder("OFEPointsEvents = proxy[");
            builder.append("{activityDate:");
            builder.append(this.getKey() != null ? this.getKey() : "null");
            builder.append("}");
            builder.append(",");
            builder.append("{associatedEvents:");
            // The element class names printed here are schema names taken from
            // createExpectedObjectSchemaInfo, not Java class names.
            builder.append("RealmList<OFEHistoryAssociatedEvents>[");
            builder.append(this.getEventList().size());
            builder.append("]");
            builder.append("}");
            builder.append(",");
            builder.append("{dateLogged:");
            builder.append(this.getTitle() != null ? this.getTitle() : "null");
            builder.append("}");
            builder.append(",");
            builder.append("{eventMetaDatas:");
            builder.append("RealmList<OFEEventMetaData>[");
            builder.append(this.getRecordList().size());
            builder.append("]");
            builder.append("}");
            builder.append(",");
            builder.append("{eventSource:");
            builder.append("RealmList<OFEEventSource>[");
            builder.append(this.getBenefitList().size());
            builder.append("]");
            builder.append("}");
            builder.append(",");
            builder.append("{eventSourceCode:");
            builder.append(this.getLabel() != null ? this.getLabel() : "null");
            builder.append("}");
            builder.append(",");
            builder.append("{eventSourceKey:");
            builder.append(this.getPoints());
            builder.append("}");
            builder.append(",");
            builder.append("{id:");
            builder.append(this.getRank());
            builder.append("}");
            builder.append(",");
            builder.append("{pointEntries:");
            builder.append("RealmList<OFEPointEntry>[");
            builder.append(this.getPageList().size());
            builder.append("]");
            builder.append("}");
            builder.append(",");
            builder.append("{reportedBy:");
            builder.append(this.getCount());
            builder.append("}");
            builder.append(",");
            builder.append("{typeCode:");
            builder.append(this.getStatus() != null ? this.getStatus() : "null");
            builder.append("}");
            builder.append(",");
            builder.append("{typeKey:");
            builder.append(this.getPriority());
            builder.append("}");
            builder.append(",");
            builder.append("{typeName:");
            builder.append(this.getOwner() != null ? this.getOwner() : "null");
            builder.append("}");
            builder.append(",");
            builder.append("{convertedDate:");
            builder.append(this.getTimestamp());
            builder.append("}");
            builder.append("]");
            return builder.toString();
        }
    }

    /**
     * Two proxies are equal only when their class is exactly this one, their Realm paths match,
     * their table names match and their rows' b() values are equal. A subclass instance is never
     * equal because getClass is compared, not instanceof.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;

        if (other == null || PointsEventsRealmProxy.class != other.getClass()) {
            return false;
        }

        PointsEventsRealmProxy otherProxy = (PointsEventsRealmProxy) other;
        String path = this.proxyState.e().getPath();
        String otherPath = otherProxy.proxyState.e().getPath();
        // Null-aware comparison: two null paths count as equal, while one null path against a
        // non-null one returns false. Table names below are handled the same way.
        if (path != null) {
            if (!path.equals(otherPath)) {
                return false;
            }
        } else if (otherPath != null) {
            return false;
        }

        String tableName = this.proxyState.f().e().n();
        String otherTableName = otherProxy.proxyState.f().e().n();

        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }

        // Compares the same long that hashCode folds into keyHash.
        return this.proxyState.f().b() == otherProxy.proxyState.f().b();
    }

    /**
     * Builds a fresh PointsEventsColumnInfo for each call; no instance is cached here.
     */
    public static PointsEventsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PointsEventsColumnInfo(schemaInfo);
    }

    /**
     * Returns the shared instance created during class initialisation, not a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Declares all 14 properties in the same order as the column lookups. List columns name their
     * element schemas: OFEHistoryAssociatedEvents, OFEEventMetaData, OFEEventSource and
     * OFEPointEntry.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OFEPointsEvents", 14, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.b("activityDate", stringType, false, false, false);
        RealmFieldType listType = RealmFieldType.LIST;
        builder.a("associatedEvents", listType, "OFEHistoryAssociatedEvents");
        builder.b("dateLogged", stringType, false, false, false);
        builder.a("eventMetaDatas", listType, "OFEEventMetaData");
        builder.a("eventSource", listType, "OFEEventSource");
        builder.b("eventSourceCode", stringType, false, false, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // The integer columns pass true as the last flag and the string columns pass false. This
        // matches the setters, which accept null only for strings.
        builder.b("eventSourceKey", integerType, false, false, true);
        builder.b("id", integerType, false, false, true);
        builder.a("pointEntries", listType, "OFEPointEntry");
        builder.b("reportedBy", integerType, false, false, true);
        builder.b("typeCode", stringType, false, false, false);
        builder.b("typeKey", integerType, false, false, true);
        builder.b("typeName", stringType, false, false, false);
        builder.b("convertedDate", integerType, false, false, true);
        return builder.d();
    }

    /**
     * Returns an unmanaged HistoryOverviewRecord holding the scalar values and recursively copied
     * lists. With maxDepth 0 the result has every list set to null. With maxDepth 1 the lists are
     * copied, but each copied child gets null lists of its own.
     */
    public static HistoryOverviewRecord createDetachedCopy(HistoryOverviewRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cached_record) {
        // Check if object has already been cached to avoid infinite recursion.

        HistoryOverviewRecord unmanagedObject_ = null;

        // A null source or a depth past maxDepth gives null. Callers that add the result to a list
        // then add a null element.
        if (currentDepth > maxDepth || realmObject == null) return null;
        else {
            final RealmObjectProxy.CacheData<RealmModel> cached_record_ = cached_record.get(realmObject);
            if (cached_record_ == null) {
                unmanagedObject_ = new HistoryOverviewRecord();
                // The entry is stored before any child is copied, so a link that leads back to
                // this object finds it in cached_record instead of recursing again.
                cached_record.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject_));
            } else {
                // Reuse cached value if this was copied earlier and the cached value
                // was copied to at least the same depth.
                if (currentDepth >= cached_record_.a) {
                    // A cached copy made at depth 1 is returned as is for a request at depth 3,
                    // because it already holds at least as many levels.
                    return (HistoryOverviewRecord) cached_record_.b;
                }
                else {
                    // A previous copy was made at a greater depth, so the cached minimum depth is lowered.
                    unmanagedObject_ = (HistoryOverviewRecord) cached_record_.b;
                    // Lowering the stored depth before refilling the same object makes a later
                    // request at a depth between these two values reuse it.
                    cached_record_.a = currentDepth;
                }
            }

            // Deep copy of all fields - including recursively copying linked Realm objects
            unmanagedObject_.setKey(realmObject.getKey());

            // At the depth limit each list is set to null rather than an empty list, marking that
            // its contents were not copied.
            if (currentDepth == maxDepth) {
                unmanagedObject_.setEventList(null);
            } else {
                RealmList<EventFeedRecord> managedeventList = realmObject.getEventList();
                RealmList<EventFeedRecord> unmanagedeventList_ = new RealmList<EventFeedRecord>();

                unmanagedObject_.setEventList(unmanagedeventList_);

                int nextDepth_1 = currentDepth + 1;
                int size = managedeventList.size();
                for (int i_1 = 0; i_1 < size; i_1++) {
                    // Children are copied one level deeper and share cached_record, so an element
                    // reached twice maps to one unmanaged copy.
                    EventFeedRecord item_1 = OfeHistoryAssociatedEventsRealmProxy.createDetachedCopy(managedeventList.get(i_1), nextDepth_1, maxDepth, cached_record);
                    unmanagedeventList_.add(item_1);
                }
            }

            unmanagedObject_.setTitle(realmObject.getTitle());

            if (currentDepth == maxDepth) {
                unmanagedObject_.setRecordList(null);
            } else {
                RealmList<HistoryEventRecord> managedeventList = realmObject.getRecordList();
                RealmList<HistoryEventRecord> unmanagedeventList_ = new RealmList<HistoryEventRecord>();

                unmanagedObject_.setRecordList(unmanagedeventList_);
                int nextDepth = currentDepth + 1;
                int size = managedeventList.size();

                for (int i_ = 0; i_ < size; i_++) {
                    HistoryEventRecord item_ = OFEEventMetaDataRealmProxy.createDetachedCopy(managedeventList.get(i_), nextDepth, maxDepth, cached_record);
                    unmanagedeventList_.add(item_);
                }
            }

            if (currentDepth == maxDepth) {
                unmanagedObject_.setBenefitList(null);
            } else {
                RealmList<BenefitItemRecord> managedeventList = realmObject.getBenefitList();
                RealmList<BenefitItemRecord> unmanagedeventList_ = new RealmList<BenefitItemRecord>();

                unmanagedObject_.setBenefitList(unmanagedeventList_);
                int nextDepth = currentDepth + 1;
                int size = managedeventList.size();

                for (int i_ = 0; i_ < size; i_++) {
                    BenefitItemRecord item_ = OFEEventSourceRealmProxy.createDetachedCopy(managedeventList.get(i_), nextDepth, maxDepth, cached_record);
                    unmanagedeventList_.add(item_);
                }
            }

            // Scalar columns are copied straight across; only the list columns depend on the
            // depth.
            unmanagedObject_.setLabel(realmObject.getLabel());
            unmanagedObject_.setPoints(realmObject.getPoints());
            unmanagedObject_.setRank(realmObject.getRank());

            if (currentDepth == maxDepth) {
                unmanagedObject_.setPageList(null);
            } else {
                RealmList<ActivityPageRecord> managedeventList = realmObject.getPageList();
                RealmList<ActivityPageRecord> unmanagedeventList_ = new RealmList<ActivityPageRecord>();

                unmanagedObject_.setPageList(unmanagedeventList_);
                int nextDepth = currentDepth + 1;
                int size = managedeventList.size();

                for (int i_ = 0; i_ < size; i_++) {
                    ActivityPageRecord item_ = OFEPointEntryRealmProxy.createDetachedCopy(managedeventList.get(i_), nextDepth, maxDepth, cached_record);
                    unmanagedeventList_.add(item_);
                }
            }

            unmanagedObject_.setCount(realmObject.getCount());
            unmanagedObject_.setStatus(realmObject.getStatus());
            unmanagedObject_.setPriority(realmObject.getPriority());
            unmanagedObject_.setOwner(realmObject.getOwner());
            unmanagedObject_.setTimestamp(realmObject.getTimestamp());
        }
        return unmanagedObject_;
    }

    /**
     * Returns object unchanged when it already belongs to a Realm with the same path. Otherwise it
     * returns the proxy already in recent_record for it, or makes a new copy.
     */
    public static HistoryOverviewRecord copyOrUpdate(Realm realm, PointsEventsColumnInfo columnInfo, HistoryOverviewRecord object, boolean update, Map<RealmModel, RealmObjectProxy> recent_record, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).Ve().e() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).Ve().e();
            // Objects whose Realm differs in a_4 from the target are rejected with
            // IllegalArgumentException before any data is read.
            if (otherRealm.a_4 != realm.a_4) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A matching a_4 with a different path does not return here; it falls through to the
            // copy below.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }

        final BaseRealm.RealmObjectContext threadContext = BaseRealm.i.get();
        RealmObjectProxy cached_proxy = recent_record.get(object);

        // Checking recent_record first keeps an object reached through several links from being
        // inserted more than once in the same operation.
        return cached_proxy != null ?
               (HistoryOverviewRecord) cached_proxy :
               copy(realm, columnInfo, object, update, recent_record, flags);
    }

    /**
     * The context is filled by g() before the constructor runs, and a() is called on it once the
     * proxy exists. Creating a proxy anywhere else without this sequence leaves the context in
     * whatever state it was in.
     */
    private static PointsEventsRealmProxy newProxyForRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // The column info passed here comes from realm.v().d(HistoryOverviewRecord.class), the
        // same source copy uses for the child classes.
        objectContext.g(realm, row, realm.v().d(HistoryOverviewRecord.class), false, Collections.emptyList());
        PointsEventsRealmProxy proxy = new PointsEventsRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Inserts a new row for record and returns its proxy. The scalar columns are written in one
     * builder pass; the four link lists are then filled through the new proxy's own list getters.
     */
    public static HistoryOverviewRecord copy(Realm realm, PointsEventsColumnInfo columnInfo_,
                                        HistoryOverviewRecord record, boolean update,
                                        Map<RealmModel, RealmObjectProxy> recent_record,
                                        Set<ImportFlag> flags) {

        // Repeats the cache check from copyOrUpdate, so a direct call still returns an existing
        // proxy for record.
        RealmObjectProxy cached_proxy = recent_record.get(record);
        if (cached_proxy != null) {
            return (HistoryOverviewRecord) cached_proxy;
        }

        Table managedRealm = realm.N0(HistoryOverviewRecord.class);
        // The builder takes its size bound from maxColumnIndex of the supplied column info.
        OsObjectBuilder realmBuilder = new OsObjectBuilder(managedRealm, columnInfo_.maxColumnIndex, flags);

        // Only the ten scalar columns go into the builder. Strings go through w, the int getters
        // through j and the long timestamp through k; lists are left for after the row exists.
        realmBuilder.w(columnInfo_.activityDateIndex, record.getKey());
        realmBuilder.w(columnInfo_.dateLoggedIndex, record.getTitle());
        realmBuilder.w(columnInfo_.eventSourceCodeIndex, record.getLabel());
        realmBuilder.j(columnInfo_.eventSourceKeyIndex, record.getPoints());
        realmBuilder.j(columnInfo_.idIndex, record.getRank());
        realmBuilder.j(columnInfo_.reportedByIndex, record.getCount());
        realmBuilder.w(columnInfo_.typeCodeIndex, record.getStatus());
        realmBuilder.j(columnInfo_.typeKeyIndex, record.getPriority());
        realmBuilder.w(columnInfo_.typeNameIndex, record.getOwner());
        realmBuilder.k(columnInfo_.convertedDateIndex, record.getTimestamp());

        // The proxy is stored in recent_record right after the row is built and before any link is
        // followed. A child that links back to record therefore resolves to this proxy instead of
        // starting a second copy.
        PointsEventsRealmProxy imported_realm_containter = newProxyForRow(realm, realmBuilder.I());
        recent_record.put(record, imported_realm_containter);

        // Linked elements reuse copies already made, otherwise they are copied as well
        RealmList<EventFeedRecord> assocaitedEvents = record.getEventList();
        if (assocaitedEvents != null) {
            RealmList<EventFeedRecord> assocaitedEventsClone = imported_realm_containter.getEventList();
            // The target list is emptied before filling, so the new row holds exactly the source
            // elements in source order. A null source list skips this block and leaves the target
            // list untouched.
            assocaitedEventsClone.clear();

            for (int index = 0; index < assocaitedEvents.size(); ++index) {
                EventFeedRecord item = assocaitedEvents.get(index);
                // An element already copied during this operation is linked as is; any other
                // element is handed to its own proxy class with the same update flag, map and
                // flags.
                EventFeedRecord cachedItem = (EventFeedRecord) recent_record.get(item);
                if (cachedItem != null) {
                    assocaitedEventsClone.add(cachedItem);
                } else {
                    assocaitedEventsClone.add(OfeHistoryAssociatedEventsRealmProxy.copyOrUpdate(realm, (OfeHistoryAssociatedEventsRealmProxy.OfeHistoryAssociatedEventsColumnInfo) realm.v().d(EventFeedRecord.class), item, update, recent_record, flags));
                }
            }
        }

        RealmList<HistoryEventRecord> eventMetaDatas = record.getRecordList();
        if (eventMetaDatas != null) {
            RealmList<HistoryEventRecord> eventMetaDatasClone = imported_realm_containter.getRecordList();
            eventMetaDatasClone.clear();

            // The loop condition rereads eventMetaDatas.size() on each pass, so the bound follows
            // the source list as it is at each step.
            for (int index = 0; index < eventMetaDatas.size(); ++index) {
                HistoryEventRecord item = eventMetaDatas.get(index);
                HistoryEventRecord cachedItem = (HistoryEventRecord) recent_record.get(item);
                if (cachedItem != null) {
                    eventMetaDatasClone.add(cachedItem);
                } else {
                    eventMetaDatasClone.add(OFEEventMetaDataRealmProxy.copyOrUpdate(realm, (OFEEventMetaDataRealmProxy.OFEEventMetaDataColumnInfo) realm.v().d(HistoryEventRecord.class), item, update, recent_record, flags));
                }
            }
        }

        RealmList<BenefitItemRecord> eventSource = record.getBenefitList();
        if (eventSource != null) {
            RealmList<BenefitItemRecord> eventSourceClone = imported_realm_containter.getBenefitList();
            eventSourceClone.clear();

            for (int index = 0; index < eventSource.size(); ++index) {
                BenefitItemRecord item = eventSource.get(index);
                BenefitItemRecord cachedItem = (BenefitItemRecord) recent_record.get(item);
                if (cachedItem != null) {
                    eventSourceClone.add(cachedItem);
                } else {
                    // This list passes its elements to OFEEventSourceRealmProxy.insertOrUpdate,
                    // while the other three lists use copyOrUpdate on their element classes.
                    eventSourceClone.add(OFEEventSourceRealmProxy.insertOrUpdate(realm, (OFEEventSourceRealmProxy.OFEEventSourceColumnInfo) realm.v().d(BenefitItemRecord.class), item, update, recent_record, flags));
                }
            }
        }

        RealmList<ActivityPageRecord> pointEntries = record.getPageList();
        if (pointEntries != null) {
            RealmList<ActivityPageRecord> pointEntriesClone = imported_realm_containter.getPageList();
            pointEntriesClone.clear();
            for (int index = 0; index < pointEntries.size(); ++index) {
                ActivityPageRecord item = pointEntries.get(index);
                ActivityPageRecord cachedItem = (ActivityPageRecord) recent_record.get(item);
                if (cachedItem != null) {
                    pointEntriesClone.add(cachedItem);
                } else {
                    // Point entries follow the same reuse-or-copy rule, with elements added in
                    // source order.
                    pointEntriesClone.add(OFEPointEntryRealmProxy.copyOrUpdate(realm, (OFEPointEntryRealmProxy.OFEPointEntryColumnInfo) realm.v().d(ActivityPageRecord.class), item, update, recent_record, flags));
                }
            }
        }
        // The returned object is the proxy for the new row, not the record passed in.
        return imported_realm_containter;
    }
}
