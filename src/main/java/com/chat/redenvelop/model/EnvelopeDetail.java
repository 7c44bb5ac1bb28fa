/*
 * Models an envelope and carries it through a Parcel as a single fastjson string rather than field
 * by field.
 */
package com.chat.redenvelop.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/** An envelope as the server returns it; amounts in hundredths. */
public class EnvelopeDetail implements Parcelable {
    public String packetId;
    public String senderUid;
    public String channelId;
    public byte channelType;
    /** SINGLE, EQUAL_SPLIT or LUCKY_SPLIT */
    public String type;
    /** ONGOING, FINISHED or REFUNDED */
    public String status;
    public long totalAmount;
    public long remainAmount;
    public int totalCount;
    public int remainCount;
    public Metadata metadata;
    /**
     * Starts as an empty list, so an instance whose JSON has no claims key holds an empty list.
     */
    public List<Claims> claims = new ArrayList<>();

    public static class Metadata {
        public String greeting;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole object, nested metadata and claims included, becomes one JSON string, and
        // createFromParcel reads back exactly that one string.
        dest.writeString(JSON.toJSONString(this));
    }

    public static final Creator<EnvelopeDetail> CREATOR = new Creator<EnvelopeDetail>() {
        public EnvelopeDetail createFromParcel(Parcel in) {
            // Parses the single string written by writeToParcel into a new instance, so there is
            // no field order to keep in step.
            return JSON.parseObject(in.readString(), EnvelopeDetail.class);
        }

        public EnvelopeDetail[] newArray(int size) {
            return new EnvelopeDetail[size];
        }
    };
}
