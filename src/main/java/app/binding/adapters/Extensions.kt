/*
 * Apart from observeOnce, call and trigger, these functions add only default arguments and JVM
 * names over AppExtensionsKt, so any change in behaviour belongs there. observeOnce wraps the
 * observer itself, and call and trigger route back through emitNull. The circular reveal defaults
 * are read at call time: a 200 by 100 view reveals from (100, 50), and circularUnReveal's radius
 * then defaults to hypot(100, 50), about 111.8, truncated to 111.
 */
package app.binding.adapters

import android.animation.Animator
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.di.GlideRequests
import app.validation.EmailState
import app.validation.InputState
import by.solrivo.data.remote.json.models.response.SubscriptionModelJson
import by.solrivo.domain.models.SubscriptionModel
import java.util.Date

/*
 * The AppExtensionsKt helpers in the form Kotlin callers use them: top-level and extension
 * functions of this package. Each one hands on to the AppExtensionsKt method of the same name.
 */

fun <T> SingleLiveEvent<T>.emit(value: T) = AppExtensionsKt.emit(this, value)

/**
 * The star projection lets one function serve events of any value type.
 */
fun SingleLiveEvent<*>.emitNull() = AppExtensionsKt.emitNull(this)

// The same two as plain functions, as some callers write them.
@JvmName("emitOf")
fun <T> emit(event: SingleLiveEvent<T>, value: T) = AppExtensionsKt.emit(event, value)

/**
 * Both plain functions need their own JVM name, because an extension compiles with its receiver as
 * the first parameter and would otherwise clash with the extension of the same name.
 */
@JvmName("emitNullOf")
fun emitNull(event: SingleLiveEvent<*>) = AppExtensionsKt.emitNull(event)

/**
 * The vararg arrives as an array and is passed on unchanged; the combiner takes no arguments.
 */
fun <R> combineLiveData(vararg dependencies: LiveData<*>, combiner: () -> R): LiveData<R> =
    AppExtensionsKt.combineLiveData(dependencies, combiner)

/**
 * Calls the observer with the first value only, then removes it.
 */
fun <T> LiveData<T>.observeOnce(observer: Observer<T>) = observeForever(OneShotObserver(this, observer))

/**
 * The dp value goes in, for example 16, and the result is in pixels for this context's display.
 */
fun convertDpToPx(context: Context, dp: Int) = AppExtensionsKt.convertDpToPx(context, dp)

/**
 * There is no backing field, so every read calls AppExtensionsKt again.
 */
val Context.statusBarHeight: Int get() = AppExtensionsKt.getStatusBarHeight(this)

fun Fragment.hideKeyboard() = AppExtensionsKt.hideKeyboard(this)

fun Context.hideKeyboardFrom(view: View) = AppExtensionsKt.hideKeyboardFrom(this, view)

/**
 * The manager comes back typed as the app's GlideRequests.
 */
fun getRequestManagerForView(view: View): GlideRequests = AppExtensionsKt.getRequestManagerForView(view)

fun Long.formatDuration(): String = AppExtensionsKt.formatDuration(this)

/**
 * Long.formatDuration and formatDuration(Long) both compile to formatDuration(long), so the plain
 * one is renamed.
 */
@JvmName("formatDurationOf")
fun formatDuration(seconds: Long): String = AppExtensionsKt.formatDuration(seconds)

fun String.toDate(): Date = AppExtensionsKt.toDate(this)

fun SubscriptionModelJson.toDomainModel(): SubscriptionModel = AppExtensionsKt.toDomainModel(this)

fun String.toInputState(): InputState = AppExtensionsKt.toInputState(this)

fun String.validateEmail(): EmailState = AppExtensionsKt.validateEmail(this)

/**
 * Reveals the view from (revealX, revealY), by default its centre, over the platform's medium
 * animation time.
 */
fun View.circularReveal(
    revealX: Int = width / 2,
    revealY: Int = height / 2,
    duration: Long = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
): Animator? = AppExtensionsKt.circularReveal(this, revealX, revealY, duration, null, null, null, null, 0f, 0xf8)

/**
 * Hides the view in a circle shrinking from radius to (revealX, revealY), then runs
 * doOnAnimationEnd.
 */
fun View.circularUnReveal(
    revealX: Int = width / 2,
    revealY: Int = height / 2,
    doOnAnimationEnd: () -> Unit = {},
    radius: Int = Math.hypot(revealX.toDouble(), revealY.toDouble()).toInt(),
    duration: Long = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
): Animator? = AppExtensionsKt.circularUnReveal(this, revealX, revealY, duration, null, doOnAnimationEnd, null, null, radius.toFloat(), 0x68)

// Other names Kotlin callers use for emitNull.
fun SingleLiveEvent<*>.call() = emitNull()

/**
 * trigger, call and emitNull all end in the same AppExtensionsKt.emitNull call.
 */
fun SingleLiveEvent<*>.trigger() = emitNull()
