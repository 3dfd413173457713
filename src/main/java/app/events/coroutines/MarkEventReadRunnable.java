package app.events.coroutines;

import by.solrivo.domain.models.EventModel;

public final class MarkEventReadRunnable implements Runnable {
    @Override
    public final void run() {
        EventsListViewModel viewModel = this.holder.binding.mPresenter;
        if (viewModel != null) {
            i0.a.a.a.v0.m.o1.c_2.Z(p0.h.b.f.F(viewModel),
                    null, 0,
                    new MarkAsReadCoroutine(null, viewModel, this.eventModel.getId()),
                    3, null);
        }
    }

    public MarkEventReadRunnable(EventModel model, EventViewHolder holder) {
        this.eventModel = model;
        this.holder = holder;
    }

    public final EventModel eventModel;
    public final EventViewHolder holder;
}
