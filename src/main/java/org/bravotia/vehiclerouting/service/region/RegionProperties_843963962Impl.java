package org.bravotia.vehiclerouting.service.region;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.List;

public class RegionProperties_843963962Impl implements ConfigMappingObject, RegionProperties {
    private List countryCodes;

    public RegionProperties_843963962Impl() {
    }

    public RegionProperties_843963962Impl(final ConfigMappingContext context) {
        StringBuilder sb = context.getStringBuilder();
        int len = sb.length();

        if (sb.length() != 0) {
            sb.append('.');
        }

        sb.append(context.applyNamingStrategy("countryCodes"));
        this.countryCodes = context.getConfig().getValues(sb.toString(),
                context.getValueConverter(RegionProperties.class, "countryCodes"),
                ConfigMappingContext.createCollectionFactory(List.class));

        sb.setLength(len);
    }

    public void fillInOptionals(final ConfigMappingContext context) {
        context.getStringBuilder();
    }

    public List countryCodes() {
        return this.countryCodes;
    }
}
