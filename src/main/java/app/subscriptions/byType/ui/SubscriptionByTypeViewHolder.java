/*
 * Fills one subscription-type row from a SubscriptionByTypeItem: it exposes the item to the layout
 * binding, shows an icon per known vehicle type with separators, builds a duration text and a
 * ride-count text from the item's subscriptions, and picks title and description strings from the
 * subscription type. Durations and ride counts are each made distinct first, keeping the first
 * subscription for each value; durations are then sorted, while ride counts keep list order. Every
 * view it touches is reset or rewritten on each bind.
 */
package app.subscriptions.byType.ui;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.base.BindingViewHolder;

import app.ui.binding.ItemSubscriptionByTypeBinding;

import by.solrivo.domain.models.SubscriptionModel;
import by.solrivo.domain.models.SubscriptionType;
import by.solrivo.domain.models.VehicleType;
import by.solrivo.ui.screens.menu.profile.profileMenu.subscriptions.subscriptionsByType.SubscriptionByTypeItem;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.gotrend.R;

public final class SubscriptionByTypeViewHolder extends BindingViewHolder {
    public final ItemSubscriptionByTypeBinding binding;

    public SubscriptionByTypeViewHolder(ItemSubscriptionByTypeBinding binding, Function1<? super SubscriptionByTypeItem, Unit> clickListener) {
        super(binding, clickListener);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.binding = binding;
    }

    @Override
    public void bind(Object value) {
        // The cast throws ClassCastException unless the value is a SubscriptionByTypeItem.
        SubscriptionByTypeItem item = (SubscriptionByTypeItem) value;
        Intrinsics.checkNotNullParameter(item, "item");
        // Hands the item to the layout's binding expressions; the views below are still set by
        // hand.
        binding.setItem(item);

        // Hide every vehicle icon and separator, then show the ones this item covers.
        ImageView kickScooterIcon = binding.chevronIcon;
        // Resetting all five views first keeps icons and separators from an earlier bind of this
        // holder from staying visible.
        Intrinsics.checkNotNullExpressionValue(kickScooterIcon, "binding.vehicleTypeKickScooter");
        kickScooterIcon.setVisibility(View.GONE);
        TextView firstSeparator = binding.priceText;
        Intrinsics.checkNotNullExpressionValue(firstSeparator, "binding.tvFirstVehiclesSeparator");
        firstSeparator.setVisibility(View.GONE);
        ImageView bicycleIcon = binding.leadingIcon;
        Intrinsics.checkNotNullExpressionValue(bicycleIcon, "binding.vehicleTypeBicycle");
        bicycleIcon.setVisibility(View.GONE);
        TextView secondSeparator = binding.periodText;
        Intrinsics.checkNotNullExpressionValue(secondSeparator, "binding.tvSecondVehiclesSeparator");
        secondSeparator.setVisibility(View.GONE);
        ImageView eBicycleIcon = binding.trailingIcon;
        Intrinsics.checkNotNullExpressionValue(eBicycleIcon, "binding.vehicleTypeEBicycle");
        eBicycleIcon.setVisibility(View.GONE);

        Iterator<VehicleType> vehicleIterator = item.vehicleTypes.iterator();
        while (vehicleIterator.hasNext()) {
            VehicleType vehicleType = vehicleIterator.next();

            // chevronIcon stands for KickScooter, leadingIcon for Bicycle and trailingIcon for
            // EBicycle; each type is matched by equality with its singleton INSTANCE.
            if (Intrinsics.areEqual(vehicleType, VehicleType.KickScooter.INSTANCE)) {
                ImageView icon = binding.chevronIcon;
                Intrinsics.checkNotNullExpressionValue(icon, "binding.vehicleTypeKickScooter");
                icon.setVisibility(View.VISIBLE);

                // The separators depend only on the list size, not on which other types are in it:
                // with [KickScooter, Bicycle], chevronIcon, priceText and leadingIcon show while
                // periodText stays hidden, since the size 2 is not above 2.
                if (item.vehicleTypes.size() > 1) {
                    TextView separator = binding.priceText;
                    Intrinsics.checkNotNullExpressionValue(separator, "binding.tvFirstVehiclesSeparator");
                    separator.setVisibility(View.VISIBLE);
                }
                continue;
            }

            if (Intrinsics.areEqual(vehicleType, VehicleType.Bicycle.INSTANCE)) {
                ImageView icon = binding.leadingIcon;
                Intrinsics.checkNotNullExpressionValue(icon, "binding.vehicleTypeBicycle");
                icon.setVisibility(View.VISIBLE);

                // periodText needs at least three entries in vehicleTypes, duplicates and Other
                // entries included.
                if (item.vehicleTypes.size() > 2) {
                    TextView separator = binding.periodText;
                    Intrinsics.checkNotNullExpressionValue(separator, "binding.tvSecondVehiclesSeparator");
                    separator.setVisibility(View.VISIBLE);
                }
                continue;
            }

            if (Intrinsics.areEqual(vehicleType, VehicleType.EBicycle.INSTANCE)) {
                ImageView icon = binding.trailingIcon;
                Intrinsics.checkNotNullExpressionValue(icon, "binding.vehicleTypeEBicycle");
                icon.setVisibility(View.VISIBLE);
                continue;
            }

            // other vehicle types have no icon
            boolean isOther = vehicleType instanceof VehicleType.Other;
        }

        // Subscriptions with distinct durations, shortest first.
        Iterable subscriptions = item.subscriptions;
        // HashSet.add returns false for a value already seen, so only the first subscription per
        // duration survives; a null duration is one key like any other.
        HashSet seenDurations = new HashSet<>();
        ArrayList distinctByDuration = new ArrayList<>();
        for (Object element : subscriptions) {
            if (seenDurations.add(((SubscriptionModel) element).getDurationInDays())) {
                distinctByDuration.add(element);
            }
        }

        // Kotlin's compareValues sorts ascending and puts a null duration before every number, so
        // the last element holds the longest duration.
        List durations = CollectionsKt.sortedWith(distinctByDuration, new SubscriptionDurationComparator<>());
        Iterator durationIterator = durations.iterator();
        int durationIndex = 0;
        String durationList = "";

        while (durationIterator.hasNext()) {
            Object element = durationIterator.next();
            int nextIndex = durationIndex + 1;
            // The index turns negative only after int overflow; throwIndexOverflow always throws,
            // so the throw null after it is never reached.
            if (durationIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            SubscriptionModel subscription = (SubscriptionModel) element;
            StringBuilder builder = new StringBuilder(durationList);
            String part;

            // Only the last entry gets the full form and no trailing slash; every earlier entry
            // ends in " / ", so durations 30, 7, 7, 90 give "7 / 30 / " followed by the days and
            // hours texts for 90.
            if (durationIndex == durations.size() - 1) {
                // the last duration is written out in days and hours
                View itemView = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                Resources resources = itemView.getResources();
                // The longest duration must be non-null: checkNotNull throws NullPointerException
                // otherwise, which after the null-first sort happens only when every subscription
                // lacks a duration.
                Integer durationInDays = subscription.getDurationInDays();
                Intrinsics.checkNotNull(durationInDays);
                String days = resources.getQuantityString(R.plurals.time_days, durationInDays.intValue(),
                        subscription.getDurationInDays());
                View hoursView = this.itemView;
                Intrinsics.checkNotNullExpressionValue(hoursView, "itemView");
                // The hours count is days times 24, used both to choose the plural form and as its
                // argument; 90 days become 2160 hours.
                part = days + " (" + hoursView.getResources()
                        .getQuantityString(R.plurals.time_hours, subscription.getDurationInDays().intValue() * 24,
                        Integer.valueOf(subscription.getDurationInDays().intValue() * 24)) + ")";
            } else {
                Integer durationInDays = subscription.getDurationInDays();
                // A 0 or missing duration switches to counting by end time.
                if (durationInDays != null && durationInDays.intValue() != 0) {
                    Integer days = subscription.getDurationInDays();
                    Intrinsics.checkNotNull(days);
                    part = days.intValue() + " / ";
                } else {
                    // no fixed duration: count the days left until the end time
                    Date endTime = subscription.getEndTime();
                    // A missing end time counts as epoch 0, which lies in the past, so it yields
                    // "- / ".
                    long endMillis = endTime != null ? endTime.getTime() : 0L;

                    // The remaining time is measured at bind time and is not refreshed until the
                    // row is bound again.
                    Calendar now = Calendar.getInstance();
                    Intrinsics.checkNotNullExpressionValue(now, "Calendar.getInstance()");
                    long remaining = endMillis - now.getTimeInMillis();
                    // toDays truncates, so an end time 36 hours away shows "1 / "; any end time
                    // already passed shows "- / ".
                    part = remaining < 0L ? "- / " : TimeUnit.MILLISECONDS.toDays(remaining) + " / ";
                }
            }

            durationList = builder.append(part).toString();
            durationIndex = nextIndex;
        }

        // Subscriptions with distinct ride counts, in their original order.
        Iterable rideSubscriptions = item.subscriptions;
        HashSet seenRideCounts = new HashSet<>();
        ArrayList distinctByRideCount = new ArrayList<>();
        for (Object element : rideSubscriptions) {
            if (seenRideCounts.add(((SubscriptionModel) element).getRideCountPerInterval())) {
                distinctByRideCount.add(element);
            }
        }

        String countList = "";
        int rideIndex = 0;
        for (Object element : distinctByRideCount) {
            int nextIndex = rideIndex + 1;
            // Same overflow guard as in the duration loop.
            if (rideIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Integer rideCount = ((SubscriptionModel) element).getRideCountPerInterval();
            String part;
            // A count of 0 is shown as the not_limited string; a null count goes through
            // String.valueOf and appears as the text null.
            if (rideCount == null || rideCount.intValue() != 0) {
                part = String.valueOf(rideCount);
            } else {
                part = this.itemView.getContext().getString(R.string.not_limited);
            }
            StringBuilder builder = new StringBuilder().append(countList);
            // Every part but the last gets " / ": counts 5, 0, 5, 10 become 5, the not_limited
            // text and 10 joined by " / ".
            if (rideIndex != distinctByRideCount.size() - 1) {
                part = part + " / ";
            }
            countList = builder.append(part).toString();
            rideIndex = nextIndex;
        }

        // The sorted duration text goes to countText and the ride-count text to statusText.
        TextView durationView = binding.countText;
        Intrinsics.checkNotNullExpressionValue(durationView, "binding.tvDuration");
        durationView.setText(durationList);
        TextView rideCountView = binding.statusText;
        Intrinsics.checkNotNullExpressionValue(rideCountView, "binding.tvRideCount");
        rideCountView.setText(countList);

        TextView titleView = binding.typeText;
        Intrinsics.checkNotNullExpressionValue(titleView, "binding.tvTitle");
        SubscriptionType subscriptionType = item.subscriptionType;
        SubscriptionType.FreeStart freeStart = SubscriptionType.FreeStart.INSTANCE;
        // FreeStart, FreeRideDuration and LimitedRideCount map to their title strings; any other
        // subscription type leaves the title empty.
        titleView.setText(Intrinsics.areEqual(subscriptionType, freeStart) ? this.itemView.getContext().getString(R.string.free_starts)
                : Intrinsics.areEqual(subscriptionType, SubscriptionType.FreeRideDuration.INSTANCE)
                ? this.itemView.getContext().getString(R.string.minutes_package)
                : Intrinsics.areEqual(subscriptionType, SubscriptionType.LimitedRideCount.INSTANCE)
                ? this.itemView.getContext().getString(R.string.rides_package) : "");

        TextView descriptionView = binding.nameText;
        Intrinsics.checkNotNullExpressionValue(descriptionView, "binding.tvDescription");
        // Same three-way choice as the title, using the matching _desc strings; the empty default
        // covers every other type.
        String description = "";
        SubscriptionType descriptionType = item.subscriptionType;
        if (Intrinsics.areEqual(descriptionType, freeStart)) {
            description = this.itemView.getContext().getString(R.string.free_starts_desc);
        } else if (Intrinsics.areEqual(descriptionType, SubscriptionType.FreeRideDuration.INSTANCE)) {
            description = this.itemView.getContext().getString(R.string.minutes_package_desc);
        } else if (Intrinsics.areEqual(descriptionType, SubscriptionType.LimitedRideCount.INSTANCE)) {
            description = this.itemView.getContext().getString(R.string.rides_package_desc);
        }
        descriptionView.setText(description);
    }
}
