package app.registration.createprofile;

import by.solrivo.domain.models.BirthDate;

import i0.r;
import i0.x.b.p;
import i0.x.c.k;

import java.util.Calendar;

/**
 * Callback invoked by the date picker when date selection has been confirmed.
 */
public final class BirthDateListener extends k implements p {
    public final BirthDatePicker picker;

    @Override
    public Object s(Object o, Object o1) {
        // Only the second argument, the confirmed Calendar, is read; the first is ignored.
        Calendar date = (Calendar) o1;
        // The date is converted to BirthDate before it reaches the view model.
        picker.this$0.getViewModel().birthDate.l(BirthDate.Companion.fromCalendar(date));
        return r.a;
    }

    public BirthDateListener(BirthDatePicker picker) {
        super(2);
        this.picker = picker;
    }
}
