/*
 * Database row for one vehicle, holding its name and capacity under the id that PanacheEntity
 * generates.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import javax.persistence.Entity;

import io.quarkus.hibernate.orm.panache.PanacheEntity;

@Entity
public class VehicleEntity extends PanacheEntity {

    public String name;
    public int capacity;
}
