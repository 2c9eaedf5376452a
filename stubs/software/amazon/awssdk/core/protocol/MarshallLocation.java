/*
 * Stand-in for the core protocol package: only the members that the model package uses.
 */
package software.amazon.awssdk.core.protocol;

/**
 * Where a member is written on the wire.
 */
public enum MarshallLocation {
    /**
     * Only PAYLOAD here; the SDK's enum also has HEADER, QUERY_PARAM and other locations.
     */
    PAYLOAD
}
