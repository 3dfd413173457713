/*
 * Returns a new ListPresenter from s with no scope lookups; the receiver and args are cast and
 * handed to i.e only.
 */
package app.di;

import app.list.ListPresenter;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import u0.b.c.o.a;

/**
 * INSTANCE is created once at class load, yet each call to s still yields a distinct
 * ListPresenter.
 */
public final class ListPresenterDefinition extends k implements p {
    public static final ListPresenterDefinition INSTANCE = new ListPresenterDefinition();

    public ListPresenterDefinition() {
        super(2);
    }

    @Override
    public final ListPresenter s(Object receiver, Object args) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) args;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        return new ListPresenter();
    }
}
