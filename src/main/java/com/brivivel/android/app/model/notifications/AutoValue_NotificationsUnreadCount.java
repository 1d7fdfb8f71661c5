/*
 * Immutable holder for a count of unread notifications, with value-based equality, hashing and
 * string form; the count is not checked, so zero or negative values are kept as given.
 */
package com.brivivel.android.app.model.notifications;

public final class AutoValue_NotificationsUnreadCount extends NotificationsUnreadCount {

    public final int unreadCount;

    public AutoValue_NotificationsUnreadCount(
            int unreadCount) {
        this.unreadCount = unreadCount;
    }

    @Override
    public int unreadCount() {
        return unreadCount;
    }

    @Override
    public String toString() {
        return "NotificationsUnreadCount{"
                + "unreadCount=" + unreadCount
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NotificationsUnreadCount) {
            NotificationsUnreadCount that = (NotificationsUnreadCount) o;
            // Equal to any NotificationsUnreadCount implementation that reports the same count.
            return (this.unreadCount == that.unreadCount());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // The hash is (1 × 1000003) XOR the count; for example, a count of 5 gives 1000003 ^ 5 =
        // 1000006.
        h ^= this.unreadCount;
        return h;
    }

}
