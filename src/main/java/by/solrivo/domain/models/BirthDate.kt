/*
 * Parcelable birth date that converts to and from Calendar and Date, keeping the month zero-based
 * as both of those APIs do.
 */
package by.solrivo.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Calendar
import java.util.Date

@Parcelize
data class BirthDate(val year: Int, val month: Int, val dayOfMonth: Int) : Parcelable {
    companion object {
        fun fromCalendar(calendar: Calendar) : BirthDate {
            return calendar.run {
                BirthDate(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH))
            }
        }

        fun fromDate(date: Date) : BirthDate {
            return date.run {
                // Date.year counts from 1900, so a stored 124 becomes 2024.
                BirthDate(year + 1900, month, this.date)
            }
        }
    }

    fun toCalendar(): Calendar {
        // Fields not set here, such as the time of day, keep the current moment's values.
        return Calendar.getInstance().apply {
            set(year, month, dayOfMonth)
        }
    }

    fun toDate(): Date {
        return Date(year - 1900, month, dayOfMonth)
    }
}
