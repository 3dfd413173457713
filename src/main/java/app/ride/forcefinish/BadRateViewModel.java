package app.ride.forcefinish;

import androidx.lifecycle.LiveData;

import app.binding.adapters.SingleLiveEvent;
import app.common.base.BaseViewModel;

import i0.x.c.i;

import p0.p.a0;

public final class BadRateViewModel extends BaseViewModel {
    public final String maxLengthText;
    public final LiveData<String> lengthText;
    public final LiveData<Integer> descriptionLength;
    public final LiveData<Boolean> isEmpty;
    public final LiveData<String> description;
    public final SingleLiveEvent<String> mutableDescription;
    public final a0<String> mutableDescriptionText;
    public final int maxLength = 400;

    public BadRateViewModel() {
        super();
        // Built from the literal, not from maxLength, so changing the limit means changing both.
        String valueOf = String.valueOf(400);
        this.maxLengthText = valueOf;
        SingleLiveEvent<String> singleLiveEvent = new SingleLiveEvent<>();
        this.mutableDescription = singleLiveEvent;
        this.description = singleLiveEvent;

        // Starts empty, so isEmpty is true, descriptionLength is 0 and lengthText is "0".
        a0<String> mutableLiveData = new a0<>("");
        this.mutableDescriptionText = mutableLiveData;

        LiveData<Boolean> isEmptyData = p0.h.b.f.K(mutableLiveData, new IsEmptyTransform<>());
        i.d(isEmptyData, "Transformations.map(this) { transform(it) }");
        this.isEmpty = isEmptyData;

        LiveData<Integer> lengthData = p0.h.b.f.K(mutableLiveData, new LengthTransform<>());
        i.d(lengthData, "Transformations.map(this) { transform(it) }");
        this.descriptionLength = lengthData;

        // Chained on the length, not the text. For example, "hello" gives 5, which becomes "5".
        LiveData<String> lengthTextData = p0.h.b.f.K(lengthData, new LengthToStringTransform<>());
        i.d(lengthTextData, "Transformations.map(this) { transform(it) }");
        this.lengthText = lengthTextData;
    }

    public static final class IsEmptyTransform<I, O> implements p0.c.a.c.a {
        @Override
        public final Object a(Object o) {
            CharSequence str = (String) o;
            // A null text counts as empty here, while LengthTransform needs a non-null string.
            return Boolean.valueOf(str == null || str.length() == 0);
        }
    }

    public static final class LengthTransform<I, O> implements p0.c.a.c.a {
        @Override
        public final Object a(Object o) {
            return Integer.valueOf(((String) o).length());
        }
    }

    public static final class LengthToStringTransform<I, O> implements p0.c.a.c.a {
        @Override
        public final Object a(Object o) {
            return String.valueOf(((Number) o).intValue());
        }
    }
}
