/*
 * Parcelable record tying a phone number to local video and audio file paths, with a nullable Long
 * id that UserRingModelDao uses as the database key. writeToParcel and the Parcel constructor must
 * handle fields in the same order: a presence byte for id, the id only when that byte is 1, then
 * phone number, video path and audio path. CREATOR rebuilds instances through the Parcel
 * constructor.
 */
package app.dialer.callshow.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserRingModel implements Parcelable {

    /**
     * Android looks up this field by name to unparcel the class; newArray sizes arrays but leaves
     * every slot null.
     */
    public static final Parcelable.Creator<UserRingModel> CREATOR = new Parcelable.Creator<UserRingModel>() {
        @Override
        public UserRingModel createFromParcel(Parcel source) {
            return new UserRingModel(source);
        }

        @Override
        public UserRingModel[] newArray(int size) {
            return new UserRingModel[size];
        }

        // The helpers below do nothing and return fixed values.
        public static String firstConstantText() {
            return "txmdlxq";
        }

        public static String secondConstantText() {
            return "wrlnfp";
        }

        public static boolean alwaysFalse(double d, int i, boolean z, long l) {
            return false;
        }
    };
    /**
     * Null means no row assigned yet; UserRingModelDao.hasKey tests exactly this.
     */
    private Long id;
    private String phoneNumber;

    private String videoLocalPath;
    private String audioLocalPath;
    public UserRingModel() {
    }

    /**
     * UserRingModelDao.readEntity builds rows through this constructor, passing null for NULL
     * columns.
     */
    public UserRingModel(Long id, String phoneNumber, String videoLocalPath, String audioLocalPath) {
        noOp(false, false, "iibocoh");
        this.id = id;
        this.phoneNumber = phoneNumber;
        this.videoLocalPath = videoLocalPath;
        this.audioLocalPath = audioLocalPath;
        noOp(true, true, "ijpo");
    }

    public UserRingModel(Parcel in) {
        noOp(true, true, "ipqbaqvba");
        // Byte 0 marks a null id, so nothing else is read for it; any other byte means a long
        // follows.
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        noOp(false, false, "wnfb");
        this.phoneNumber = in.readString();

        // Strings are read in the order written, so reordering either side swaps the two paths.
        this.videoLocalPath = in.readString();
        this.audioLocalPath = in.readString();
    }

    public String getAudioLocalPath() {
        return this.audioLocalPath;
    }

    public Long getId() {
        return this.id;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getVideoLocalPath() {
        return this.videoLocalPath;
    }

    public void setAudioLocalPath(String audioLocalPath) {
        this.audioLocalPath = audioLocalPath;
        noOp(false, true, "iwsfou");
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        noOp(true, false, "gwx");
    }

    public void setVideoLocalPath(String videoLocalPath) {
        this.videoLocalPath = videoLocalPath;
        noOp(false, true, "udoos");
    }

    // Does nothing.
    public static void noOp(boolean z, boolean z1, String s) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Long cannot be written as null with writeLong, so the flag byte records whether one
        // follows.
        if (this.id == null) {
            noOp(true, true, "hhlbeog");
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        noOp(false, false, "kxcg");
        dest.writeString(this.phoneNumber);
        dest.writeString(this.videoLocalPath);
        dest.writeString(this.audioLocalPath);
    }
}
