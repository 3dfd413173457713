/*
 * Carries the single required event argument of the event details screen and reads it back from a
 * navigation bundle. fromBundle throws unless the key is present, the model type can travel in a
 * bundle, and the value is not null. Equality, hash code and string form all depend on the wrapped
 * model alone.
 */
package app.events.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import by.solrivo.domain.models.EventModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments of the event details screen.
 *
 * @property eventModel The event details model
 */
public final class EventDetailsFragmentArgs implements NavArgs {

    public final EventModel eventModel;

    public String toString() {
        StringBuilder builder = (new StringBuilder("EventDetailsFragmentArgs(eventModel=")).append(this.eventModel);
        return builder.append(")").toString();
    }

    public int hashCode() {
        EventModel model = this.eventModel;
        // The null branch cannot be reached through the constructor, which rejects null.
        return model != null ? model.hashCode() : 0;
    }

    public boolean equals(Object other) {
        // The same instance is equal at once. Any other object is equal only if it is an args
        // object whose model is equal.
        if (this != other) {
            if (other instanceof EventDetailsFragmentArgs) {
                EventDetailsFragmentArgs args = (EventDetailsFragmentArgs) other;
                if (Intrinsics.areEqual(this.eventModel, args.eventModel)) {
                   return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public EventDetailsFragmentArgs(EventModel eventModel) {
        Intrinsics.checkNotNullParameter(eventModel, "eventModel");
        this.eventModel = eventModel;
    }

    public static final EventDetailsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader lets the bundle rebuild the model class when it is read.
        bundle.setClassLoader(EventDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("eventModel")) {
            EventModel eventModel;
            // The type check guards the cast. A model that is neither Parcelable nor Serializable
            // gets the unsupported-operation error even when the key is present.
            if (Parcelable.class.isAssignableFrom(EventModel.class) || (Serializable.class.isAssignableFrom(EventModel.class))) {
                eventModel = (EventModel) bundle.get("eventModel");
            }else{
                throw new UnsupportedOperationException(EventModel.class.getName()+ " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key mapped to null is reported as a null value, not as a missing argument.
            if (eventModel == null) {
                throw new IllegalArgumentException("Argument \"eventModel\" is marked as non-null but was passed a null value.");
            } else {
                return new EventDetailsFragmentArgs(eventModel);
            }
        } else {
            throw new IllegalArgumentException("Required argument \"eventModel\" is missing and does not have an android:defaultValue");
        }
    }
}
