/*
 * Stand-in for the core util package: only the members that the model package uses.
 */
package software.amazon.awssdk.core.util;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * The one shared "never set" map: empty and unmodifiable.
 */
public final class DefaultSdkAutoConstructMap<K, V> extends AbstractMap<K, V> implements SdkAutoConstructMap<K, V> {
    private static final DefaultSdkAutoConstructMap<?, ?> INSTANCE = new DefaultSdkAutoConstructMap<>();

    private DefaultSdkAutoConstructMap() {
    }

    @SuppressWarnings("unchecked")
    public static <K, V> DefaultSdkAutoConstructMap<K, V> getInstance() {
        return (DefaultSdkAutoConstructMap<K, V>) INSTANCE;
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return Collections.emptySet();
    }
}
