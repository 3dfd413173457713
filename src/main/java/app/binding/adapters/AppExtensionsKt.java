/*
 * Helpers used by data bindings and screens: they set images and visibility on views, map
 * subscription JSON to domain models, validate form input, load images with Glide, hide the
 * keyboard, combine LiveData and build byte packets. The circular reveal and unreveal animators
 * take a bit mask of defaulted arguments, and bindAnimatedVisibility passes masks that fill in
 * centre, radius and callbacks while keeping a 300 ms duration. Image helpers choose a drawable
 * from the vehicle type or model, or load a URL, falling back to a placeholder. The byte helpers
 * are independent steps: transformBytes, appendChecksum and buildCommand each return a new array.
 */
package app.binding.adapters;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.base.binding.AvatarRequestListener;
import app.base.binding.HideViewAction;
import app.base.binding.PlaceholderRequestListener;
import app.data.remote.RemoteDataSource;
import app.di.GlideRequest;
import app.di.GlideRequests;
import app.util.view.CircularRevealEndListener;
import app.util.view.CircularRevealListener;
import app.util.view.CircularUnRevealListener;
import app.util.view.DisplaySize;
import app.validation.EmailState;
import app.validation.InputState;

import by.solrivo.data.remote.json.models.response.SubscriptionModelJson;
import by.solrivo.data.remote.json.models.response.UserSubscriptionModelJson;
import by.solrivo.domain.models.DateUnitType;
import by.solrivo.domain.models.Profile;
import by.solrivo.domain.models.SubscriptionModel;
import by.solrivo.domain.models.SubscriptionType;
import by.solrivo.domain.models.UserSubscriptionModel;
import by.solrivo.domain.models.VehicleModel;
import by.solrivo.domain.models.VehicleModelType;
import by.solrivo.domain.models.VehicleType;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lock.ble.library.util.CrcUtil;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.TimeZone;
import java.util.regex.Pattern;

import unnamed.NoOpLambda;
import unnamed.UnitLambda;


public final class AppExtensionsKt {
   /**
    * Display.getSize fills the Point with the default display's size in pixels; the result passes
    * y (height) before x (width), so that order must match DisplaySize's constructor.
    */
   public static final DisplaySize getDisplaySize(Activity activity) {
      WindowManager windowManager = activity.getWindowManager();
      Display display = windowManager.getDefaultDisplay();
      Point point = new Point();
      display.getSize(point);
      return new DisplaySize(point.y, point.x);
   }

   /**
    * Matches by fully qualified class name against every running service the system reports, with
    * no limit on count. Since Android 8.0 the system reports only the caller's own services, so
    * this answers only for this app's services.
    */
   public static final boolean isServiceRunning(Activity activity, Class<?> serviceClass) {
      ActivityManager manager = (ActivityManager) activity.getSystemService("activity");
      for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
         String name = serviceClass.getName();
         ComponentName service = info.service;
         if (Objects.equals(name, service.getClassName())) {
            return true;
         }
      }
      return false;
   }

   /**
    * Bicycle and EBicycle get their own drawables; KickScooter, any Other type and a null type all
    * fall through to the flat scooter image.
    */
   public static final void setVehicleImageByType(ImageView imageView, VehicleType type) {
      int imageRes;
      if (Objects.equals(type, VehicleType.Bicycle.INSTANCE)) {
         imageRes = org.gotrend.R.drawable.bicycle_512px;
      } else if (Objects.equals(type, VehicleType.KickScooter.INSTANCE)) {
         imageRes = org.gotrend.R.drawable.ic_scooter_flat;
      } else if (Objects.equals(type, VehicleType.EBicycle.INSTANCE)) {
         imageRes = org.gotrend.R.drawable.e_bicycle_512px;
      } else {
         imageRes = org.gotrend.R.drawable.ic_scooter_flat;
      }

      imageView.setImageResource(imageRes);
   }

   public static final <T> void emit(SingleLiveEvent<T> event, T value) {
      event.setValue(value);
   }

   public static final void emitNull(SingleLiveEvent event) {
      event.setValue(null);
   }

   // Other names the bindings call emitNull, emit and the helpers below by.
   public static final void call(SingleLiveEvent event) { emitNull(event); }

   public static final void callEvent(SingleLiveEvent event) { emitNull(event); }

   public static final void triggerEvent(SingleLiveEvent event) { emitNull(event); }

   public static final void trigger(SingleLiveEvent event) { emitNull(event); }

   public static final <T> void emitValue(SingleLiveEvent<T> event, T value) { emit(event, value); }

   public static final <T> void sendEvent(SingleLiveEvent<T> event, T value) { emit(event, value); }

   public static final GlideRequests glideWith(Context context) { return getRequestManager(context); }

   public static final void loadImage(ImageView imageView, String url) { loadImageUrl(imageView, url); }

   public static final void loadImageUrlOrPlaceholder(ImageView imageView, String url, Drawable placeHolder) {
      loadImageUrlWithPlaceholder(imageView, url, placeHolder);
   }

   public static final void setPinLength(PinEntryEditText pinEntry, int length) { bindPinSize(pinEntry, length); }

   public static final void setVehicleImage(ImageView imageView, VehicleModel vehicleModel) {
      setVehicleModelImage(imageView, vehicleModel);
   }

   public static byte[] createPacket(byte first, byte second, byte third) { return buildCommand(first, second, third); }

   public static final boolean isHashSymbol(char character) {
      return character == '#';
   }

   /**
    * Multiplies by scaledDensity, which includes the user's font scale, and truncates. For
    * example, with scaledDensity 2.625, 48 dp gives 126 px.
    */
   public static final int convertDpToPx(Context context, int dp) {
      Resources resources = context.getResources();
      return (int) (resources.getDisplayMetrics().scaledDensity * dp);
   }

   /**
    * Does nothing while the view is detached, so its visibility is left as it was. A visible view
    * is unrevealed only when show is false, and an INVISIBLE (4) or GONE (8) view is revealed only
    * when show is true. Repeated calls with the same value are therefore no-ops.
    */
   public static final void bindAnimatedVisibility(View view, boolean show) {
      if (view.isAttachedToWindow()) {
         int visibility = view.getVisibility();
         if (visibility != 0) {
            if (visibility == 4 || visibility == 8) {
               if (!show) {
                  return;
               }
               // Mask 251 is 0b11111011: every default bit is set except 4. So the 300 ms duration
               // is kept, the centre and half-diagonal radius are computed, and the default
               // callbacks are used.
               circularReveal(view, 0, 0, 300L, null, null, null, null, 0.0F, 251);
            }
         } else {
            if (show) {
               return;
            }
            // Mask 235 is 0b11101011: bits 4 and 16 are clear. So the 300 ms duration and the
            // HideViewAction end callback are used; the other arguments take their defaults.
            circularUnReveal(view, 0, 0, 300L, null, new HideViewAction(view), null, null, 0.0F, 235);
         }
      }
   }

   /**
    * Caps input at length characters and sizes the field at 48 dp per character. For example, with
    * length 4 and 126 px per 48 dp, the width is 504 px.
    */
   public static final void bindPinSize(PinEntryEditText pinEntry, int length) {
      pinEntry.setMaxLength(length);
      Context context = pinEntry.getContext();
      int charWidth = convertDpToPx(context, 48);
      pinEntry.setWidth(charWidth * length);
   }

   /**
    * Copies the JSON fields one to one, parses time strings with toDate and maps the three type
    * strings to domain singletons. Unrecognised strings are kept inside the matching Other wrapper
    * instead of failing.
    */
   public static final SubscriptionModel toDomainModel(SubscriptionModelJson json) {
      Integer cityId = json.getCityId();
      String cityName = json.getCityName();
      String description = json.getDescription();
      String endTimeText = json.getEndTime();
      // A missing end time stays null, whereas a present but unparsable one throws from toDate.
      Date endTime = endTimeText != null ? toDate(endTimeText) : null;
      Integer id = json.getId();
      Float price = json.getPrice();
      String title = json.getTitle();
      Integer rideCountPerInterval = json.getRideCountPerInterval();
      Integer rideDurationSec = json.getRideDurationSec();
      String currency = json.getCurrency();
      UserSubscriptionModelJson userSubscriptionJson = json.getUserSubscription();
      UserSubscriptionModel userSubscription;
      if (userSubscriptionJson != null) {
         int userSubscriptionId = userSubscriptionJson.getId();
         int userRideDurationSec = userSubscriptionJson.getRideDurationSec();
         int userRideCountPerInterval = userSubscriptionJson.getRideCountPerInterval();
         boolean isSpent = userSubscriptionJson.getSpent();
         String startDateText = userSubscriptionJson.getStartTime();
         Date startDate = startDateText != null ? toDate(startDateText) : null;
         String endDateText = userSubscriptionJson.getEndTime();
         Date endDate = endDateText != null ? toDate(endDateText) : null;
         userSubscription = new UserSubscriptionModel(userSubscriptionId, userRideCountPerInterval, userRideDurationSec, isSpent, startDate, endDate);
      } else {
         userSubscription = null;
      }

      String vehicleTypeText = json.getVehicleType();
      VehicleType vehicleType;
      // A switch on a null String throws NullPointerException, so the vehicle type, type and
      // interval unit must all be present in the JSON.
      switch (vehicleTypeText) {
         case "bike":
            vehicleType = VehicleType.Bicycle.INSTANCE;
            break;
         case "scooter":
            vehicleType = VehicleType.KickScooter.INSTANCE;
            break;
         case "e_bike":
            vehicleType = VehicleType.EBicycle.INSTANCE;
            break;
         default:
            vehicleType = new VehicleType.Other(vehicleTypeText);
            break;
      }

      String subscriptionTypeText = json.getType();
      SubscriptionType subscriptionType;
      switch (subscriptionTypeText) {
         case "free_start":
            subscriptionType = SubscriptionType.FreeStart.INSTANCE;
            break;
         case "free_ride_duration":
            subscriptionType = SubscriptionType.FreeRideDuration.INSTANCE;
            break;
         case "one_time_ride":
            subscriptionType = SubscriptionType.OneTimeRide.INSTANCE;
            break;
         case "limited_ride_count":
            subscriptionType = SubscriptionType.LimitedRideCount.INSTANCE;
            break;
         default:
            subscriptionType = new SubscriptionType.Other(json.getType());
            break;
      }

      String dateUnitText = json.getIntervalUnit();
      DateUnitType dateUnitType;
      switch (dateUnitText) {
         case "months":
            dateUnitType = DateUnitType.Months.INSTANCE;
            break;
         case "forever":
            dateUnitType = DateUnitType.Forever.INSTANCE;
            break;
         case "days":
            dateUnitType = DateUnitType.Days.INSTANCE;
            break;
         case "hours":
            dateUnitType = DateUnitType.Hours.INSTANCE;
            break;
         case "weeks":
            dateUnitType = DateUnitType.Weeks.INSTANCE;
            break;
         default:
            dateUnitType = new DateUnitType.Other(dateUnitText);
            break;
      }

      Integer durationBetweenRides = json.getDurationBetweenRides();
      Integer durationInDays = json.getDurationInDays();
      return new SubscriptionModel(cityId, cityName, currency, description, endTime, id, price, rideCountPerInterval,
              rideDurationSec, title, userSubscription, vehicleType, subscriptionType, dateUnitType, durationBetweenRides,
              durationInDays);
   }

   // Bits of "defaults" mark arguments that take their default values; the passed interpolator, onEnd
   // and onViewAttached are not used.
   public static Animator circularReveal(View view, int startX, int startY, long duration, TimeInterpolator interpolator,
           Function0 onEnd, Function0 onViewAttached, Function0 onViewDetached, float endRadius, int defaults) {
      // Bits 1 and 2 centre the reveal. For example, a 300×400 view gives startX 150 and startY
      // 200.
      if ((defaults & 1) != 0) {
         startX = view.getWidth() / 2;
      }

      if ((defaults & 2) != 0) {
         startY = view.getHeight() / 2;
      }

      if ((defaults & 4) != 0) {
         // Bit 4 reads the platform's medium animation time; without it, the passed duration is
         // used as is.
         duration = view.getResources().getInteger(android.R.integer.config_mediumAnimTime);
      }

      Animator anim = null;
      AccelerateInterpolator accelerateInterpolator;
      if ((defaults & 8) != 0) {
         accelerateInterpolator = new AccelerateInterpolator();
      } else {
         accelerateInterpolator = null;
      }

      NoOpLambda endAction;
      if ((defaults & 0x10) != 0) {
         endAction = NoOpLambda.ZERO;
      } else {
         endAction = null;
      }

      if ((defaults & 0x40) != 0) {
         onViewDetached = NoOpLambda.TWO;
      }

      if ((defaults & 0x80) != 0) {
         // Uses the distance from the view's origin to the start point. With a centred start on a
         // 300×400 view, this is hypot(150, 200) = 250, which reaches the corners.
         endRadius = (float) Math.hypot(startX, startY);
      }

      if (view.isAttachedToWindow()) {
         // The view is set GONE while the animator is built and started, and becomes VISIBLE only
         // after start(). CircularRevealListener is added before start and
         // CircularRevealEndListener after it.
         view.setVisibility(View.GONE);
         anim = ViewAnimationUtils.createCircularReveal(view, startX, startY, 0.0F, endRadius);
         anim.setDuration(duration);
         anim.setInterpolator(accelerateInterpolator);
         anim.addListener(new CircularRevealListener(duration, accelerateInterpolator, endAction));
         anim.start();
         anim.addListener(new CircularRevealEndListener());
         view.setVisibility(View.VISIBLE);
      } else {
         // On a detached view no animator is created, the detached callback runs and null is
         // returned, so callers must allow a null result.
         onViewDetached.invoke();
      }

      return anim;
   }

   // Bits of "defaults" mark arguments that take their default values; the passed interpolator is not used.
   public static Animator circularUnReveal(View view, int startX, int startY, long duration, TimeInterpolator interpolator,
           Function0 onEnd, Function0 onViewAttached, Function0 onViewDetached, float startRadius, int defaults) {
      if ((defaults & 1) != 0) {
         startX = view.getWidth() / 2;
      }

      if ((defaults & 2) != 0) {
         startY = view.getHeight() / 2;
      }

      if ((defaults & 4) != 0) {
         duration = view.getResources().getInteger(android.R.integer.config_mediumAnimTime);
      }

      Animator anim = null;
      AccelerateInterpolator accelerateInterpolator;
      if ((defaults & 8) != 0) {
         accelerateInterpolator = new AccelerateInterpolator();
      } else {
         accelerateInterpolator = null;
      }

      if ((defaults & 0x10) != 0) {
         // Bits 16, 32 and 64 replace onEnd, onViewAttached and onViewDetached with the UnitLambda
         // defaults. Any callback whose bit is clear must be passed non-null, because it is
         // invoked directly.
         onEnd = UnitLambda.ZERO;
      }

      if ((defaults & 0x20) != 0) {
         onViewAttached = UnitLambda.ONE;
      }

      if ((defaults & 0x40) != 0) {
         onViewDetached = UnitLambda.TWO;
      }

      if ((defaults & 0x80) != 0) {
         startRadius = (float) Math.hypot(startX, startY);
      }

      // onViewAttached runs before the animator exists. The animation shrinks from startRadius to
      // 0 but never changes visibility itself; hiding is left to onEnd, which is handed to
      // CircularUnRevealListener.
      if (view.isAttachedToWindow()) {
         onViewAttached.invoke();
         anim = ViewAnimationUtils.createCircularReveal(view, startX, startY, startRadius, 0.0F);
         anim.setDuration(duration);
         anim.setInterpolator(accelerateInterpolator);
         anim.addListener(new CircularUnRevealListener(duration, accelerateInterpolator, onEnd));
         anim.start();
      } else {
         onViewDetached.invoke();
      }

      return anim;
   }

   /**
    * The default is the bicycle image. A null model leaves the type null, which fails every check
    * and ends on the mimida scooter image.
    */
   public static final void setVehicleModelImage(ImageView imageView, VehicleModel vehicleModel) {
      VehicleType type;
      if (vehicleModel != null) {
         type = vehicleModel.getType();
      } else {
         type = null;
      }

      boolean isBicycle = Objects.equals(type, VehicleType.Bicycle.INSTANCE);
      int imageRes = org.gotrend.R.drawable.bicycle_512px;
      if (!isBicycle) {
         if (Objects.equals(type, VehicleType.KickScooter.INSTANCE)) {
            // Base and Ninebot scooters get their own images; Mimida, any other model type and a
            // null model all get the mimida image.
            VehicleModelType modelType = vehicleModel.getModel();
            if (Objects.equals(modelType, VehicleModelType.Base.INSTANCE)) {
               imageRes = org.gotrend.R.drawable.kick_scooter_base_512px;
            } else if (!Objects.equals(modelType, VehicleModelType.Mimida.INSTANCE)
                    && Objects.equals(modelType, VehicleModelType.Ninebot.INSTANCE)) {
               imageRes = org.gotrend.R.drawable.kick_scooter_ninebot_512px;
            } else {
               imageRes = org.gotrend.R.drawable.kick_scooter_mimida_512px;
            }
         } else if (Objects.equals(type, VehicleType.EBicycle.INSTANCE)) {
            imageRes = org.gotrend.R.drawable.e_bicycle_512px;
         } else if (!(type instanceof VehicleType.Other)) {
            imageRes = org.gotrend.R.drawable.kick_scooter_mimida_512px;
         }
      }

      imageView.setImageResource(imageRes);
   }

   /**
    * Formats as HHH:MM:SS. For example, 3725 gives hours 1 → "001", a remainder of 125 → minutes 2
    * → "02", and seconds 5 → "05", so "001:02:05". Math.abs drops the sign, so -3725 gives the
    * same text.
    */
   public static final String formatDuration(long seconds) {
      long secondsPerHour = 3600;
      long hours = Math.abs(seconds / secondsPerHour);
      long secondsOfHour = seconds % secondsPerHour;
      long secondsPerMinute = 60;
      long minutes = Math.abs(secondsOfHour / secondsPerMinute);
      long secondsOfMinute = Math.abs(seconds % secondsPerMinute);
      // Hours are padded to three digits; 100 and above are printed in full, so 1234 hours gives
      // "1234".
      String hoursText = hours < 100 ? hours < 10 ? "00" + hours : "0" + hours : String.valueOf(hours);
      long ten = 10;
      return hoursText + ":" + (minutes < ten ? "0" + minutes : String.valueOf(minutes)) + ":"
              + (secondsOfMinute < ten ? "0" + secondsOfMinute : String.valueOf(secondsOfMinute));
   }

   /**
    * Parses local-time-free strings as UTC with a fixed pattern and US locale. A new formatter per
    * call means no SimpleDateFormat instance is shared between threads. DateFormat.parse stops
    * after the pattern, so trailing text such as fractional seconds is ignored, but text that does
    * not start with the pattern throws ParseException, rethrown unchecked.
    */
   public static final Date toDate(String value) {
      try {
         SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
         format.setTimeZone(TimeZone.getTimeZone("Etc/UTC"));
         return format.parse(value);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * There are three paths. A profile with an avatar URL loads it circle-cropped, with the
    * placeholder shown while loading and on error. A profile without a URL loads the placeholder
    * through PlaceholderRequestListener. No profile loads the circle-cropped placeholder with no
    * listener.
    */
   public static final void bindProfileAvatar(ImageView imageView, Drawable placeholderDrawable, Profile profile) {
      if (profile != null) {
         String url = profile.getAvatarUrl();
         if (url != null) {
            GlideRequest request = getRequestManagerForView(imageView).asDrawable().load((Object) url);
            GlideRequest circleRequest = request.apply(RequestOptions.circleCropTransform());
            AvatarRequestListener listener = new AvatarRequestListener(imageView);
            circleRequest.listener(listener);
            circleRequest.placeholder(placeholderDrawable).error(placeholderDrawable).into(imageView);
         } else {
            // The drawable shown before this load is captured and handed to the listener.
            Drawable currentDrawable = imageView.getDrawable();
            GlideRequest placeholderRequest = getRequestManagerForView(imageView).asDrawable().load(placeholderDrawable).apply(RequestOptions.circleCropTransform());
            PlaceholderRequestListener listener = new PlaceholderRequestListener(imageView, currentDrawable);
            placeholderRequest.listener(listener);
            placeholderRequest.into(imageView);
         }
      } else {
         getRequestManagerForView(imageView).asDrawable().load(placeholderDrawable).apply(RequestOptions.circleCropTransform()).into(imageView);
      }
   }

   /**
    * requireContext throws if the fragment is not attached. A fragment without a view, or a
    * missing input service, makes this a no-op.
    */
   public static final void hideKeyboard(androidx.fragment.app.Fragment fragment) {
      Context context = fragment.requireContext();
      InputMethodManager inputManager = ContextCompat.getSystemService(context, InputMethodManager.class);
      View view = fragment.getView();
      if (view != null && inputManager != null) {
         inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
   }

   /**
    * The view only supplies its window token; for a view not attached to a window the token is
    * null.
    */
   public static final void hideKeyboardFrom(Context context, View view) {
      InputMethodManager inputMethodManager = ContextCompat.getSystemService(context, InputMethodManager.class);
      if (inputMethodManager != null) {
         inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
   }

   /**
    * No trimming happens here, so a string of spaces counts as Filled.
    */
   public static final InputState toInputState(String input) {
      return input.length() > 0 ? InputState.Filled.INSTANCE : InputState.Empty.INSTANCE;
   }

   /**
    * Trims before matching, so surrounding spaces are accepted. The domain needs one or more
    * labels with no dot required, so "a@b" is Valid, while "a@b." is Invalid because a dot must be
    * followed by a label. The pattern is compiled on every call.
    */
   public static final EmailState validateEmail(String input) {
      String email = StringsKt.trim((CharSequence) input).toString();
      String emailPattern = "^[a-zA-Z0-9.!#$%&\u2019*+/=?^_`{|}~-]+@[a-zA-Z0-9-]+(?:\\.[a-zA-Z0-9-]+)*$";
      Pattern pattern = Pattern.compile(emailPattern);
      return pattern.matcher(email).matches() ? EmailState.Valid.INSTANCE : EmailState.Invalid.INSTANCE;
   }

   // Keeps the first byte, shifts the second by 50 and XORs the rest with the original second byte.
   public static byte[] transformBytes(byte[] bytes) {
      // Needs at least two bytes, or indexing throws. For example, [0x10, 0x05, 0x0A] becomes
      // [0x10, 0x37, 0x0F]: 5 + 50 = 55 = 0x37 and 0x0A ^ 0x05 = 0x0F. The addition wraps, so 100
      // becomes (byte) 150 = -106.
      byte[] payload = new byte[bytes.length];
      payload[0] = bytes[0];
      payload[1] = (byte) (bytes[1] + 50);

      for (int i = 2; i < bytes.length; i++) {
         payload[i] = (byte) (bytes[i] ^ bytes[1]);
      }

      return payload;
   }

   // Appends the 16-bit checksum of the data, high byte first.
   public static byte[] appendChecksum(byte[] data) {
      // Only the low 16 bits of the CRC are kept. For example, a checksum of 0x1234 appends 0x12
      // then 0x34, so the result is always two bytes longer than the input.
      byte[] result = new byte[data.length + 2];
      int checksum = CrcUtil.calculateCrc(data);
      for (int i = 0; i < data.length; i++) {
         result[i] = data[i];
      }
      result[data.length] = (byte) (checksum >> 8 & 0xff);
      result[data.length + 1] = (byte) (checksum & 0xff);
      return result;
   }

   // Packet of a 0xFE marker, a random byte and the three given bytes.
   public static byte[] buildCommand(byte first, byte second, byte third) {
      // nextInt(255) yields 0 to 254, so the random byte is never 0xFF. A new Random is created on
      // every call, and the packet is always five bytes long.
      return new byte[]{-2, (byte) (new Random().nextInt(255) & 0xff), first, second, third};
   }

   /**
    * Bit 2 of defaults forces enabled to true; the last argument is ignored. The call result,
    * including any suspension marker, is returned unchanged.
    */
   public static Object requestWithDefaults(RemoteDataSource source, String value, boolean enabled,
           Continuation continuation, int defaults, Object unused) {
      return source.request(value, (defaults & 2) != 0 ? true : enabled, continuation);
   }

   /**
    * One ValueSetObserver receives every source's changes along with the full dependency array.
    * The mediator observes its sources only while it has active observers itself. Adding the same
    * LiveData twice with this same observer is ignored instead of throwing.
    */
   public static final <R> LiveData<R> combineLiveData(LiveData<? extends Object>[] dependencies, Function0<? extends R> combiner) {
      MediatorLiveData zipLiveData = new MediatorLiveData<>();
      ValueSetObserver observer = new ValueSetObserver<>(zipLiveData, combiner, dependencies);
      for (LiveData<? extends Object> dependency : dependencies) {
         zipLiveData.addSource(dependency, observer);
      }
      return zipLiveData;
   }

   /**
    * Resolves a drawable named "ic_" plus the lowercased code, so "DE" looks up ic_de.
    * getIdentifier returns 0 when no such drawable exists. A null code leaves the current image
    * untouched.
    */
   public static final void setFlag(ImageView imageView, String countryCode) {
      if (countryCode != null) {
         GlideRequests requests = getRequestManagerForView(imageView);
         GlideRequest request = requests.asBitmap();
         Resources resources = imageView.getResources();
         StringBuilder builder = new StringBuilder("ic_");
         String lowerCaseCode = countryCode.toLowerCase();
         String resourceName = builder.append(lowerCaseCode).toString();
         Context context = imageView.getContext();
         request.load(Integer.valueOf(resources.getIdentifier(resourceName, "drawable", context.getPackageName()))).into(imageView);
      }
   }

   public static final void setImageViewResource(ImageView imageView, int resId) {
      imageView.setImageResource(resId);
   }

   /**
    * Reads the platform's status_bar_height dimension in pixels and returns 0 when the resource is
    * absent.
    */
   public static final int getStatusBarHeight(Context context) {
      int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
      return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
   }

   /**
    * An invalid URL leaves the view's current image in place; it is neither cleared nor replaced.
    */
   public static final void loadImageUrl(ImageView imageView, String url) {
      if (URLUtil.isValidUrl(url)) {
         GlideRequest request = getRequestManager(imageView.getContext()).asDrawable();
         request.load(url);
         request.into(imageView);
      }
   }

   /**
    * Unlike loadImageUrl, an invalid URL shows the placeholder directly instead of leaving the old
    * image.
    */
   public static final void loadImageUrlWithPlaceholder(ImageView imageView, String url, Drawable placeHolder) {
      if (URLUtil.isValidUrl(url)) {
         GlideRequest request = getRequestManager(imageView.getContext()).asDrawable().load((Object) url);
         request.placeholder(placeHolder).into(imageView);
      } else {
         imageView.setImageDrawable(placeHolder);
      }
   }

   /**
    * Glide.with on a Context picks the request manager for that context's lifecycle. The cast
    * relies on the app's generated GlideRequests type being returned.
    */
   public static GlideRequests getRequestManager(Context context) {
      return (GlideRequests) Glide.with(context);
   }

   // Finds the fragment that owns the view by walking up its parents and returns that fragment's
   // request manager, or the activity's one if no fragment owns the view.
   public static GlideRequests getRequestManagerForView(View view) {
      return (GlideRequests) Glide.with(view);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // At the call site T is inferred as RuntimeException, so no throws clause is needed. The
      // cast is erased, so the original checked exception escapes unchanged. The return type lets
      // callers write "throw sneakyThrow(...)" so that the compiler sees the method end there.
      throw (T) thrown;
   }
}
