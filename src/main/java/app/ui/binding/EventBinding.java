/*
 * Abstract data-binding base for an event list item. It holds an EventsListViewModel as presenter
 * and an EventModel as event, and keeps only the iconView reference. Subclasses set the two
 * variables through the abstract setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.events.coroutines.EventsListViewModel;

import by.solrivo.domain.models.EventModel;

public abstract class EventBinding extends ViewDataBinding {

    /**
     * Assigned 0 in the static block below.
     */
    public static final int DEFAULT_VALUE;
    // variables
    public EventsListViewModel presenter;
    public EventModel event;
    @NonNull
    public final AppCompatImageView iconView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Of the three image views passed in, only iconView is stored.
     */
    public EventBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView typeIcon
        , AppCompatImageView nextItem
        , AppCompatImageView iconView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
    }
    public abstract void setEvent(@Nullable EventModel event);
    public abstract void setPresenter(@Nullable EventsListViewModel presenter);

}
