/*
 * Helpers for storing and reading Fragment arguments in a Bundle. argumentDelegate and
 * stateDelegate only construct delegate objects, the first carrying a default value.
 * putBundleValue dispatches on the runtime type of a value to the matching typed Bundle setter,
 * and getBundleValue reads an entry back with an unchecked cast, so a value should be read back as
 * the type it was stored with.
 */
package app.ext;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;
import java.util.ArrayList;

public final class FragmentArgs {
    @NotNull
    public static final <T> FragmentArgumentDelegate<T> argumentDelegate(@NotNull Fragment fragment, @Nullable T defaultValue) {
        return new FragmentArgumentDelegate<>(defaultValue);
    }

    /**
     * Bit 0 of defaultsMask marks an omitted default value and replaces it with null before
     * delegating.
     */
    public static FragmentArgumentDelegate argumentDelegate$default(Fragment fragment, Object defaultValue, int defaultsMask, Object ignored) {
        if ((defaultsMask & 1) != 0) {
            defaultValue = null;
        }

        return argumentDelegate(fragment, defaultValue);
    }

    @NotNull
    public static final <T> FragmentArgumentNullableDelegate<T> stateDelegate(@NotNull Fragment fragment) {
        return new FragmentArgumentNullableDelegate<>();
    }

    @Nullable
    public static final <T> T getBundleValue(@NotNull Bundle bundle, @NotNull String key) {
        // The cast is unchecked, so a wrong T surfaces as ClassCastException where the caller uses
        // the result; a missing key gives null.
        return (T) bundle.get(key);
    }

    public static final <T> void putBundleValue(@NotNull Bundle bundle, @NotNull String key, @Nullable T value) {
        // Check order matters: boxed primitives come first and are unboxed through Number, a null
        // value falls into the String branch and is stored as a null string, and String is tested
        // before the broader CharSequence.
        if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Byte) {
            bundle.putByte(key, ((Number)value).byteValue());
        } else if (value instanceof Character) {
            bundle.putChar(key, (Character) value);
        } else if (value instanceof Short) {
            bundle.putShort(key, ((Number)value).shortValue());
        } else if (value instanceof Integer) {
            bundle.putInt(key, ((Number)value).intValue());
        } else if (value instanceof Long) {
            bundle.putLong(key, ((Number)value).longValue());
        } else if (value instanceof Float) {
            bundle.putFloat(key, ((Number)value).floatValue());
        } else if (value instanceof Double) {
            bundle.putDouble(key, ((Number)value).doubleValue());
        } else if (value == null ? true : value instanceof String) {
            bundle.putString(key, (String)value);
        } else if (value instanceof CharSequence) {
            bundle.putCharSequence(key, (CharSequence)value);
        } else if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable)value);
        } else if (value instanceof Bundle) {
            bundle.putBundle(key, (Bundle)value);
        } else if (value instanceof boolean[]) {
            bundle.putBooleanArray(key, (boolean[])value);
        } else if (value instanceof byte[]) {
            bundle.putByteArray(key, (byte[])value);
        } else if (value instanceof char[]) {
            bundle.putCharArray(key, (char[])value);
        } else if (value instanceof short[]) {
            bundle.putShortArray(key, (short[])value);
        } else if (value instanceof int[]) {
            bundle.putIntArray(key, (int[])value);
        } else if (value instanceof long[]) {
            bundle.putLongArray(key, (long[])value);
        } else if (value instanceof float[]) {
            bundle.putFloatArray(key, (float[])value);
        } else if (value instanceof double[]) {
            bundle.putDoubleArray(key, (double[])value);
        } else if (value instanceof ArrayList) {
            // ArrayList and object arrays are rejected here because both are Serializable and
            // would otherwise reach putSerializable below.
            throw new IllegalArgumentException("ArrayList<*> for key '" + key + "' is not supported");
        } else if (value instanceof Object[]) {
            throw new IllegalArgumentException("Array<*> for key '" + key + "' is not supported");
        } else if (value instanceof Serializable) {
            // Only values that matched none of the earlier types arrive here.
            bundle.putSerializable(key, (Serializable)value);
        } else {
            // The value cannot be null here, since null was taken by the String branch, so
            // getClass is reached only for unsupported non-null types.
            throw new IllegalArgumentException("Type " + value.getClass().getName() + " for key '" + key + "' is not supported");
        }
    }
}
