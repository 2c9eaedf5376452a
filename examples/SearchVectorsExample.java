/*
 * Drives SearchVectorsResponse as a caller would and prints what comes back. It covers building
 * with values and with consumers, a never-set list against an explicitly empty one, copying
 * through toBuilder, lookup by wire name, and a round trip through the SdkField descriptors. The
 * later blocks reuse byValue and item from the first block, so the blocks must keep their order.
 */
import java.util.Arrays;
import java.util.Collections;

import software.amazon.awssdk.core.SdkField;
import software.amazon.awssdk.services.dynamodb.model.SearchResultItem;
import software.amazon.awssdk.services.dynamodb.model.SearchVectorsResponse;
import software.amazon.awssdk.services.dynamodb.model.VectorCapacity;

/**
 * Builds, copies, compares and marshals SearchVectorsResponse objects as a caller of the model would.
 */
public class SearchVectorsExample {
    /**
     * Needed because searchResults is called with generic Consumer varargs, which makes the
     * compiler create a generic array at the call site.
     */
    @SuppressWarnings("unchecked")
    public static void main(String[] args) {
        SearchResultItem item = SearchResultItem.builder().build();
        SearchVectorsResponse byValue = SearchVectorsResponse.builder()
                .consumedCapacity(VectorCapacity.builder().build())
                .searchResults(Arrays.asList(item, item)).build();
        // Each empty consumer receives a new builder, and the response is built from it. Every
        // VectorCapacity and every SearchResultItem compares equal to any other, so this response
        // can equal byValue.
        SearchVectorsResponse byForms = SearchVectorsResponse.builder()
                .consumedCapacity(c -> { })
                .searchResults(r -> { }, r -> { }).build();
        System.out.println("built by value:    " + byValue);
        System.out.println("built by consumer: " + byForms);
        System.out.println("consumedCapacity() = " + byForms.consumedCapacity() + ", searchResults() = "
                + byForms.searchResults() + ", hasSearchResults() = " + byForms.hasSearchResults()
                + ", equal to the one built by value: " + byForms.equals(byValue));

        SearchVectorsResponse neverSet = SearchVectorsResponse.builder().build();
        SearchVectorsResponse empty = SearchVectorsResponse.builder().searchResults(Collections.emptyList()).build();
        System.out.println("never set:      " + neverSet + ", hasSearchResults() = " + neverSet.hasSearchResults());
        System.out.println("explicit empty: " + empty + ", hasSearchResults() = " + empty.hasSearchResults());
        System.out.println("never set equals explicit empty: " + neverSet.equals(empty));

        // The cast picks the value overload of consumedCapacity; a bare null would also match the
        // consumer overload and would not compile.
        SearchVectorsResponse changed = byValue.toBuilder().consumedCapacity((VectorCapacity) null).searchResults(item)
                .build();
        SearchVectorsResponse copy = byValue.toBuilder().build();
        System.out.println("changed copy: " + changed);
        System.out.println("original:     " + byValue);
        System.out.println("unchanged copy equals original: " + copy.equals(byValue) + ", same hashCode: "
                + (copy.hashCode() == byValue.hashCode()));

        System.out.println("getValueForField(\"ConsumedCapacity\") = "
                + byValue.getValueForField("ConsumedCapacity", VectorCapacity.class));
        System.out.println("getValueForField(\"SearchResults\") = "
                + byValue.getValueForField("SearchResults", Object.class));
        // An unknown wire name gives an empty Optional rather than an exception.
        System.out.println("getValueForField(\"Unknown\") = " + byValue.getValueForField("Unknown", Object.class));

        SearchVectorsResponse.Builder target = SearchVectorsResponse.builder();
        for (SdkField<?> field : byValue.sdkFields()) {
            Object value = field.getValue(byValue);
            System.out.println("marshalling " + field.memberName() + " = " + value);
            // Each value read from byValue is set on the new builder through the same descriptor,
            // member by member.
            field.set(target, value);
        }
        SearchVectorsResponse marshalled = target.build();
        System.out.println("marshalled: " + marshalled + ", equals original: " + marshalled.equals(byValue));
    }
}
