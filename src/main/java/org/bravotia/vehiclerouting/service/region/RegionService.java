/*
 * Gives the region's bounding box and the configured country codes. Both are read afresh on each
 * call, from the Region and from the app.region settings.
 */
package org.bravotia.vehiclerouting.service.region;

import java.util.List;

import javax.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class RegionService {

    private final RegionProperties regionProperties;
    private final Region region;

    public RegionService(RegionProperties regionProperties, Region region) {
        this.regionProperties = regionProperties;
        this.region = region;
    }

    public BoundingBox boundingBox() {
        return region.getBounds();
    }

    public List<String> countryCodes() {
        return regionProperties.countryCodes();
    }
}
