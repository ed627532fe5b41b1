/*
 * Carries a package download's details (URL, name, callback, extra options, progress and an
 * auto-install switch) between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must write and read the six fields in the same order, and Android rebuilds instances
 * through CREATOR.
 */
package ads.data.detail;

import android.os.Parcel;
import android.os.Parcelable;

// 程序包信息
public class PackageInfo2 implements Parcelable {
    /**
     * Android looks up this exact public static final field named CREATOR to unmarshal the class,
     * so it must keep that name.
     */
    public static final Creator<PackageInfo2> CREATOR = new Creator<PackageInfo2>() {
        @Override
        public PackageInfo2 createFromParcel(Parcel source) {
            return new PackageInfo2(source);
        }

        @Override
        public PackageInfo2[] newArray(int size) {
            // Returns an array of nulls that the framework fills itself.
            return new PackageInfo2[size];
        }

        public static String blankString(String tag, boolean flag, int seed) {
            return "";
        }

        public static long fixedId(boolean flag) {
            return 1628989815636082447L;
        }

        public static int fixedCode(int seed) {
            return -1290939012;
        }

        public static int fixedScale(float f) {
            return 1418502911;
        }
    };
    /**
     * 包下载地址
     */
    public String pkUrl;
    /**
     * App名称
     */
    public String pkName;
    /**
     * 回调
     */
    public String pgCallback;
    /**
     * 额外的参数
     */
    public String jsonOpt;
    /**
     * 进度
     */
    public int progress;

    public int disAutoInstall;

    /**
     * The five-argument form always sets disAutoInstall to 0.
     */
    public PackageInfo2(String url, String pkName, String pgCallback,
                        String jsonOpt, int progress) {
        super();
        stubInt();
        this.pkUrl = url;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        stubInt();
        this.disAutoInstall = 0;
    }

    public PackageInfo2(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress, int disAutoInstall) {
        stubFloat();
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        stubFloat();
        this.progress = progress;
        this.disAutoInstall = disAutoInstall;
    }

    /**
     * Reads four strings and then two ints, in the order writeToParcel writes them; reordering
     * either side shifts values into the wrong fields.
     */
    public PackageInfo2(Parcel in) {
        stubString(0.0276932085440158, "", -1332926991, "");
        this.pkUrl = in.readString();
        this.pkName = in.readString();
        this.pgCallback = in.readString();
        this.jsonOpt = in.readString();
        stubInt();
        this.progress = in.readInt();
        this.disAutoInstall = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order here fixes the read order in the Parcel constructor: pkUrl, pkName,
        // pgCallback, jsonOpt, progress, disAutoInstall.
        dest.writeString(this.pkUrl);
        stubFloat();
        dest.writeString(this.pkName);
        dest.writeString(this.pgCallback);
        dest.writeString(this.jsonOpt);
        dest.writeInt(this.progress);
        stubString(0.9389967629659461, "", -447728058, "");
        dest.writeInt(this.disAutoInstall);
    }

    public static  int stubInt() {
        return 79795373;
    }

    public static float stubFloat() {
        return 0.041131794F;
    }

    public static String stubString(double d, String s, int i, String s1) {
        return "";
    }

}
