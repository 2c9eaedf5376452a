/*
 * Stand-in for the core traits package: only the members that the model package uses.
 */
package software.amazon.awssdk.core.traits;

import software.amazon.awssdk.core.protocol.MarshallLocation;

/**
 * Where a member is written and under which wire name.
 */
public final class LocationTrait implements Trait {
    /**
     * These fields have no getters in this stub, unlike the SDK class, which exposes location()
     * and locationName().
     */
    private final MarshallLocation location;

    private final String locationName;

    private LocationTrait(Builder builder) {
        this.location = builder.location;
        this.locationName = builder.locationName;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private MarshallLocation location;

        private String locationName;

        private Builder() {
        }

        public Builder location(MarshallLocation location) {
            this.location = location;
            return this;
        }

        public Builder locationName(String locationName) {
            this.locationName = locationName;
            return this;
        }

        public LocationTrait build() {
            return new LocationTrait(this);
        }
    }
}
