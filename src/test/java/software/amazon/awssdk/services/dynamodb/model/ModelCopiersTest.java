/*
 * Checks the list and map copiers against one shared contract. Null and the auto-construct
 * sentinel come back as that same sentinel instance. Other input is copied in order with its null
 * entries kept, later changes to the source do not reach the copy, and every result rejects
 * modification. The list contract is written once in a generic helper and run for each copier,
 * paired with the builder supplier of its element type.
 */
package software.amazon.awssdk.services.dynamodb.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import org.junit.Test;
import software.amazon.awssdk.core.util.DefaultSdkAutoConstructList;
import software.amazon.awssdk.core.util.DefaultSdkAutoConstructMap;
import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

public class ModelCopiersTest {
    @Test
    public void listCopiersKeepTheSentinelAndCopyInOrder() {
        // The method references fix T and B for each call, so one helper covers all five element
        // types.
        assertListCopier(SearchResultListCopier::copy, SearchResultListCopier::copyFromBuilder,
                SearchResultListCopier::copyToBuilder, SearchResultItem::builder);
        assertListCopier(VectorIndexListCopier::copy, VectorIndexListCopier::copyFromBuilder,
                VectorIndexListCopier::copyToBuilder, VectorIndex::builder);
        assertListCopier(VectorIndexDescriptionListCopier::copy, VectorIndexDescriptionListCopier::copyFromBuilder,
                VectorIndexDescriptionListCopier::copyToBuilder, VectorIndexDescription::builder);
        assertListCopier(VectorIndexUpdateListCopier::copy, VectorIndexUpdateListCopier::copyFromBuilder,
                VectorIndexUpdateListCopier::copyToBuilder, VectorIndexUpdate::builder);
        assertListCopier(VectorIndexesCopier::copy, VectorIndexesCopier::copyFromBuilder,
                VectorIndexesCopier::copyToBuilder, VectorIndexInfo::builder);
    }

    @Test
    public void capacityMapCopierKeepsTheSentinelAndCopiesInOrder() {
        Map<String, VectorCapacity> sentinel = DefaultSdkAutoConstructMap.getInstance();
        // Uses assertSame rather than assertEquals because an empty map would also be equal; only
        // identity proves the sentinel was passed through.
        assertSame(sentinel, VectorIndexesCapacityMapCopier.copy(null));
        assertSame(sentinel, VectorIndexesCapacityMapCopier.copy(sentinel));
        assertSame(sentinel, VectorIndexesCapacityMapCopier.copyFromBuilder(null));
        // A second getInstance() call still matches, which shows the sentinel is one shared
        // instance.
        assertSame(sentinel, VectorIndexesCapacityMapCopier.copyFromBuilder(DefaultSdkAutoConstructMap.getInstance()));
        assertSame(sentinel, VectorIndexesCapacityMapCopier.copyToBuilder(null));
        assertSame(sentinel, VectorIndexesCapacityMapCopier.copyToBuilder(sentinel));

        VectorCapacity capacity = VectorCapacity.builder().build();
        // LinkedHashMap fixes the key order as b before a, so the key-order check below proves the
        // copy keeps insertion order rather than sorting.
        Map<String, VectorCapacity> source = new LinkedHashMap<>();
        source.put("b", capacity);
        source.put("a", null);
        Map<String, VectorCapacity> copied = VectorIndexesCapacityMapCopier.copy(source);
        // Removing a key from the source after copying must leave both keys in the copy.
        source.remove("b");
        assertEquals(Arrays.asList("b", "a"), new ArrayList<>(copied.keySet()));
        assertSame(capacity, copied.get("b"));
        assertNull(copied.get("a"));
        assertThrows(UnsupportedOperationException.class, () -> copied.put("c", capacity));

        Map<String, VectorCapacity.Builder> builders = VectorIndexesCapacityMapCopier.copyToBuilder(copied);
        // Two calls on the same map must produce different builders for the same key.
        assertNotSame(builders.get("b"), VectorIndexesCapacityMapCopier.copyToBuilder(copied).get("b"));
        assertNull(builders.get("a"));
        Map<String, VectorCapacity> built = VectorIndexesCapacityMapCopier.copyFromBuilder(builders);
        // assertEquals is enough here because any two VectorCapacity instances are equal, even
        // though the built value is a new object and not capacity itself.
        assertEquals(capacity, built.get("b"));
        assertNull(built.get("a"));
        assertThrows(UnsupportedOperationException.class, () -> built.put("c", capacity));
    }

    /**
     * T is the model type and B is its builder type, bound to each other through ToCopyableBuilder
     * and CopyableBuilder so that the three copier functions can be checked together.
     */
    private static <T extends ToCopyableBuilder<B, T>, B extends CopyableBuilder<B, T>> void assertListCopier(
            Function<Collection<T>, List<T>> copy, Function<Collection<B>, List<T>> copyFromBuilder,
            Function<Collection<T>, List<B>> copyToBuilder, Supplier<B> builder) {
        List<Object> sentinel = DefaultSdkAutoConstructList.getInstance();
        assertSame(sentinel, copy.apply(null));
        assertSame(sentinel, copy.apply(DefaultSdkAutoConstructList.getInstance()));
        assertSame(sentinel, copyFromBuilder.apply(null));
        assertSame(sentinel, copyFromBuilder.apply(DefaultSdkAutoConstructList.getInstance()));
        assertSame(sentinel, copyToBuilder.apply(null));
        assertSame(sentinel, copyToBuilder.apply(DefaultSdkAutoConstructList.getInstance()));

        T a = builder.get().build();
        T b = builder.get().build();
        // The order b, null, a is not sorted and includes a null, so the checks below catch
        // reordering or dropped nulls.
        List<T> source = new ArrayList<>(Arrays.asList(b, null, a));
        List<T> copied = copy.apply(source);
        source.clear();
        assertEquals(3, copied.size());
        assertSame(b, copied.get(0));
        assertNull(copied.get(1));
        assertSame(a, copied.get(2));
        assertThrows(UnsupportedOperationException.class, () -> copied.add(a));

        // The same item given twice must still produce two separate builders.
        List<B> builders = copyToBuilder.apply(Arrays.asList(a, a, null));
        assertNotSame(builders.get(0), builders.get(1));
        assertNull(builders.get(2));
        assertThrows(UnsupportedOperationException.class, () -> builders.remove(0));

        List<T> built = copyFromBuilder.apply(builders);
        // From here on only null and identity checks are used, because some element types, such as
        // VectorIndex, inherit Object.equals, and a rebuilt item equals nothing but itself.
        assertNotNull(built.get(0));
        assertNotSame(built.get(0), built.get(1));
        assertNull(built.get(2));
        assertThrows(UnsupportedOperationException.class, () -> built.remove(0));
    }
}
