// Stand-in for a Realtime Database snapshot: the node's value as maps, lists, strings, Longs, Doubles and Booleans.
package com.google.firebase.database;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class DataSnapshot {
    private static final Moshi MOSHI = new Moshi.Builder().addLast(new KotlinJsonAdapterFactory()).build();
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null;
    }

    public Object getValue() {
        return value;
    }

    /** Maps the value onto the type named by the indicator's type argument; null when the node is empty. */
    public <T> T getValue(GenericTypeIndicator<T> typeIndicator) {
        Type superType = typeIndicator.getClass().getGenericSuperclass();
        if (!(superType instanceof ParameterizedType)) {
            throw new DatabaseException("Not a direct subclass of GenericTypeIndicator: " + superType);
        }
        if (value == null) return null;
        Type type = ((ParameterizedType) superType).getActualTypeArguments()[0];
        try {
            // Conversion goes through Moshi here, so Moshi's rules for names and types apply, not
            // Firebase's own class mapper.
            return MOSHI.<T>adapter(type).fromJsonValue(value);
        } catch (RuntimeException e) {
            throw new DatabaseException("Failed to convert value of type " + value.getClass().getName() + " to " + type + ": " + e.getMessage());
        }
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + value + " }";
    }
}
