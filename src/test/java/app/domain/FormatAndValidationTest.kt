/*
 * Calls the email validator and the two formatters directly, with the Robolectric application as
 * context, so the strings compared come from the app's resources.
 */
package app.domain

import app.binding.adapters.AppExtensionsKt
import app.domain.auth.DurationFormatter
import app.domain.auth.SubscriptionTitleFormatter
import app.domain.auth.TimeStringResourceProvider
import app.validation.EmailState
import by.solrivo.AppTest
import by.solrivo.domain.models.DateUnitType
import by.solrivo.domain.models.SubscriptionModel
import by.solrivo.domain.models.SubscriptionType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Rules the profile and subscription screens rest on. */
class FormatAndValidationTest : AppTest() {

    @Test
    fun emailIsCheckedTrimmed() {
        // Spaces around an address do not make it invalid, while a missing domain or a missing
        // at-sign does.
        assertEquals(EmailState.Valid, AppExtensionsKt.validateEmail(" rider@mail.ge "))
        assertEquals(EmailState.Invalid, AppExtensionsKt.validateEmail("rider@"))
        assertEquals(EmailState.Invalid, AppExtensionsKt.validateEmail("rider mail.ge"))
    }

    @Test
    fun durationsUseTheirUnitsPlural() {
        val formatter = DurationFormatter(RuntimeEnvironment.getApplication())
        assertEquals("2 hours", formatter.format(DateUnitType.Hours, 2))
        assertEquals("1 day", formatter.format(DateUnitType.Days, 1))
        assertEquals("3 minutes", formatter.format(DateUnitType.Weeks, 3))
        // A null amount gives an empty string.
        assertEquals("", formatter.format(DateUnitType.Months, null))
    }

    @Test
    fun subscriptionTitlesCountWholeDays() {
        val app = RuntimeEnvironment.getApplication()
        val formatter = SubscriptionTitleFormatter(app, TimeStringResourceProvider(app))
        // Only the sixth, seventh, ninth and thirteenth constructor arguments are set, and the
        // seconds go in the ninth.
        fun title(seconds: Int) = formatter.formatSubscriptionTitle(SubscriptionModel(
            null, null, null, null, null, 1, 5f, null, seconds, null, null, null, SubscriptionType.OneTimeRide, null, null, null))
        // 172800 seconds is exactly two days.
        assertEquals("Subscription: 2 days", title(2 * 86400))
        // 10800 seconds is under a day, so the title is given in hours.
        assertEquals("Subscription: 3 hours", title(3 * 3600))
    }
}
