/*
 * Binds one event to its list row. For an unread event it also schedules MarkEventReadRunnable to
 * mark it read after a random delay.
 */
package app.events.coroutines;

import android.os.Handler;

import by.solrivo.domain.models.EventModel;

import app.ui.base.BindingViewHolder;
import app.ui.binding.EventBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

public final class EventViewHolder extends BindingViewHolder<EventModel, EventBinding> {
    public EventViewHolder(EventBinding binding, Function1<? super EventModel, Unit> clickListener) {
        super(binding, clickListener);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.binding = binding;
    }

    @Override
    public void bind(EventModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.binding.setEvent(item);
        // Read events schedule nothing, and each bind of an unread event posts its own delayed
        // callback.
        if (!item.getRead()) {
            // A Handler built with no looper uses the current thread's looper.
            Handler handler = new Handler();
            // The upper bound of nextLong is exclusive, so the delay is 3000 to 5999 ms.
            long delay = Random.Default.nextLong(3000L, 6000L);
            handler.postDelayed(new MarkEventReadRunnable(item, this), delay);
        }
    }

    public final EventBinding binding;
}
