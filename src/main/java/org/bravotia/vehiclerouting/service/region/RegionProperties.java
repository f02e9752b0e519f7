package org.bravotia.vehiclerouting.service.region;

import java.util.List;

import io.smallrye.config.ConfigMapping;

@ConfigMapping(prefix = "app.region")
public interface RegionProperties {

    /**
     * @return the ISO 3166-1 alpha-2 codes of the countries the server works in
     */
    List<String> countryCodes();
}
