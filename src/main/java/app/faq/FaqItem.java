/*
 * Wraps a FaqModel with a mutable opened flag so each FAQ entry can be shown expanded or
 * collapsed. Equality and hashing use both fields, and copy builds a new item from an existing
 * one. The Parcelable methods write and read the model followed by the flag as an int.
 */
package app.faq;

import android.os.Parcel;
import android.os.Parcelable;

import by.solrivo.domain.models.FaqModel;

import kotlin.jvm.internal.Intrinsics;

public final class FaqItem implements Parcelable {
    public static final Parcelable.Creator<FaqItem> CREATOR = new ParcelCreator();
    public final FaqModel faqModel;
    public boolean opened;

    public FaqItem(FaqModel faqModel, boolean opened) {
        this.faqModel = faqModel;
        this.opened = opened;
    }

    // Copies the item; bit 1 of the mask keeps the item's faqModel, bit 2 keeps its opened flag.
    public static FaqItem copy(FaqItem item, FaqModel faqModel, boolean opened, int mask) {
        FaqModel model;
        if ((mask & 1) != 0) {
            model = item.faqModel;
        } else {
            model = faqModel;
        }
        // For example, copy(item, null, true, 1) keeps item.faqModel and sets opened to true,
        // while mask 3 takes both fields from item.
        boolean isOpened = (mask & 2) != 0 ? item.opened : opened;
        return new FaqItem(model, isOpened);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FaqItem) {
                FaqItem other = (FaqItem) o;
                // areEqual tolerates a null faqModel on either side.
                if (Intrinsics.areEqual(this.faqModel, other.faqModel) && opened == other.opened) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        FaqModel model = this.faqModel;
        int result = (model != null ? model.hashCode() : 0) * 31;
        int openedBit = this.opened ? 1 : 0;
        // Adds 1 when opened and 0 otherwise. For example, a model hash of 5 with opened true
        // gives 5 * 31 + 1 = 156.
        return result + (openedBit != 0 ? 1 : openedBit);
    }

    @Override
    public String toString() {
        return new StringBuilder("FaqModelItem(faqModel=").append(faqModel).append(", opened=").append(opened).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order must match createFromParcel: the model first, then the flag as 1 or 0.
        faqModel.writeToParcel(parcel, 0);
        parcel.writeInt(opened ? 1 : 0);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            return new FaqItem(FaqModel.CREATOR.createFromParcel(in), in.readInt() != 0);
        }

        @Override
        public Object[] newArray(int size) {
            return new FaqItem[size];
        }
    }
}
