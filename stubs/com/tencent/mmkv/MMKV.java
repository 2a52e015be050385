// Working replacement for the MMKV key-value store: its native library cannot load under
// Robolectric, so values are kept in SharedPreferences instead.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

/**
 * The members the app calls. Expiry is not kept: the app only ever passes 0 (never expires).
 */
public class MMKV {
    private static SharedPreferences prefs;
    private static MMKV defaultInstance;

    private MMKV() {
    }

    /**
     * The returned path is only a name here: values go to the SharedPreferences file mmkv_default,
     * not under that directory as with MMKV.
     */
    public static String initialize(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("mmkv_default", Context.MODE_PRIVATE);
        defaultInstance = new MMKV();
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        if (defaultInstance == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return defaultInstance;
    }

    public boolean encode(String key, int value, int expireDurationInSecond) {
        return prefs.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value, int expireDurationInSecond) {
        return prefs.edit().putLong(key, value).commit();
    }

    public boolean encode(String key, boolean value, int expireDurationInSecond) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, String value, int expireDurationInSecond) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean encode(String key, Parcelable value, int expireDurationInSecond) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(value, 0);
            return encode(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP), expireDurationInSecond);
        } finally {
            parcel.recycle();
        }
    }

    public int decodeInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public long decodeLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public String decodeString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        String encoded = prefs.getString(key, null);
        if (encoded == null) {
            return null;
        }
        byte[] bytes = Base64.decode(encoded, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return tClass.cast(parcel.readParcelable(tClass.getClassLoader()));
        } finally {
            parcel.recycle();
        }
    }

    public void removeValueForKey(String key) {
        prefs.edit().remove(key).commit();
    }

    public void clearAll() {
        prefs.edit().clear().commit();
    }
}
