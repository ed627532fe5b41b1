/*
 * Holds one contact's id, phone number, display name and photo id. The constructor sets them once,
 * the getters read them, and it is Serializable so it can be passed as a whole.
 */
package app.dialer.callshow.bean;

import java.io.Serializable;

public class ContactInfo implements Serializable {

    private int contactId;
    private String phone;
    private String name;
    private long photoId;

    public ContactInfo(int contactId, String phone, String name, long photoId) {
        this.contactId = contactId;
        this.phone = phone;
        this.name = name;
        this.photoId = photoId;
    }

    public int getContactId() {
        return contactId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public long getPhotoId() {
        return photoId;
    }
}
