/*
 * Maps the CapturedGroup model onto a Realm table row with four columns: the integer primary key
 * typeKey, the integer featureType, a list of CapturedField links and an optional groupDescription
 * string. A proxy gets its column indexes and ProxyState from the thread-local BaseRealm.i
 * context, which copyOrUpdate and newInstanceFromRow fill just before constructing it and clear
 * afterwards, and Ta copies them in. Getters and setters then read and write the backing row
 * through proxyState. copy, update and createDetachedCopy move data between unmanaged objects and
 * rows, sharing an identity cache so each source object is handled once, and hand CapturedField
 * elements to ta.copyOrUpdate and ta.createDetachedCopy.
 */
package io.realm;

import com.taldeza.va.vhc.captureresults.models.CapturedField;
import com.taldeza.va.vhc.captureresults.models.CapturedGroup;

import io.realm.exceptions.RealmException;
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
public class CapturedGroupRealmProxy extends CapturedGroup
        implements
        RealmObjectProxy,
        wa {

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by Ta from the thread-local context and used by every accessor to find this object's
     * columns.
     */
    private CapturedGroupRealmProxy.CapturedGroupColumnInfo columnInfo;
    private ProxyState<CapturedGroup> proxyState;
    /**
     * Holds the list wrapper made on the first getCapturedFields call, so later calls return that
     * same instance.
     */
    private RealmList<CapturedField> capturedFieldsCache;

    CapturedGroupRealmProxy() {
        proxyState.k();
    }

    @Override
    public void Ta() {
        // Ta runs its setup only once: after proxyState is assigned, later calls return here, so a
        // repeated call cannot replace the row or column info.
        if (this.proxyState != null) {
            return;
        }

        // The context must already hold this object's row and column info; copyOrUpdate and
        // newInstanceFromRow place them there before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        this.columnInfo = (CapturedGroupRealmProxy.CapturedGroupColumnInfo) context.c();
        this.proxyState = new ProxyState<CapturedGroup>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public int getTypeKey() {
        proxyState.e().b();
        return (int) proxyState.f().h(columnInfo.typeKeyIndex);
    }

    @Override
    public void setTypeKey(int value) {
        // typeKey is the primary key. When proxyState.g() holds the new value is silently ignored;
        // otherwise any change is rejected with a RealmException, so the key can only be set while
        // the row is built.
        if (proxyState.g()) {
            // Primary Key
            return;
        }
        proxyState.e().b();
        throw new RealmException("Primary key field 'typeKey' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int getFeatureType() {
        proxyState.e().b();
        return (int) proxyState.f().h(columnInfo.featureTypeIndex);
    }

    @Override
    public void setFeatureType(int value) {
        // When proxyState.g() holds, the write is skipped unless proxyState.c() holds, and it then
        // goes through the row's table with the row's b() value instead of the row setter k.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.e().B(columnInfo.featureTypeIndex, row.b(), value, true);
            return;
        }
        proxyState.e().b();
        proxyState.f().k(columnInfo.featureTypeIndex, value);
    }

    @Override
    public RealmList<CapturedField> getCapturedFields() {
        proxyState.e().b();
        // use the cached value if available
        if (capturedFieldsCache != null) {
            return capturedFieldsCache;
        } else {
            // Only the first call wraps the row's OsList in a RealmList; the cached wrapper keeps
            // reflecting the stored list because it wraps the same OsList.
            OsList osList = proxyState.f().j(columnInfo.capturedFieldsIndex);
            capturedFieldsCache = new RealmList<CapturedField>(CapturedField.class, osList, proxyState.e());
            return capturedFieldsCache;
        }
    }

    @Override
    public void setCapturedFields(RealmList<CapturedField> value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.d().contains("capturedFields")) {
                return;
            }
            // Each element that is neither null nor accepted by RealmObject.qh is replaced by
            // realm.r0(item), and the result goes into a new list so the caller's list is not
            // modified.
            if (value != null && !value.x()) {
                Realm realm = (Realm) proxyState.e();
                RealmList<CapturedField> original = value;
                value = new RealmList<CapturedField>();
                for (CapturedField item : original) {
                    if (item == null || RealmObject.qh(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.r0(item));
                    }
                }
            }
        }

        proxyState.e().b();
        OsList osList = proxyState.f().j(columnInfo.capturedFieldsIndex);
        // With equal lengths each slot is overwritten in place; otherwise the stored list is
        // cleared and refilled. For example, 3 stored links and 3 new items overwrite positions 0
        // to 2, while 3 stored and 2 new clear the list and append 2.
        if (value != null && value.size() == osList.J()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CapturedField linkedObject = value.get(i);
                // Every element is passed to proxyState.b and then cast to RealmObjectProxy to
                // take its row's b() value, so each element has to be a proxy by this point.
                proxyState.b(linkedObject);
                osList.H(i, ((RealmObjectProxy) linkedObject).Ve().f().b());
            }
        } else {
            osList.z();
            // A null value leaves the stored list empty, because it was already cleared above.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CapturedField linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).Ve().f().b());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getGroupDescription() {
        proxyState.e().b();
        return proxyState.f().A(columnInfo.groupDescriptionIndex);
    }

    @Override
    public void setGroupDescription(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // groupDescription is the only column declared not required, so null is written as a
            // real null rather than rejected.
            if (value == null) {
                row.e().C(columnInfo.groupDescriptionIndex, row.b(), true);
            } else {
                row.e().D(columnInfo.groupDescriptionIndex, row.b(), value, true);
            }
            return;
        }
        proxyState.e().b();
        if (value == null) {
            proxyState.f().v(columnInfo.groupDescriptionIndex);
        } else {
            proxyState.f().c(columnInfo.groupDescriptionIndex, value);
        }
    }

    @Override
    public ProxyState<?> Ve() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        // Equality is row identity, not field values: both objects must be exactly
        // CapturedGroupRealmProxy, with equal paths, equal table names and the same row b() value.
        // A plain CapturedGroup with identical values is never equal.
        if (this == o) return true;
        if (o != null) {
            Class<?> otherClass = o.getClass();
            if (CapturedGroupRealmProxy.class == otherClass) {
                CapturedGroupRealmProxy aCapturedGroup = (CapturedGroupRealmProxy)o;
                String path = proxyState.e().getPath();
                String otherPath = aCapturedGroup.proxyState.e().getPath();
                if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
                String tableName = proxyState.f().e().n();
                String otherTableName = aCapturedGroup.proxyState.f().e().n();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
                return proxyState.f().b() == aCapturedGroup.proxyState.f().b();
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().e().n();
        long rowIndex = proxyState.f().b();

        // Uses the same three values as equals, so equal proxies hash alike. With null path and
        // table name and row value 5: 17*31 = 527, 527*31 = 16337, plus 5 gives 16342.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row value into an int: for 2^32 + 1, the shift gives 1, the XOR gives
        // 2^32, and the int cast yields 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Objects rejected by RealmObject.rh are not read at all, so a deleted or closed object
        // still prints without touching its row.
        if (!RealmObject.rh(this)) {
            return "Invalid object";
        }
        // Produces text such as CapturedGroup =
        // proxy[{typeKey:1},{featureType:2},{capturedFields:RealmList<CapturedField>[3]},{groupDescription:null}];
        // only the list size is printed, never its elements.
        StringBuilder stringBuilder = new StringBuilder("CapturedGroup = proxy[");
        stringBuilder.append("{typeKey:");
        stringBuilder.append(getTypeKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{featureType:");
        stringBuilder.append(getFeatureType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{capturedFields:");
        stringBuilder.append("RealmList<CapturedField>[").append(getCapturedFields().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupDescription:");
        stringBuilder.append(getGroupDescription() != null ? getGroupDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }



    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares four properties, matching the four builder calls below. typeKey is the primary
        // key, groupDescription is the only property that may be null, and capturedFields links to
        // the CapturedField class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CapturedGroup", 4, 0);
        // arguments: primary key, indexed, required
        builder.b("typeKey", RealmFieldType.INTEGER, true, true, true);
        builder.b("featureType", RealmFieldType.INTEGER, false, false, true);
        builder.a("capturedFields", RealmFieldType.LIST, "CapturedField");
        builder.b("groupDescription", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    public static CapturedGroupRealmProxy.CapturedGroupColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CapturedGroupRealmProxy.CapturedGroupColumnInfo(schemaInfo);
    }

    static CapturedGroup update(Realm realm, CapturedGroupRealmProxy.CapturedGroupColumnInfo columnInfo, CapturedGroup realmObject, CapturedGroup newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.N0(CapturedGroup.class);
        // maxColumnIndex sizes the builder so every column index of this table fits.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.j(columnInfo.typeKeyIndex, newObject.getTypeKey());
        builder.j(columnInfo.featureTypeIndex, newObject.getFeatureType());

        // Add all sub objects from a copied list (if any).
        {
            RealmList<CapturedField> managedCapturedFieldsList = newObject.getCapturedFields();
            // Each element is taken from the cache if it was already copied in this operation, so
            // shared or cyclic references map to one row; otherwise it is copied or updated with
            // update forced to true.
            if (managedCapturedFieldsList != null) {
                RealmList<CapturedField> capturedFieldsList = new RealmList<CapturedField>();
                for (int i = 0; i < managedCapturedFieldsList.size(); i++) {
                    CapturedField capturedFieldsItem = managedCapturedFieldsList.get(i);
                    CapturedField cachecapturedFields = (CapturedField) cache.get(capturedFieldsItem);
                    if (cachecapturedFields != null) {
                        capturedFieldsList.add(cachecapturedFields);
                    } else {
                        capturedFieldsList.add(ta.copyOrUpdate(realm, (ta.a) realm.v().d(CapturedField.class), capturedFieldsItem, true, cache, flags));
                    }
                }
                builder.v(columnInfo.capturedFieldsIndex, capturedFieldsList);
            } else {
                // A null list on the source is written as an empty list, so update clears any
                // links the existing row had.
                builder.v(columnInfo.capturedFieldsIndex, new RealmList<CapturedField>());
            }
        }

        builder.w(columnInfo.groupDescriptionIndex, newObject.getGroupDescription());

        // Nothing is written until M() applies the collected values to the existing row; the proxy
        // returned was already bound to that row by copyOrUpdate.
        builder.M();
        return realmObject;
    }

    public static CapturedGroup copyOrUpdate(Realm realm, CapturedGroupRealmProxy.CapturedGroupColumnInfo columnInfo, CapturedGroup object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            ProxyState<?> otherProxyState = objectProxy.Ve();
            if (otherProxyState.e() != null) {
                BaseRealm otherRealm = otherProxyState.e();
                // Proxies whose a_4 differs from this realm's are rejected. A proxy whose realm
                // has the same path is returned unchanged, since it already lives in this Realm.
                if (otherRealm.a_4 != realm.a_4) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext threadContext = BaseRealm.i.get();
        // The cache maps source objects to their managed counterparts for this whole operation, so
        // an object reached twice yields the same result.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CapturedGroup) cachedRealmObject;
        }

        CapturedGroup realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.N0(CapturedGroup.class);
            long pkColumnIndex = columnInfo.typeKeyIndex;
            // Looks up the row by primary key; -1 means no row exists, and the code falls back to
            // copy, which creates a new one.
            long rowIndex = table.c(pkColumnIndex, object.getTypeKey());
            // no row with this primary key
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The row and column info are placed in the thread-local context so the new
                    // proxy can pick them up, and a() in finally clears the context even if
                    // construction throws.
                    threadContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new CapturedGroupRealmProxy();
                    // Registered before update runs, so nested references back to this object
                    // resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    threadContext.a();
                }
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static CapturedGroup copy(Realm realm, CapturedGroupRealmProxy.CapturedGroupColumnInfo columnInfo, CapturedGroup newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CapturedGroup) cachedRealmObject;
        }

        Table table = realm.N0(CapturedGroup.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.j(columnInfo.typeKeyIndex, newObject.getTypeKey());
        builder.j(columnInfo.featureTypeIndex, newObject.getFeatureType());

        builder.w(columnInfo.groupDescriptionIndex, newObject.getGroupDescription());

        CapturedGroupRealmProxy realmObjectCopy = newInstanceFromRow(realm, builder.I());
        // Cached before the list is copied, so a CapturedField that leads back to this group
        // reuses this copy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        {
            RealmList<CapturedField> managedCapturedFieldsList = newObject.getCapturedFields();
            if (managedCapturedFieldsList != null) {
                RealmList<CapturedField> capturedFieldsList = realmObjectCopy.getCapturedFields();
                // Clearing before appending leaves exactly the source elements in order. A null
                // source list skips this block and leaves the new row's list empty.
                capturedFieldsList.clear();
                for (int i = 0; i < managedCapturedFieldsList.size(); i++) {
                    CapturedField capturedFieldsItem = managedCapturedFieldsList.get(i);
                    CapturedField cachecapturedFields = (CapturedField) cache.get(capturedFieldsItem);
                    if (cachecapturedFields != null) {
                        capturedFieldsList.add(cachecapturedFields);
                    } else {
                        capturedFieldsList.add(ta.copyOrUpdate(realm, (ta.a) realm.v().d(CapturedField.class), capturedFieldsItem, update, cache, flags));
                    }
                }
            }
        }

        return realmObjectCopy;
    }

    public static CapturedGroup createDetachedCopy(CapturedGroup realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for null input. With maxDepth 1, a group at depth 0
        // gets its fields copied at depth 1, and those fields stop there.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CapturedGroup unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CapturedGroup();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it if it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (CapturedGroup) cachedObject.b;
            } else {
                unmanagedObject = (CapturedGroup) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // Deep copy of typeKey
        unmanagedObject.setTypeKey(realmObject.getTypeKey());

        // Deep copy of featureType
        unmanagedObject.setFeatureType(realmObject.getFeatureType());

        // Deep copy of capturedFields
        if (currentDepth == maxDepth) {
            unmanagedObject.setCapturedFields(null);
        } else {
            RealmList<CapturedField> managedcapturedFieldsList = realmObject.getCapturedFields();
            RealmList<CapturedField> unmanagedcapturedFieldsList = new RealmList<CapturedField>();
            // The list is attached before its items are copied, so a cycle reaching this object
            // again through the cache finds it already linked.
            unmanagedObject.setCapturedFields(unmanagedcapturedFieldsList);
            int nextDepth = currentDepth + 1;
            int size = managedcapturedFieldsList.size();
            for (int i = 0; i < size; i++) {
                CapturedField item = ta.createDetachedCopy(managedcapturedFieldsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcapturedFieldsList.add(item);
            }
        }

        // Deep copy of groupDescription
        unmanagedObject.setGroupDescription(realmObject.getGroupDescription());

        return unmanagedObject;
    }

    private static CapturedGroupRealmProxy newInstanceFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext threadContext = BaseRealm.i.get();
        // Same context pattern as copyOrUpdate: the context must hold the row and this table's
        // column info before the constructor runs, and a() clears it afterwards.
        threadContext.g(realm, row, realm.v().d(CapturedGroup.class), false, Collections.<String>emptyList());
        CapturedGroupRealmProxy obj = new CapturedGroupRealmProxy();
        threadContext.a();
        return obj;
    }



    /**
     * Holds the column indexes of the CapturedGroup table as read from the schema. copy and update
     * size their builders with maxColumnIndex.
     */
    static final class CapturedGroupColumnInfo extends ColumnInfo {
        long typeKeyIndex;
        long featureTypeIndex;
        long capturedFieldsIndex;
        long groupDescriptionIndex;
        long maxColumnIndex;

        CapturedGroupColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 matches the four columns looked up below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CapturedGroup");
            // Each index comes from a() with the Java field name and the stored property name,
            // which are the same here.
            this.typeKeyIndex = a("typeKey", "typeKey", objectSchemaInfo);
            this.featureTypeIndex = a("featureType", "featureType", objectSchemaInfo);
            this.capturedFieldsIndex = a("capturedFields", "capturedFields", objectSchemaInfo);
            this.groupDescriptionIndex = a("groupDescription", "groupDescription", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.c();
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final CapturedGroupRealmProxy.CapturedGroupColumnInfo src1 = (CapturedGroupRealmProxy.CapturedGroupColumnInfo) src;
            final CapturedGroupRealmProxy.CapturedGroupColumnInfo dst1 = (CapturedGroupRealmProxy.CapturedGroupColumnInfo) dst;
            dst1.typeKeyIndex = src1.typeKeyIndex;
            dst1.featureTypeIndex = src1.featureTypeIndex;
            dst1.capturedFieldsIndex = src1.capturedFieldsIndex;
            dst1.groupDescriptionIndex = src1.groupDescriptionIndex;
            dst1.maxColumnIndex = src1.maxColumnIndex;
        }
    }
}
