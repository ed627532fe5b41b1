/*
 * Holds a message card's five strings and lets Android pass it between components through a
 * Parcel.
 */
package app.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageCard implements Parcelable {
    public String action;
    public String title;
    public String content;

    public String item0;
    public String item1;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor, because a
        // parcel stores values by position and not by field name.
        dest.writeString(this.action);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.item0);
        dest.writeString(this.item1);
    }

    public MessageCard() {
    }

    public MessageCard(Parcel in) {
        this.action = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.item0 = in.readString();
        this.item1 = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field named CREATOR to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<MessageCard> CREATOR = new Parcelable.Creator<MessageCard>() {
        @Override
        public MessageCard createFromParcel(Parcel source) {
            return new MessageCard(source);
        }

        @Override
        public MessageCard[] newArray(int size) {
            return new MessageCard[size];
        }
    };
}
