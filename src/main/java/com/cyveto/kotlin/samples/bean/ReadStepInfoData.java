/*
 * Carries a reading step's name and whether it is shown, as an Android Parcelable: writeToParcel
 * writes the name and then a one-byte flag, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order.
 */
package com.cyveto.kotlin.samples.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReadStepInfoData implements Parcelable {
    public String stepName = "";
    public boolean isShow = true;

    protected ReadStepInfoData(Parcel in) {
        stepName = in.readString();
        // Any nonzero byte reads back as true, and writeToParcel only ever writes 1 or 0.
        isShow = in.readByte() != 0;
    }

    public ReadStepInfoData(String stepName, boolean isShow) {
        this.stepName = stepName;
        this.isShow = isShow;
    }

    public static final Creator<ReadStepInfoData> CREATOR = new Creator<ReadStepInfoData>() {
        @Override
        public ReadStepInfoData createFromParcel(Parcel in) {
            return new ReadStepInfoData(in);
        }

        @Override
        public ReadStepInfoData[] newArray(int size) {
            return new ReadStepInfoData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(stepName);
        dest.writeByte((byte) (isShow ? 1 : 0));
    }
}
