/*
 * Parcelable row item that pairs a report type with a checked flag that can change. equals and
 * hashCode cover both fields, so toggling checked changes equality and the hash. The parcel holds
 * the type first, written by its own writeToParcel, then checked as an int; the creator reads them
 * back in that order.
 */
package app.report.form2;

import android.os.Parcel;
import android.os.Parcelable;

import by.solrivo.domain.models.ReportTypeModel;

import kotlin.jvm.internal.Intrinsics;

public final class ReportTypeModelItem implements Parcelable {
    public static final Creator<ReportTypeModelItem> CREATOR = new ReportTypeModelItemCreator();

    /**
     * The only mutable field; changing it on an item stored in a hash-based collection changes its
     * hash.
     */
    public boolean checked;
    public final ReportTypeModel reportTypeModel;

    public ReportTypeModelItem(ReportTypeModel reportTypeModel, boolean checked) {
        this.reportTypeModel = reportTypeModel;
        this.checked = checked;
    }


    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ReportTypeModelItem) {
                ReportTypeModelItem reportTypeModelItem = (ReportTypeModelItem) other;
                if (!Intrinsics.areEqual(this.reportTypeModel, reportTypeModelItem.reportTypeModel) || this.checked != reportTypeModelItem.checked) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }


    public int hashCode() {
        ReportTypeModel model = this.reportTypeModel;
        // Example: a model hash of 10 gives 311 when checked and 310 when unchecked; a null model
        // contributes 0.
        int hashCode = (model != null ? model.hashCode() : 0) * 31;
        boolean isChecked = this.checked;
        return hashCode + (isChecked ? 1 : 0);
    }


    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReportTypeModelItem(reportTypeModel=");
        sb.append(this.reportTypeModel);
        sb.append(", checked=");
        sb.append(this.checked);
        sb.append(")");
        return sb.toString();
    }


    public void writeToParcel(Parcel parcel, int i) {
        // reportTypeModel must be non-null here, and its flags argument is always 0.
        this.reportTypeModel.writeToParcel(parcel, 0);
        parcel.writeInt(this.checked ? 1 : 0);
    }
    public static final class ReportTypeModelItemCreator implements Creator<ReportTypeModelItem> {


        public ReportTypeModelItem createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the type is read before the int, matching
            // the write order.
            return new ReportTypeModelItem((ReportTypeModel) ReportTypeModel.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
        }


        public ReportTypeModelItem[] newArray(int i) {
            return new ReportTypeModelItem[i];
        }
    }
}
