/*
 * Tests SearchVectorsResponse through its public surface. It covers building by value and by
 * consumer, and the isolation of built responses from their builders and sources. It also covers
 * equality and toString that tell a never-set result list from an empty one, lookup by wire name,
 * a round trip through the SdkField descriptors, and the bean-style builder accessors. The shared
 * items are distinct objects that still compare equal, so identity checks carry the meaning where
 * equality cannot.
 */
package software.amazon.awssdk.services.dynamodb.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.junit.Test;
import software.amazon.awssdk.core.SdkField;

public class SearchVectorsResponseTest {
    private final VectorCapacity capacity = VectorCapacity.builder().build();

    /**
     * first and second are equal under SearchResultItem.equals, so the tests tell them apart with
     * assertSame.
     */
    private final SearchResultItem first = SearchResultItem.builder().build();

    private final SearchResultItem second = SearchResultItem.builder().build();

    private SearchVectorsResponse full() {
        return SearchVectorsResponse.builder().consumedCapacity(capacity).searchResults(first, second).build();
    }

    @Test
    public void buildsInEachFormAndReadsMembersBack() {
        List<SearchResultItem> source = new ArrayList<>(Arrays.asList(first, second));
        SearchVectorsResponse byValue = SearchVectorsResponse.builder().consumedCapacity(capacity)
                .searchResults(source).build();
        // Clearing the caller's list after build must not empty the response's list.
        source.clear();
        assertSame(capacity, byValue.consumedCapacity());
        assertSame(first, byValue.searchResults().get(0));
        assertSame(second, byValue.searchResults().get(1));
        assertTrue(byValue.hasSearchResults());

        // The consumer overload of searchResults takes generic varargs, which the compiler flags
        // as unchecked.
        @SuppressWarnings("unchecked")
        SearchVectorsResponse byConsumer = SearchVectorsResponse.builder().consumedCapacity(c -> { })
                .searchResults(r -> { }, r -> { }).build();
        // Uses assertEquals rather than assertSame, since the consumer form builds its own
        // VectorCapacity, which only compares equal to capacity.
        assertEquals(capacity, byConsumer.consumedCapacity());
        assertEquals(2, byConsumer.searchResults().size());
        assertNotSame(byConsumer.searchResults().get(0), byConsumer.searchResults().get(1));
    }

    @Test
    public void toBuilderAndLaterBuilderChangesLeaveBuiltResponseUnchanged() {
        SearchVectorsResponse original = full();
        SearchVectorsResponse.Builder copy = original.toBuilder();
        // The cast chooses the value overload over the consumer overload for a null argument.
        SearchVectorsResponse changed = copy.consumedCapacity((VectorCapacity) null).searchResults(second).build();
        // A fresh full() serves as the reference, because original itself must be unchanged by
        // editing its copy.
        assertEquals(full(), original);
        assertNull(changed.consumedCapacity());
        assertEquals(Collections.singletonList(second), changed.searchResults());

        SearchVectorsResponse.Builder builder = SearchVectorsResponse.builder().searchResults(first);
        SearchVectorsResponse built = builder.build();
        // Edits made after build() must not reach the response built earlier.
        builder.searchResults(first, second).consumedCapacity(capacity);
        assertEquals(1, built.searchResults().size());
        assertNull(built.consumedCapacity());
    }

    @Test
    public void equalsHashCodeAndToStringTellNeverSetFromEmpty() {
        assertEquals(full(), full());
        assertEquals(full().hashCode(), full().hashCode());
        assertEquals(full(), full().toBuilder().build());
        // Clearing one member must make the responses unequal, even though the list is unchanged.
        assertNotEquals(full(), full().toBuilder().consumedCapacity((VectorCapacity) null).build());

        SearchVectorsResponse neverSet = SearchVectorsResponse.builder().build();
        SearchVectorsResponse empty = SearchVectorsResponse.builder().searchResults(Collections.emptyList()).build();
        assertFalse(neverSet.hasSearchResults());
        assertTrue(empty.hasSearchResults());
        // Both lists compare equal as empty lists, yet the test expects the two responses to
        // differ, so list contents alone cannot decide equality.
        assertEquals(neverSet.searchResults(), empty.searchResults());
        assertNotEquals(neverSet, empty);
        // A never-set list prints as null, while an explicitly empty one prints as [].
        assertEquals("SearchVectorsResponse(ConsumedCapacity=null, SearchResults=null)", neverSet.toString());
        assertEquals("SearchVectorsResponse(ConsumedCapacity=null, SearchResults=[])", empty.toString());
    }

    @Test
    public void looksMembersUpByWireName() {
        SearchVectorsResponse response = full();
        assertEquals(Optional.of(capacity), response.getValueForField("ConsumedCapacity", VectorCapacity.class));
        assertEquals(Optional.of(response.searchResults()), response.getValueForField("SearchResults", List.class));
        assertEquals(Optional.empty(), response.getValueForField("Unknown", Object.class));
        // A wrong target class is expected to fail with ClassCastException rather than give an
        // empty Optional.
        assertThrows(ClassCastException.class, () -> response.getValueForField("ConsumedCapacity", String.class));
        for (String name : Arrays.asList("ConsumedCapacity", "SearchResults")) {
            assertEquals(name, response.sdkFieldNameToField().get(name).memberName());
            // The response and a new builder are expected to return the very same descriptor
            // object for each name.
            assertSame(response.sdkFieldNameToField().get(name),
                    SearchVectorsResponse.builder().sdkFieldNameToField().get(name));
        }
    }

    @Test
    public void marshallingThroughDescriptorsGivesEqualResponse() {
        // Runs for a full response and for an empty one, so unset members must also survive the
        // round trip.
        for (SearchVectorsResponse source : Arrays.asList(full(), SearchVectorsResponse.builder().build())) {
            SearchVectorsResponse.Builder target = SearchVectorsResponse.builder();
            for (SdkField<?> field : source.sdkFields()) {
                field.set(target, field.getValue(source));
            }
            assertEquals(source, target.build());
        }
    }

    @Test
    public void beanStyleAccessorsTakeAndGiveBuilders() {
        assertSame(SearchVectorsResponse.BuilderImpl.class, SearchVectorsResponse.serializableBuilderClass());
        SearchVectorsResponse.BuilderImpl builder = (SearchVectorsResponse.BuilderImpl) SearchVectorsResponse.builder();
        assertNull(builder.getSearchResults());
        assertNull(builder.getConsumedCapacity());

        // The list mixes a builder with a null to check that null entries survive building.
        builder.setSearchResults(Arrays.asList((SearchResultItem.BuilderImpl) SearchResultItem.builder(), null));
        builder.setConsumedCapacity((VectorCapacity.BuilderImpl) VectorCapacity.builder());
        assertTrue(builder.build().hasSearchResults());
        // The built item equals first only because every SearchResultItem equals every other.
        assertEquals(Arrays.asList(first, null), builder.build().searchResults());
        assertEquals(capacity, builder.build().consumedCapacity());
        // Each getSearchResults() call is expected to make new builders, so two calls never return
        // the same element.
        assertNotSame(builder.getSearchResults().get(0), builder.getSearchResults().get(0));
        assertNull(builder.getSearchResults().get(1));
        assertEquals(capacity, builder.getConsumedCapacity().build());

        // Setting a null builder clears the capacity on the next build.
        builder.setConsumedCapacity(null);
        assertNull(builder.build().consumedCapacity());
    }
}
