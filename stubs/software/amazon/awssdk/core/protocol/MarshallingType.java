/*
 * Stand-in for the core protocol package: only the members that the model package uses.
 */
package software.amazon.awssdk.core.protocol;

/**
 * How a member's value is marshalled: as a nested object or as a list.
 */
public enum MarshallingType {
    /**
     * Only two values here; the SDK's MarshallingType also has STRING, MAP and more.
     */
    SDK_POJO,
    LIST
}
