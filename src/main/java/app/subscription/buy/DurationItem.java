/*
 * Immutable data for one duration choice. days drives the label and the diff; when days is not
 * positive, date is shown as the end of availability. A selection posts days and rideCount, and
 * the purchase matches them against the subscription's duration and ride count per interval.
 * subscriptionModel supplies the type-specific details.
 */
package app.subscription.buy;

import by.solrivo.domain.models.SubscriptionModel;

import java.util.Date;

public final class DurationItem {
    public final boolean available;
    public final Date date;
    public final int days;
    public final String currency;
    public final float price;
    public final int rideCount;
    public final SubscriptionModel subscriptionModel;

    public DurationItem(int i, Date date, float f, String str, int i2, SubscriptionModel subscriptionModel2, boolean z) {
        this.days = i;
        this.date = date;
        this.price = f;
        this.currency = str;
        this.rideCount = i2;
        this.subscriptionModel = subscriptionModel2;
        this.available = z;
    }
}
