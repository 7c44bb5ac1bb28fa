/*
 * Records a picked file's path and whether it is an image or a video. It is Parcelable, so lists
 * of these can travel in intent extras. pick opens the PictureSelector and turns each returned
 * item into a ChooseResult holding its available path.
 */
package com.chat.base.glide;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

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

    /** Opens the picture selector; the picked files reach the callback as images. */
    public static void pick(Activity activity, db.ChooseResultListener callback) {
        PictureSelector.create(activity).forResult(media -> {
            ArrayList<ChooseResult> list = new ArrayList<>();
            for (LocalMedia item : media) {
                // Every item is recorded with the image model, whatever its media type.
                list.add(new ChooseResult(item.getAvailablePath(), ChooseResultModel.image));
            }
            callback.e(list);
        });
    }

    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(path);
        // The model is written as its ordinal and read back through values() in the same order, so
        // reordering ChooseResultModel changes what an existing parcel means.
        out.writeInt(model.ordinal());
    }

    public static final Creator<ChooseResult> CREATOR = new Creator<ChooseResult>() {
        public ChooseResult createFromParcel(Parcel in) {
            // Fields are read in the order writeToParcel writes them: path first, then the
            // ordinal.
            return new ChooseResult(in.readString(), ChooseResultModel.values()[in.readInt()]);
        }

        public ChooseResult[] newArray(int size) {
            return new ChooseResult[size];
        }
    };
}
