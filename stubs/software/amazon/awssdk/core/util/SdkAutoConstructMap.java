/*
 * Stand-in for the core util package: only the members that the model package uses.
 */
package software.amazon.awssdk.core.util;

import java.util.Map;

/**
 * Marks a map that stands for a member that was never set.
 */
public interface SdkAutoConstructMap<K, V> extends Map<K, V> {
}
