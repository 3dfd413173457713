package app.registration.createprofile;

import by.solrivo.domain.models.BirthDate;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Callback invoked by the date picker when date selection has been confirmed.
 */
public final class BirthDateListener extends Lambda<Unit> implements Function2<MaterialDialog, Calendar, Unit> {
    public final BirthDatePicker picker;

    @Override
    public Unit invoke(MaterialDialog dialog, Calendar date) {
        // Only the second argument, the confirmed Calendar, is read; the first is ignored.
        // The date is converted to BirthDate before it reaches the view model.
        picker.this$0.getViewModel().getBirthDate().setValue(BirthDate.Companion.fromCalendar(date));
        return Unit.INSTANCE;
    }

    public BirthDateListener(BirthDatePicker picker) {
        super(2);
        this.picker = picker;
    }
}
