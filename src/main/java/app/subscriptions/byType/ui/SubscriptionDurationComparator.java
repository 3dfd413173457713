/*
 * Orders SubscriptionModel elements by duration in days, ascending, with a null duration first as
 * Kotlin's compareValues does; other element types fail the cast.
 */
package app.subscriptions.byType.ui;

import kotlin.comparisons.ComparisonsKt;

import by.solrivo.domain.models.SubscriptionModel;

import java.util.Comparator;

public final class SubscriptionDurationComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((SubscriptionModel) first).getDurationInDays(), ((SubscriptionModel) second).getDurationInDays());
    }
}
