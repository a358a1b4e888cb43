// Stand-in for Realtime Database's DataSnapshot: a JSON value of the backend file (null for a missing node).
package com.google.firebase.database;

import org.json.JSONObject;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
    }

    public DataSnapshot child(String key) {
        return new DataSnapshot(value instanceof JSONObject ? ((JSONObject) value).opt(key) : null);
    }

    /** Numbers come out as Integer for int/Integer, Long for long/Long; anything else as stored. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> type) {
        if (value == null) return null;
        if (type == int.class || type == Integer.class) return (T) Integer.valueOf(((Number) value).intValue());
        if (type == long.class || type == Long.class) return (T) Long.valueOf(((Number) value).longValue());
        return type.cast(value);
    }
}
