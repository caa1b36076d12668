/*
 * Base for operations on a managed list, holding the realm a, the OsList b and the element class
 * c. Each public mutator first passes the element to the subclass check d, then sends null to a
 * null-specific step and any other value to a subclass hook.
 */
package io.realm;

import io.realm.internal.OsList;

abstract class ManagedListOperator<T> {
    final OsList b;
    final BaseRealm a;
    final Class<T> c;

    public abstract boolean f();

    public abstract T g(int index);

    ManagedListOperator(BaseRealm realm, OsList osList, Class<T> elementClass) {
        this.a = realm;
        this.c = elementClass;
        this.b = osList;
    }

    public final boolean m() {
        return b.x();
    }

    public final boolean l() {
        return b.w();
    }

    public final OsList h() {
        return b;
    }

    public final int s() {
        // Clamps the list size to the int range; a size of 3000000000 is returned as 2147483647.
        long size = b.J();
        return size < Integer.MAX_VALUE ? (int) size : Integer.MAX_VALUE;
    }

    protected abstract void d(Object element);

    public final void i(int index, Object element) {
        // d runs before any change, so if it throws, the list is left as it was.
        this.d(element);
        if (element == null) {
            this.j(index);
        } else {
            this.k(index, element);
        }

    }

    protected abstract void k(int index, Object element);

    protected void j(int index) {
        this.b.t(index);
    }

    public final T p(int index, Object element) {
        this.d(element);
        // The current element is read before it is replaced, so the caller gets the old value
        // back.
        T listObject = this.g(index);
        if (element == null) {
            this.q(index);
        } else {
            this.r(index, element);
        }

        return listObject;
    }

    protected abstract void r(int index, Object element);

    protected void q(int index) {
        this.b.G(index);
    }

    public final void a(Object element) {
        this.d(element);
        if (element == null) {
            this.b();
        } else {
            this.c(element);
        }

    }

    protected abstract void c(Object element);

    private void b() {
        this.b.g();
    }

    final void o() {
        this.b.z();
    }

    final void n(int pos) {
        this.b.y(pos);
    }

    final void e() {
        this.b.j();
    }
}
