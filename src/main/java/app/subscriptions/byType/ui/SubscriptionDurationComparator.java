package app.subscriptions.byType.ui;

import b.h.d.s.a.g;

import by.solrivo.domain.models.SubscriptionModel;

import java.util.Comparator;

public final class SubscriptionDurationComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return g.G(((SubscriptionModel) first).getDurationInDays(), ((SubscriptionModel) second).getDurationInDays());
    }
}
