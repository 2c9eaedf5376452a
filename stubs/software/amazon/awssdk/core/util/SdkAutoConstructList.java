/*
 * Stand-in for the core util package: only the members that the model package uses.
 */
package software.amazon.awssdk.core.util;

import java.util.List;

/**
 * Marks a list that stands for a member that was never set.
 */
public interface SdkAutoConstructList<T> extends List<T> {
}
