package app.ui.presentation.common

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Date formats of the forms, kept in one place.
 */
object DateFormats {

    /**
     * A birth date as typed into the masked date field, e.g. 31.12.1990.
     */
    @JvmField
    val dateFormatter: DateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
}
