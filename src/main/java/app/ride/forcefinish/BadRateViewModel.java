/*
 * Holds the bad-rate comment form. One MutableLiveData string, starting empty, is exposed under
 * three names. From it the class derives whether the comment is empty, its length, and that length
 * as text, which sits beside a fixed 400-character limit. A single-event source under two names
 * carries description and reset events. The derived values come from Transformations.map and
 * update only while observed.
 */
package app.ride.forcefinish;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.binding.adapters.SingleLiveEvent;
import app.common.base.BaseViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BadRateViewModel extends BaseViewModel {
    /**
     * The limit as text, "400", for display next to lengthText.
     */
    public final String maxLengthText;
    public final LiveData<String> lengthText;
    public final LiveData<Integer> descriptionLength;
    public final LiveData<Boolean> isEmpty;
    public final LiveData<String> description;
    /**
     * description and resetEvent are this same event, so emitting under either name reaches both
     * sets of observers.
     */
    public final SingleLiveEvent<String> mutableDescription;
    public final MutableLiveData<String> mutableDescriptionText;
    /**
     * The typed comment under the names the form binding and the dialog read.
     */
    public final MutableLiveData<String> descriptionInput;
    public final MutableLiveData<String> comment;
    /**
     * mutableDescription under the name the form's close button emits.
     */
    public final SingleLiveEvent<String> resetEvent;
    public final int maxLength = 400;

    public BadRateViewModel() {
        super();
        String valueOf = String.valueOf(400);
        this.maxLengthText = valueOf;
        SingleLiveEvent<String> singleLiveEvent = new SingleLiveEvent<>();
        this.mutableDescription = singleLiveEvent;
        this.description = singleLiveEvent;
        this.resetEvent = singleLiveEvent;

        // Starts as "" so the derived values begin at empty: true, length 0, text "0".
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>("");
        this.mutableDescriptionText = mutableLiveData;
        this.descriptionInput = mutableLiveData;
        this.comment = mutableLiveData;

        // Tracks emptiness of the typed comment: true for null or "", false for " ".
        LiveData<Boolean> isEmptyData = Transformations.map(mutableLiveData, new IsEmptyTransform<>());
        Intrinsics.checkNotNullExpressionValue(isEmptyData, "Transformations.map(this) { transform(it) }");
        this.isEmpty = isEmptyData;

        // Typing "abc" gives 3 here, and lengthText then gives "3".
        LiveData<Integer> lengthData = Transformations.map(mutableLiveData, new LengthTransform<>());
        Intrinsics.checkNotNullExpressionValue(lengthData, "Transformations.map(this) { transform(it) }");
        this.descriptionLength = lengthData;

        // Chained on the length rather than on the text, so it recomputes only through that
        // mapping.
        LiveData<String> lengthTextData = Transformations.map(lengthData, new LengthToStringTransform<>());
        Intrinsics.checkNotNullExpressionValue(lengthTextData, "Transformations.map(this) { transform(it) }");
        this.lengthText = lengthTextData;
    }

    public static final class IsEmptyTransform<I, O> implements Function1<String, Boolean> {
        @Override
        public final Boolean invoke(String o) {
            CharSequence str = (String) o;
            return Boolean.valueOf(str == null || str.length() == 0);
        }
    }

    public static final class LengthTransform<I, O> implements Function1<String, Integer> {
        @Override
        public final Integer invoke(String o) {
            // Expects a non-null string; a null posted into the comment makes this throw.
            return Integer.valueOf(((String) o).length());
        }
    }

    public static final class LengthToStringTransform<I, O> implements Function1<Integer, String> {
        @Override
        public final String invoke(Integer o) {
            return String.valueOf(((Number) o).intValue());
        }
    }
}
