/*
 * Gives the package's responses a common base whose constructors take a builder and ignore it. Its
 * equals and hashCode look at the runtime class alone, so a subclass must override both to compare
 * its members.
 */
package software.amazon.awssdk.services.dynamodb.model;

import java.util.Optional;

import software.amazon.awssdk.core.SdkPojo;

/**
 * Base class of the package's responses. It holds no member of its own, so two responses of the
 * same class are equal here and the subclass compares its members.
 */
public abstract class DynamoDbResponse implements SdkPojo {
    protected DynamoDbResponse(Builder builder) {
    }

    /**
     * Returns the value of the member with the given wire name, or an empty Optional for an
     * unknown name.
     */
    public abstract <T> Optional<T> getValueForField(String fieldName, Class<T> clazz);

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares exact classes, so an instance of one subclass never equals an instance of
        // another.
        return obj != null && getClass() == obj.getClass();
    }

    public interface Builder {
    }

    abstract static class BuilderImpl implements Builder {
        protected BuilderImpl() {
        }

        protected BuilderImpl(DynamoDbResponse response) {
        }
    }
}
