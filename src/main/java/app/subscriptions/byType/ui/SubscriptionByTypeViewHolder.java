package app.subscriptions.byType.ui;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.base.BindingViewHolder;

import app.ui.binding.ItemSubscriptionByTypeBinding;

import b.d.a.a.a;

import by.solrivo.domain.models.SubscriptionModel;
import by.solrivo.domain.models.SubscriptionType;
import by.solrivo.domain.models.VehicleType;
import by.solrivo.ui.screens.menu.profile.profileMenu.subscriptions.subscriptionsByType.SubscriptionByTypeItem;

import i0.r;
import i0.t.g;
import i0.x.b.l;
import i0.x.c.i;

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

    public SubscriptionByTypeViewHolder(ItemSubscriptionByTypeBinding binding, l<? super SubscriptionByTypeItem, r> clickListener) {
        super(binding, clickListener);
        i.e(binding, "binding");
        i.e(clickListener, "clickListener");
        this.binding = binding;
    }

    @Override
    public void bind(Object value) {
        SubscriptionByTypeItem item = (SubscriptionByTypeItem) value;
        i.e(item, "item");
        binding.setItem(item);

        // Hide every vehicle icon and separator, then show the ones this item covers.
        ImageView kickScooterIcon = binding.vehicleTypeKickScooter;
        i.d(kickScooterIcon, "binding.vehicleTypeKickScooter");
        kickScooterIcon.setVisibility(View.GONE);
        TextView firstSeparator = binding.tvFirstVehiclesSeparator;
        i.d(firstSeparator, "binding.tvFirstVehiclesSeparator");
        firstSeparator.setVisibility(View.GONE);
        ImageView bicycleIcon = binding.vehicleTypeBicycle;
        i.d(bicycleIcon, "binding.vehicleTypeBicycle");
        bicycleIcon.setVisibility(View.GONE);
        TextView secondSeparator = binding.tvSecondVehiclesSeparator;
        i.d(secondSeparator, "binding.tvSecondVehiclesSeparator");
        secondSeparator.setVisibility(View.GONE);
        ImageView eBicycleIcon = binding.vehicleTypeEBicycle;
        i.d(eBicycleIcon, "binding.vehicleTypeEBicycle");
        eBicycleIcon.setVisibility(View.GONE);

        Iterator<VehicleType> vehicleIterator = item.vehicleTypes.iterator();
        while (vehicleIterator.hasNext()) {
            VehicleType vehicleType = vehicleIterator.next();

            if (i.a(vehicleType, VehicleType.KickScooter.INSTANCE)) {
                ImageView icon = binding.vehicleTypeKickScooter;
                i.d(icon, "binding.vehicleTypeKickScooter");
                icon.setVisibility(View.VISIBLE);

                // The first separator depends only on the list size. Kick scooter plus any other
                // type shows it.
                if (item.vehicleTypes.size() > 1) {
                    TextView separator = binding.tvFirstVehiclesSeparator;
                    i.d(separator, "binding.tvFirstVehiclesSeparator");
                    separator.setVisibility(View.VISIBLE);
                }
                continue;
            }

            if (i.a(vehicleType, VehicleType.Bicycle.INSTANCE)) {
                ImageView icon = binding.vehicleTypeBicycle;
                i.d(icon, "binding.vehicleTypeBicycle");
                icon.setVisibility(View.VISIBLE);

                // The second separator appears only when a bicycle is present and there are three
                // or more types.
                if (item.vehicleTypes.size() > 2) {
                    TextView separator = binding.tvSecondVehiclesSeparator;
                    i.d(separator, "binding.tvSecondVehiclesSeparator");
                    separator.setVisibility(View.VISIBLE);
                }
                continue;
            }

            if (i.a(vehicleType, VehicleType.EBicycle.INSTANCE)) {
                ImageView icon = binding.vehicleTypeEBicycle;
                i.d(icon, "binding.vehicleTypeEBicycle");
                icon.setVisibility(View.VISIBLE);
                continue;
            }

            // other vehicle types have no icon
            boolean isOther = vehicleType instanceof VehicleType.Other;
        }

        // Subscriptions with distinct durations, shortest first.
        Iterable subscriptions = item.subscriptions;
        HashSet seenDurations = new HashSet<>();
        ArrayList distinctByDuration = new ArrayList<>();
        for (Object element : subscriptions) {
            // Keeps the first subscription seen for each duration. Later ones with the same
            // duration are dropped.
            if (seenDurations.add(((SubscriptionModel) element).getDurationInDays())) {
                distinctByDuration.add(element);
            }
        }

        List durations = g.U(distinctByDuration, new SubscriptionDurationComparator<>());
        Iterator durationIterator = durations.iterator();
        int durationIndex = 0;
        String durationList = "";

        while (durationIterator.hasNext()) {
            Object element = durationIterator.next();
            int nextIndex = durationIndex + 1;
            // The index goes negative only after int overflow, past Integer.MAX_VALUE elements.
            if (durationIndex < 0) {
                g.V();
                throw null;
            }

            SubscriptionModel subscription = (SubscriptionModel) element;
            StringBuilder builder = a.y(durationList);
            String part;

            // The last entry has no trailing " / ". Its hours count is days times 24, so 3 days is
            // passed as 72 to the hours plural.
            if (durationIndex == durations.size() - 1) {
                // the last duration is written out in days and hours
                View itemView = this.b_5;
                i.d(itemView, "itemView");
                Resources resources = itemView.getResources();
                Integer durationInDays = subscription.getDurationInDays();
                // The last entry requires a non-null duration, unlike earlier entries.
                i.c(durationInDays);
                String days = resources.getQuantityString(R.plurals.time_days, durationInDays.intValue(),
                        subscription.getDurationInDays());
                View hoursView = this.b_5;
                i.d(hoursView, "itemView");
                part = days + " (" + hoursView.getResources()
                        .getQuantityString(R.plurals.time_hours, subscription.getDurationInDays().intValue() * 24,
                        Integer.valueOf(subscription.getDurationInDays().intValue() * 24)) + ")";
            } else {
                Integer durationInDays = subscription.getDurationInDays();
                // Only an exact 0 switches to counting by end time. A null duration goes to the
                // other branch.
                if (durationInDays == null || durationInDays.intValue() != 0) {
                    Integer days = subscription.getDurationInDays();
                    i.c(days);
                    part = days.intValue() + " / ";
                } else {
                    // no fixed duration: count the days left until the end time
                    Date endTime = subscription.getEndTime();
                    // A missing end time counts as 0 ms, so the remaining time comes out negative
                    // and shows "- / ".
                    long endMillis = endTime != null ? endTime.getTime() : 0L;

                    Calendar now = Calendar.getInstance();
                    i.d(now, "Calendar.getInstance()");
                    long remaining = endMillis - now.getTimeInMillis();
                    // toDays truncates, so 36 hours left shows "1 / " and less than a day left
                    // shows "0 / ".
                    part = remaining < 0L ? "- / " : TimeUnit.MILLISECONDS.toDays(remaining) + " / ";
                }
            }

            durationList = builder.append(part).toString();
            durationIndex = nextIndex;
        }

        // Subscriptions with distinct ride counts, in their original order.
        Iterable rideSubscriptions = item.subscriptions;
        // The ride-count list is not sorted. For example, counts 10, 0, 10 become "10 / " followed
        // by the not_limited text.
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
            if (rideIndex < 0) {
                g.V();
                throw null;
            }
            Integer rideCount = ((SubscriptionModel) element).getRideCountPerInterval();
            String part;
            // A count of 0 means unlimited and shows the not_limited text. Other values are
            // printed as numbers.
            if (rideCount == null || rideCount.intValue() != 0) {
                part = String.valueOf(rideCount);
            } else {
                part = a.R(this.b_5, "itemView", R.string.not_limited);
            }
            StringBuilder builder = new StringBuilder().append(countList);
            // Every entry except the last gets " / " appended.
            if (rideIndex != distinctByRideCount.size() - 1) {
                part = a.k(part, " / ");
            }
            countList = builder.append(part).toString();
            rideIndex = nextIndex;
        }

        TextView durationView = binding.tvDuration;
        i.d(durationView, "binding.tvDuration");
        durationView.setText(durationList);
        TextView rideCountView = binding.tvRideCount;
        i.d(rideCountView, "binding.tvRideCount");
        rideCountView.setText(countList);

        TextView titleView = binding.tvTitle;
        i.d(titleView, "binding.tvTitle");
        SubscriptionType subscriptionType = item.subscriptionType;
        SubscriptionType.FreeStart freeStart = SubscriptionType.FreeStart.INSTANCE;
        // Subscription types not listed here get an empty title.
        titleView.setText(i.a(subscriptionType, freeStart) ? a.R(this.b_5, "itemView", R.string.free_starts)
                : i.a(subscriptionType, SubscriptionType.FreeRideDuration.INSTANCE)
                ? a.R(this.b_5, "itemView", R.string.minutes_package)
                : i.a(subscriptionType, SubscriptionType.LimitedRideCount.INSTANCE)
                ? a.R(this.b_5, "itemView", R.string.rides_package) : "");

        TextView descriptionView = binding.tvDescription;
        i.d(descriptionView, "binding.tvDescription");
        // The description starts empty, so unmatched subscription types show no description.
        String description = "";
        SubscriptionType descriptionType = item.subscriptionType;
        if (i.a(descriptionType, freeStart)) {
            description = a.R(this.b_5, "itemView", R.string.free_starts_desc);
        } else if (i.a(descriptionType, SubscriptionType.FreeRideDuration.INSTANCE)) {
            description = a.R(this.b_5, "itemView", R.string.minutes_package_desc);
        } else if (i.a(descriptionType, SubscriptionType.LimitedRideCount.INSTANCE)) {
            description = a.R(this.b_5, "itemView", R.string.rides_package_desc);
        }
        descriptionView.setText(description);
    }
}
