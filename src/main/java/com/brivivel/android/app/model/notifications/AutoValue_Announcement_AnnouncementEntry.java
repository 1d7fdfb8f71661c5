/*
 * Immutable value holding the single non-null text of an announcement entry, with value-based
 * equality, hashing and string form.
 */
package com.brivivel.android.app.model.notifications;

public final class AutoValue_Announcement_AnnouncementEntry extends Announcement.AnnouncementEntry {

    public final String text;

    public AutoValue_Announcement_AnnouncementEntry(
            String text) {
        // A null text is rejected when the object is built, so equals and hashCode never have to
        // check for null.
        if (text == null) {
            throw new NullPointerException("Null text");
        }
        this.text = text;
    }

    @Override
    public String text() {
        return text;
    }

    @Override
    public String toString() {
        return "AnnouncementEntry{"
                + "text=" + text
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any AnnouncementEntry implementation compares equal if its text() matches, not only this
        // class.
        if (o instanceof Announcement.AnnouncementEntry) {
            Announcement.AnnouncementEntry that = (Announcement.AnnouncementEntry) o;
            return (this.text.equals(that.text()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.text.hashCode();
        return h;
    }

}
