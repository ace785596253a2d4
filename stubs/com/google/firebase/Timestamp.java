/* Stand-in for Firebase's Timestamp: a point in time (milliseconds here), ordered. */
package com.google.firebase;

import java.util.Date;

/**
 * Unlike Firebase, which rejects years outside 1 to 9999, this accepts any Date.
 */
public final class Timestamp implements Comparable<Timestamp> {
    private final long millis;

    public Timestamp(Date date) {
        this.millis = date.getTime();
    }

    public Date toDate() {
        return new Date(millis);
    }

    @Override
    public int compareTo(Timestamp other) {
        return Long.compare(millis, other.millis);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Timestamp && ((Timestamp) other).millis == millis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(millis);
    }
}
