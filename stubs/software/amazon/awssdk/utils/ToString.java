/*
 * Stand-in for the core utils package: only the members that the model package uses.
 */
package software.amazon.awssdk.utils;

import java.util.StringJoiner;

/**
 * Builds "Name(Key=value, Key=value)" strings. A null value prints as null.
 */
public final class ToString {
    private final String className;

    private final StringJoiner fields = new StringJoiner(", ");

    private ToString(String className) {
        this.className = className;
    }

    public static ToString builder(String className) {
        return new ToString(className);
    }

    public ToString add(String fieldName, Object field) {
        // The SDK's ToString leaves null fields out; this stub prints them.
        fields.add(fieldName + "=" + field);
        return this;
    }

    public String build() {
        return className + "(" + fields + ")";
    }
}
