/*
 * Maps an EmailAddress model onto a four-column Realm table named "EmailAddress": a string value,
 * a list of links to ContactRole, and two strings, effectiveFrom and effectiveTo. Bh builds the
 * schema once into the static h, and zh resolves column keys from a live schema into an
 * EmailAddressColumnInfo. Dh binds a new proxy to a row by staging realm, row and column info in
 * the thread-local BaseRealm.i context, which Ta then reads into e and f. The accessors read and
 * write the bound row through f. Ah copies a managed object out to a standalone one up to a depth
 * limit, while yh and xh copy a standalone object into a Realm, using a cache to reuse copies
 * already made.
 */
package io.realm;

import com.taldeza.va.devicedata.ContactRole;
import com.taldeza.va.devicedata.EmailAddress;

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

public class EmailAddressRealmProxy extends EmailAddress
    implements RealmObjectProxy, a3 {

    /**
     * Holds the table's column keys: f for value, g for contactRoles, h for effectiveFrom and i
     * for effectiveTo. e comes from objectSchemaInfo.c() and is passed to OsObjectBuilder in xh.
     */
    static final class EmailAddressColumnInfo extends ColumnInfo {
        long f;
        long g;
        long h;
        long i;
        long e;

        EmailAddressColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 matches the four columns looked up by name below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("EmailAddress");
            this.f = this.a("value", "value", objectSchemaInfo);
            this.g = this.a("contactRoles", "contactRoles", objectSchemaInfo);
            this.h = this.a("effectiveFrom", "effectiveFrom", objectSchemaInfo);
            this.i = this.a("effectiveTo", "effectiveTo", objectSchemaInfo);
            this.e = objectSchemaInfo.c();
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final EmailAddressColumnInfo srcInfo = (EmailAddressColumnInfo) src;
            final EmailAddressColumnInfo dstInfo = (EmailAddressColumnInfo) dst;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.e = srcInfo.e;
        }
    }

    /**
     * Built once at class load by Bh and returned unchanged by Ch, so every caller of Ch shares
     * this one schema object.
     */
    private static final OsObjectSchemaInfo h = Bh();

    /**
     * Set in Ta from the BaseRealm.i context; every accessor takes its column key (e.f, e.g, e.h
     * or e.i) from here.
     */
    private EmailAddressColumnInfo e;
    /**
     * Null until Ta runs; Ta returns early once this is set, so a proxy captures its context only
     * once.
     */
    private ProxyState<EmailAddress> f;
    /**
     * Filled by v0 on its first read and returned on later reads, so callers share one list
     * wrapper.
     */
    private RealmList<ContactRole> g;

    /**
     * Dereferences f, so Ta must already have set it by this point. f has no initializer, so a
     * value Ta assigns while the superclass constructor runs is not overwritten here.
     */
    EmailAddressRealmProxy() {
        f.k();
    }

    @Override
    public void Ta() {
        if (this.f != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        this.e = (EmailAddressColumnInfo) context.c();
        this.f = new ProxyState<EmailAddress>(this);
        f.m(context.e());
        f.n(context.f());
        f.j(context.b());
        f.l(context.d());
    }

    @SuppressWarnings("cast")
    @Override
    public String f() {
        f.e().b();
        return (java.lang.String) f.f().A(e.f);
    }

    @Override
    public void g(String value) {
        // Has two paths. When f.g() is true, the write goes through the row's table with the row
        // index and a trailing true, and it is skipped entirely if f.c() is false. Otherwise
        // f.e().b() runs first and the row is written directly. In both paths null gets its own
        // call (C or v) instead of being written as a string.
        if (f.g()) {
            if (!f.c()) {
                return;
            }
            Row row = f.f();
            if (value == null) {
                row.e().C(e.f, row.b(), true);
            } else {
                row.e().D(e.f, row.b(), value, true);
            }
        } else {
            f.e().b();
            if (value == null) {
                f.f().v(e.f);
            } else {
                f.f().c(e.f, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<ContactRole> v0() {
        // Only the first call wraps the row's OsList for column e.g in a RealmList. Later calls
        // return the cached g, so the same object comes back every time.
        f.e().b();
        // use the cached value if available
        if (g != null) {
            return g;
        } else {
            OsList osList = f.f().j(e.g);
            g = new RealmList<ContactRole>(ContactRole.class, osList, f.e());
            return g;
        }
    }

    @Override
    public void G0(RealmList<ContactRole> value) {
        // When f.g() is true, the list is prepared first. The method returns early if f.c() is
        // false or if f.d() contains "contactRoles". An unmanaged list (x() false) is rebuilt into
        // a new list in which each non-null element that fails RealmObject.qh is replaced by
        // realm.r0(item). The caller's list is not modified.
        if (f.g()) {
            if (!f.c()) {
                return;
            }
            if (f.d().contains("contactRoles")) {
                return;
            }
            if (value != null && !value.x()) {
                Realm realm = (Realm) f.e();
                RealmList<ContactRole> original = value;
                value = new RealmList<ContactRole>();
                for (ContactRole item : original) {
                    if (item == null || RealmObject.qh(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.r0(item));
                    }
                }
            }
        }

        // Both paths meet here to write the links. If the new list has the same size as the stored
        // one, each slot is overwritten in place with H; otherwise the stored list is cleared with
        // z and the rows are appended with h. For example, stored 3 and new 3 gives three H calls,
        // while stored 3 and new 2 gives z followed by two h calls.
        f.e().b();
        OsList osList = f.f().j(e.g);
        if (value != null && value.size() == osList.J()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ContactRole linkedObject = value.get(i);
                // f.b runs on each element before its row index is read through Ve(). Every
                // element must be a RealmObjectProxy, or the cast throws.
                f.b((RealmModel) (linkedObject));
                osList.H(i, ((RealmObjectProxy) linkedObject).Ve().f().b());
            }
        } else {
            osList.z();
            // A null value therefore leaves the stored list cleared by z, so passing null removes
            // all links.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ContactRole linkedObject = value.get(i);
                f.b((RealmModel) (linkedObject));
                osList.h(((RealmObjectProxy) linkedObject).Ve().f().b());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String j() {
        f.e().b();
        return (java.lang.String) f.f().A(e.h);
    }

    @Override
    public void k(String value) {
        // Same two-path write as g, aimed at column e.h (effectiveFrom).
        if (f.g()) {
            if (!f.c()) {
                return;
            }
            Row row = f.f();
            if (value == null) {
                row.e().C(e.h, row.b(), true);
            } else {
                row.e().D(e.h, row.b(), value, true);
            }
        } else {
            f.e().b();
            if (value == null) {
                f.f().v(e.h);
            } else {
                f.f().c(e.h, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String l() {
        f.e().b();
        return (java.lang.String) f.f().A(e.i);
    }

    @Override
    public void m(String value) {
        // Same two-path write as g, aimed at column e.i (effectiveTo).
        if (f.g()) {
            if (!f.c()) {
                return;
            }
            Row row = f.f();
            if (value == null) {
                row.e().C(e.i, row.b(), true);
            } else {
                row.e().D(e.i, row.b(), value, true);
            }
        } else {
            f.e().b();
            if (value == null) {
                f.f().v(e.i);
            } else {
                f.f().c(e.i, value);
            }
        }
    }

    private static OsObjectSchemaInfo Bh() {
        // Declares the properties in the order value, contactRoles, effectiveFrom, effectiveTo.
        // The 4 matches that count, and the link list names "ContactRole" as its target.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EmailAddress", 4, 0);
        builder.b("value", RealmFieldType.STRING, false, false, false);
        builder.a("contactRoles", RealmFieldType.LIST, "ContactRole");
        builder.b("effectiveFrom", RealmFieldType.STRING, false, false, false);
        builder.b("effectiveTo", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo Ch() {
        return h;
    }

    /**
     * Builds a fresh EmailAddressColumnInfo on each call; its keys come from the given schemaInfo,
     * not from h.
     */
    public static EmailAddressColumnInfo zh(OsSchemaInfo schemaInfo) {
        return new EmailAddressColumnInfo(schemaInfo);
    }

    @Override
    public ProxyState<?> Ve() {
        return f;
    }

    /**
     * Copies a managed object into a standalone EmailAddress, descending into contactRoles until
     * maxDepth is reached. The cache maps each source to its copy and the shallowest depth at
     * which it was filled. A source met again at the same or a deeper level returns the existing
     * copy; one met at a shallower level is refilled, so its links reach further. For example,
     * with maxDepth 1 a root at depth 0 copies its roles at depth 1.
     */
    public static EmailAddress Ah(EmailAddress realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the limit, or for a null source, there is nothing to copy, so the caller gets null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EmailAddress standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (EmailAddress)cachedObject.object;
            } else {
                standaloneObject = (EmailAddress)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            standaloneObject = new EmailAddress();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }

        standaloneObject.g(realmObject.f());

        // At the depth limit the list is set to null rather than to an empty list.
        if (currentDepth == maxDepth) {
            standaloneObject.G0(null);
        } else {
            RealmList<ContactRole> managedList = realmObject.v0();
            RealmList<ContactRole> standaloneList = new RealmList<ContactRole>();
            standaloneObject.G0(standaloneList);

            // Each role is copied one level deeper; with currentDepth 0 and maxDepth 2, the roles
            // are copied at depth 1.
            int nextDepth = currentDepth + 1;
            int size = managedList.size();
            for (int i = 0 ; i < size ; i++) {
                ContactRole item = ContactRoleRealmProxy.Bh(managedList.get(i), nextDepth, maxDepth, cache);
                standaloneList.add(item);
            }
        }

        standaloneObject.k(realmObject.j());
        standaloneObject.m(realmObject.l());

        return standaloneObject;
    }

    /**
     * Entry point for copying into realm. An object managed by a Realm with the same path is
     * returned as is, and one managed on another thread is rejected with IllegalArgumentException.
     * Otherwise a cached copy is reused, or xh makes a new one. An object managed by a Realm with
     * a different path on the same thread falls through and is copied.
     */
    public static EmailAddress yh(Realm realm, EmailAddressColumnInfo columnInfo, EmailAddress object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).Ve().e();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EmailAddress) cachedRealmObject;
        } else {
            return xh(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes the three string columns through OsObjectBuilder, creates the row with I(), binds a
     * proxy to it with Dh, and then copies contactRoles element by element.
     */
    public static EmailAddress xh(Realm realm, EmailAddressColumnInfo columnInfo, EmailAddress object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EmailAddress) cachedRealmObject;
        }

        Table table = realm.N0(EmailAddress.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        builder.w(columnInfo.f, object.f());
        builder.w(columnInfo.h, object.j());
        builder.w(columnInfo.i, object.l());

        Row row = builder.I();
        EmailAddressRealmProxy realmObjectCopy = Dh(realm, row);
        // Cached before the list is copied, so the cache handed to ContactRoleRealmProxy.zh already maps this source
        // to its copy.
        cache.put(object, realmObjectCopy);

        RealmList<ContactRole> contactRolesList = object.v0();
        if (contactRolesList != null) {
            RealmList<ContactRole> contactRolesManagedList = realmObjectCopy.v0();
            // The new row's list is cleared before the source elements are appended in source
            // order.
            contactRolesManagedList.clear();
            for (int i = 0; i < contactRolesList.size(); i++) {
                ContactRole contactRolesItem = contactRolesList.get(i);
                // A role already copied earlier in the same operation is taken from the cache, so
                // a role shared by several sources ends up as a single row.
                ContactRole cachecontactRoles = (ContactRole) cache.get(contactRolesItem);
                if (cachecontactRoles != null) {
                    contactRolesManagedList.add(cachecontactRoles);
                } else {
                    contactRolesManagedList.add(ContactRoleRealmProxy.zh(realm, (ContactRoleRealmProxy.ContactRoleColumnInfo) realm.v().d(ContactRole.class), contactRolesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns a proxy bound to row, using the column info that realm.v().d gives for EmailAddress.
     */
    private static EmailAddressRealmProxy Dh(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // Ta reads its state from the same BaseRealm.i context. For that reason g(...) is called
        // before new EmailAddressRealmProxy(), and a() only after it.
        objectContext.g(
            realm,
            row,
            realm.v().d(EmailAddress.class),
            false,
            Collections.<String>emptyList());
        EmailAddressRealmProxy realmObjectContext = new EmailAddressRealmProxy();
        objectContext.a();
        return realmObjectContext;
    }

    @SuppressWarnings("cast")
    @Override
    public int hashCode() {
        // Combines realm path, table name and row index, the same three values equals compares, so
        // equal proxies hash alike. The long index is folded into an int by XOR-ing its halves:
        // index 5 gives 5, and index 2^32 gives 1.
        String realmName = this.f.e().getPath();
        String tableName = this.f.f().e().n();
        long rowIndex = this.f.f().b();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @SuppressWarnings("cast")
    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when they point at the same row index of a table with the same
        // name, in a Realm with the same path. The exact class check means neither a subclass nor
        // a standalone EmailAddress ever equals a proxy.
        if (this == o) return true;
        if (o == null || EmailAddressRealmProxy.class != o.getClass()) return false;

        EmailAddressRealmProxy aEmailAddress = (EmailAddressRealmProxy)o;

        String realmName = this.f.e().getPath();
        String otherRealmName = aEmailAddress.f.e().getPath();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = this.f.f().e().n();
        String otherTableName = aEmailAddress.f.f().e().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.f.f().b() != aEmailAddress.f.f().b()) return false;

        return true;
    }

    @SuppressWarnings("cast")
    @Override
    public String toString() {
        // An object that fails RealmObject.rh prints as "Invalid object" without reading the row.
        // Otherwise values come from the getters, with null printed as "null" and the role list
        // shown only by its size, e.g. RealmList<ContactRole>[2].
        if (!RealmObject.rh(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EmailAddress = proxy[");
        {
            stringBuilder.append("{value:");
            stringBuilder.append(f() != null ? f() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{contactRoles:");
            stringBuilder.append("RealmList<ContactRole>[").append(v0().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{effectiveFrom:");
            stringBuilder.append(j() != null ? j() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{effectiveTo:");
            stringBuilder.append(l() != null ? l() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
