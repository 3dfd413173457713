/*
 * Parcelable value holding one image URL for a photo row. equals, hashCode and toString use only
 * that URL, so two items with the same URL are equal. writeToParcel writes the single string and
 * the nested creator reads it back in the same way.
 */
package app.report.form2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ReportPhotoModelItem implements Parcelable {
    public static final Creator<ReportPhotoModelItem> CREATOR = new ReportPhotoModelItemCreator();

    public final String imageUrl;

    public ReportPhotoModelItem(String imageUrl) {
        this.imageUrl = imageUrl;
    }


    /**
     * Zero means the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Intrinsics.areEqual treats two null URLs as equal, and hashCode returns 0 for null, so items
     * with a null URL stay consistent.
     */
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof ReportPhotoModelItem && Intrinsics.areEqual(this.imageUrl, ((ReportPhotoModelItem) other).imageUrl);
        } else {
            return true;
        }
    }


    public int hashCode() {
        String str = this.imageUrl;
        return str != null ? str.hashCode() : 0;
    }


    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReportPhotoModelItem(imageUrl=");
        sb.append(this.imageUrl);
        sb.append(")");
        return sb.toString();
    }


    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.imageUrl);
    }
    public static final class ReportPhotoModelItemCreator implements Creator<ReportPhotoModelItem> {


        public ReportPhotoModelItem createFromParcel(Parcel parcel) {
            // readString returns null when a null URL was written, and the item is rebuilt with
            // that null.
            return new ReportPhotoModelItem(parcel.readString());
        }


        public ReportPhotoModelItem[] newArray(int i) {
            return new ReportPhotoModelItem[i];
        }
    }
}
