package media.source;

import java.util.Arrays;

import player.TrackGroup;

/**
 * An array of {@link TrackGroup}s.
 */
public final class TrackGroupArray {

    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    /**
     * The number of groups in the array.
     */
    public final int length;

    public final TrackGroup[] trackGroups;

    // Lazily initialized hashcode.
    public int cachedHashCode;

    /**
     * The array is kept without copying. Later changes by the caller show through get and equals,
     * and can leave cachedHashCode out of date.
     */
    public TrackGroupArray(TrackGroup... trackGroups) {
        length = trackGroups.length;
        this.trackGroups = trackGroups;
    }

    /**
     * Returns the {@link TrackGroup} at a given index.
     *
     * @param index The index of the {@link TrackGroup}.
     * @return The group at that index.
     */
    public TrackGroup get(int index) {
        return trackGroups[index];
    }

    /**
     * Finds the index of a {@link TrackGroup} in the array.
     *
     * @param group The group to find.
     * @return The index of the group, or -1 if no such group exists.
     */
    public int indexOf(TrackGroup group) {
        for (int i = 0; i < length; i++) {
            // Compares by identity, so a group that is equal but a different instance gives -1.
            if (trackGroups[i] == group) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || TrackGroupArray.class != object.getClass()) {
            return false;
        }
        TrackGroupArray other = (TrackGroupArray) object;
        return length == other.length && Arrays.equals(trackGroups, other.trackGroups);
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed. An array whose hash really is 0 is rehashed on every call.
        if (cachedHashCode == 0) {
            cachedHashCode = Arrays.hashCode(trackGroups);
        }
        return cachedHashCode;
    }

}
