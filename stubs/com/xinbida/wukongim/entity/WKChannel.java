// Stand-in for the WuKongIM SDK channel entity.
package com.xinbida.wukongim.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class WKChannel implements Parcelable {
    public String channelID;
    public byte channelType;
    public String channelName;
    public String channelRemark;
    public int robot;
    public int top;
    public int mute;
    public java.util.HashMap<String, Object> localExtra = new java.util.HashMap<>();

    public WKChannel() {
    }

    public WKChannel(String channelID, byte channelType) {
        this.channelID = channelID;
        this.channelType = channelType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(channelID);
        out.writeByte(channelType);
        out.writeString(channelName);
        out.writeString(channelRemark);
        out.writeInt(robot);
        out.writeInt(top);
        out.writeInt(mute);
    }

    public static final Creator<WKChannel> CREATOR = new Creator<WKChannel>() {
        @Override
        public WKChannel createFromParcel(Parcel in) {
            WKChannel c = new WKChannel(in.readString(), in.readByte());
            c.channelName = in.readString();
            c.channelRemark = in.readString();
            c.robot = in.readInt();
            c.top = in.readInt();
            c.mute = in.readInt();
            return c;
        }

        @Override
        public WKChannel[] newArray(int size) {
            return new WKChannel[size];
        }
    };
}
