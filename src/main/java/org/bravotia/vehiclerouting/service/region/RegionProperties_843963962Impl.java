/*
 * Reads the countryCodes list of a RegionProperties mapping from configuration, building the
 * property name on the mapping context's shared string builder.
 */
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

        // The dot is added only after a non-empty prefix: "app.region" becomes "app.region."
        // followed by the strategy-mapped name, while an empty builder yields just that name.
        if (sb.length() != 0) {
            sb.append('.');
        }

        sb.append(context.applyNamingStrategy("countryCodes"));
        this.countryCodes = (List) context.getConfig().getValues(sb.toString(),
                (org.eclipse.microprofile.config.spi.Converter) context.getValueConverter(RegionProperties.class, "countryCodes"),
                (java.util.function.IntFunction) ConfigMappingContext.createCollectionFactory(List.class));

        // Restores the builder to its entry length so the context's prefix is unchanged for the
        // next property read.
        sb.setLength(len);
    }

    public void fillInOptionals(final ConfigMappingContext context) {
        context.getStringBuilder();
    }

    public List countryCodes() {
        return this.countryCodes;
    }
}
