/*
 * Abstract data-binding holder for an events list screen with an add button, a ConstraintLayout
 * container and a RecyclerView, carrying an EventsListViewModel dataModel that subclasses assign
 * through setModel and callers read back through getModel.
 */
package app.ui.binding;

import app.events.coroutines.EventsListViewModel;

public abstract class RecyclerListBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final androidx.appcompat.widget.AppCompatImageButton addButton;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    public EventsListViewModel dataModel;

    public RecyclerListBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton addButton, androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.recyclerview.widget.RecyclerView recyclerView, androidx.constraintlayout.widget.ConstraintLayout titleContainer
        , android.widget.TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addButton = addButton;
        this.container = container;
        this.recyclerView = recyclerView;
    }
    public abstract void setModel(EventsListViewModel dataModel);

    public EventsListViewModel getModel() {
        // Returns the dataModel field as it stands, null until it is assigned.
        return dataModel;
    }

    /**
     * The event list under its id in the layout.
     */
    public androidx.recyclerview.widget.RecyclerView getRvEventsList() {
        return recyclerView;
    }

}
