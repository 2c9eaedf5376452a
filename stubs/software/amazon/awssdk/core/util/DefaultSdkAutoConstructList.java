/*
 * Stand-in for the core util package: only the members that the model package uses.
 */
package software.amazon.awssdk.core.util;

import java.util.AbstractList;

/**
 * The one shared "never set" list: empty and unmodifiable.
 */
public final class DefaultSdkAutoConstructList<T> extends AbstractList<T> implements SdkAutoConstructList<T> {
    private static final DefaultSdkAutoConstructList<?> INSTANCE = new DefaultSdkAutoConstructList<>();

    private DefaultSdkAutoConstructList() {
    }

    @SuppressWarnings("unchecked")
    public static <T> DefaultSdkAutoConstructList<T> getInstance() {
        return (DefaultSdkAutoConstructList<T>) INSTANCE;
    }

    @Override
    public T get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}
