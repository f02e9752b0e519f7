/*
 * Database row for the distance in meters and travel time in milliseconds from one location to
 * another, keyed by both location ids.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;

import io.quarkus.hibernate.orm.panache.PanacheEntityBase;

@Entity
public class DistanceEntity extends PanacheEntityBase {

    @EmbeddedId
    public DistanceKey id;
    public long meters;
    public long millis;
}
