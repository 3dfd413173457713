/*
 * Handles a tap on an event in the events list, and navigates only for news events. A news event
 * with no link opens the in-app details screen, with the event passed in a bundle. A news event
 * with a link opens a web screen, with the link as its url. It is a one-argument function object,
 * so the list adapter can hold it as its click callback, and it always returns Unit.
 */
package app.events.coroutines;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import by.solrivo.domain.models.EventModel;
import by.solrivo.domain.models.EventType;
import by.solrivo.ui.screens.menu.events.list.EventsListFragment;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.gotrend.R;

public final class EventClickListener extends Lambda<Unit> implements Function1<EventModel, Unit> {
    public EventClickListener(EventsListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Fragment whose nav controller resolves both destinations.
     */
    public final EventsListFragment fragment;

    @Override
    public Unit invoke(EventModel eventModel) {
        Intrinsics.checkNotNullParameter(eventModel, "it");
        // Events of any other type are ignored, and the call just returns Unit.
        if (eventModel.getType() == EventType.NEWS) {
            CharSequence link = eventModel.getLink();
            boolean isLinkEmpty;
            // Both null and an empty string count as no link, so a link of "" goes to the details
            // screen.
            isLinkEmpty = link == null || link.length() == 0;
            if (isLinkEmpty) {
                NavController navController = NavHostFragment.findNavController(this.fragment);
                Intrinsics.checkNotNullParameter(eventModel, "eventModel");
                Bundle bundle = new Bundle();
                // Uses the same key, "eventModel", that EventDetailsFragmentArgs.fromBundle reads.
                // Parcelable is tried first and Serializable is the fallback. A model that is
                // neither fails here, before any navigation.
                if (Parcelable.class.isAssignableFrom(EventModel.class)) {
                    bundle.putParcelable("eventModel", eventModel);
                } else {
                    if (!Serializable.class.isAssignableFrom(EventModel.class)) {
                        throw new UnsupportedOperationException(EventModel.class.getName()
                                + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    bundle.putSerializable("eventModel", (Serializable) (Object) eventModel);
                }
                // Null nav options leave the action's own options in effect.
                navController.navigate(R.id.openEventDetailsFragment, bundle, null);
            } else {
                NavController navController1 = NavHostFragment.findNavController(this.fragment);
                int destinationId = R.id.openEventWebActivity;
                String url = eventModel.getLink();
                Intrinsics.checkNotNullParameter(url, "url");
                Bundle bundle = new Bundle();
                // The link travels as a plain string under "url", the only argument the web
                // destination is given.
                bundle.putString("url", url);
                navController1.navigate(destinationId, bundle, null);
            }

        }
        return Unit.INSTANCE;
    }
}
