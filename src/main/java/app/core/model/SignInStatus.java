/*
 * Carries sign-in and view-count progress, read by Gson from the annotated JSON keys and passed
 * between Android components as a Parcel. The parcel writes and reads fields in an order of their
 * own that differs from declaration order, so both methods must change together.
 */
package app.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SignInStatus implements Parcelable {

    /**
     * Boxed so that an absent value, null, stays distinct from false, also across a parcel round
     * trip.
     */
    @SerializedName("ischeck")
    public Boolean isCheck;

    @SerializedName("viewcount")
    public int viewCount;

    public int todayViewCount;

    @SerializedName("needviewcount")
    public int needViewCount;

    @SerializedName("ismultiple")
    public boolean isMultiple;

    public boolean isMeetViewCount;

    public String message;

    public String flag;

    @SerializedName("loginday")
    public int loginDay;

    @SerializedName("needlogindays")
    public int needLoginDays;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values are written by position, so this sequence must match the Parcel constructor read
        // for read.
        dest.writeInt(this.todayViewCount);
        // Packs the three-state Boolean into one byte: null as 0, true as 1, false as 2.
        dest.writeByte((byte) (this.isCheck == null ? 0 : this.isCheck ? 1 : 2));
        dest.writeByte((byte) (this.isMultiple ? 1 : 0));
        dest.writeByte((byte) (this.isMeetViewCount ? 1 : 0));
        dest.writeString(message);
        dest.writeString(flag);
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        dest.writeInt(needLoginDays);
    }

    public SignInStatus(Parcel in) {
        this.todayViewCount = in.readInt();
        byte tmpIsCheck = in.readByte();
        // Decodes that byte: 0 gives null, 1 gives true, and any other value, such as 2, gives
        // false.
        this.isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        this.isMultiple = in.readByte() != 0;
        this.isMeetViewCount = in.readByte() != 0;
        this.message = in.readString();
        this.flag = in.readString();
        this.viewCount = in.readInt();
        this.needViewCount = in.readInt();
        this.loginDay = in.readInt();
        this.needLoginDays = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SignInStatus> CREATOR = new Parcelable.Creator<SignInStatus>() {
        @Override
        public SignInStatus createFromParcel(Parcel source) {
            return new SignInStatus(source);
        }

        @Override
        public SignInStatus[] newArray(int size) {
            return new SignInStatus[size];
        }
    };
}
