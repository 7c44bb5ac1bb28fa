package com.chat.base.glide;

import android.os.Parcel;
import android.os.Parcelable;

/** One item chosen in the media picker. */
public class ChooseResult implements Parcelable {
    public String path;
    public ChooseResultModel model = ChooseResultModel.image;

    public ChooseResult() {
    }

    public ChooseResult(String path, ChooseResultModel model) {
        this.path = path;
        this.model = model;
    }

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(path);
        out.writeInt(model.ordinal());
    }

    public static final Creator<ChooseResult> CREATOR = new Creator<ChooseResult>() {
        public ChooseResult createFromParcel(Parcel in) {
            return new ChooseResult(in.readString(), ChooseResultModel.values()[in.readInt()]);
        }

        public ChooseResult[] newArray(int size) { return new ChooseResult[size]; }
    };
}
