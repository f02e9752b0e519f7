/*
 * Identifies a stored distance by the ids of the location it leads from and the one it leads to.
 * Two keys are equal, and hash alike, only when both ids match.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;

/**
 * The ids of the two locations a distance leads from and to.
 */
@Embeddable
public class DistanceKey implements Serializable {

    public long fromId;
    public long toId;

    public DistanceKey() {
    }

    public DistanceKey(long fromId, long toId) {
        this.fromId = fromId;
        this.toId = toId;
    }

    @Override
    public boolean equals(Object o) {
        // Order counts: the key from 1 to 2 is not equal to the key from 2 to 1.
        return o instanceof DistanceKey other && fromId == other.fromId && toId == other.toId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(fromId, toId);
    }
}
