/*
 * Database row for one location, holding its latitude, longitude and description under the id that
 * PanacheEntity generates.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import javax.persistence.Entity;

import io.quarkus.hibernate.orm.panache.PanacheEntity;

@Entity
public class LocationEntity extends PanacheEntity {

    public double latitude;
    public double longitude;
    public String description;
}
