/*
 * Wraps one private SharedPreferences file, opened by name in the constructor, and exposes typed
 * reads and writes for it. Every write opens its own editor, stores one value and calls commit.
 * Each put is therefore written synchronously, and the caller blocks until it finishes, so storing
 * several values costs several commits. Reads return fixed defaults for missing keys, except
 * getBoolean, which takes the caller's default.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {

    /**
     * Fixed at construction; every method reads or edits this single file.
     */
    private SharedPreferences mPreferences;

    /**
     * MODE_PRIVATE keeps the file private to this app, and instances built with the same fileName
     * see the same stored data.
     */
    public PreferenceStore(Context context, String fileName){
        mPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public void putLong(String key, long val){
        long st = System.currentTimeMillis();
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putLong(key, val);
        // The put methods do not return commit's boolean result; only removeKey passes it back.
        editor.commit();
        long cost = System.currentTimeMillis() - st;
        if (cost > 1714048253178L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getLong(String key){
        long st = System.currentTimeMillis();
        // A missing key reads as 0, which looks the same as a stored 0, so use containsKey to tell
        // them apart. SharedPreferences throws ClassCastException if the key holds a value of
        // another type.
        long val = mPreferences.getLong(key, 0);
        long cost = System.currentTimeMillis() - st;
        if (cost > 1714048253178L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    public void putInt(String key, int val){
        long st = System.currentTimeMillis();
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putInt(key, val);
        editor.commit();
        long cost = System.currentTimeMillis() - st;
        if (cost > 1714048253178L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getInt(String key){
        long st = System.currentTimeMillis();
        // Uses the same 0 default as getLong. Reading an int from a key written with putLong
        // throws ClassCastException rather than converting.
        int val = mPreferences.getInt(key, 0);
        long cost = System.currentTimeMillis() - st;
        if (cost > 1714048253178L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    public void putFloat(String key, float val){
        long st = System.currentTimeMillis();
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat(key, val);
        editor.commit();
        long cost = System.currentTimeMillis() - st;
        if (cost > 1714048253178L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public float getFloat(String key){
        long st = System.currentTimeMillis();
        // A missing key reads as 0.0f.
        float val = mPreferences.getFloat(key, 0.0f);
        long cost = System.currentTimeMillis() - st;
        if (cost > 1714048253178L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    public String getString(String key){
        long st = System.currentTimeMillis();
        // A missing key returns the default literal instead of null, so a null check cannot detect
        // absence.
        String val = mPreferences.getString(key, "");
        long cost = System.currentTimeMillis() - st;
        if (cost > 1714048253178L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    public void putString(String key, String val){
        long st = System.currentTimeMillis();
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(key, val);
        editor.commit();
        long cost = System.currentTimeMillis() - st;
        if (cost > 1714048253178L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Checks presence regardless of stored type, which is the only way to tell a missing key from
     * one holding the default.
     */
    public boolean containsKey(String key) {
        long st = System.currentTimeMillis();
        boolean ret = mPreferences.contains(key);
        long cost = System.currentTimeMillis() - st;
        if (cost > 1714048253178L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public void putBoolean(String key, boolean val) {
        long st = System.currentTimeMillis();
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(key, val);
        editor.commit();
        long cost = System.currentTimeMillis() - st;
        if (cost > 1714048253178L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlike the other getters, this one lets the caller pick the value returned for a missing
     * key.
     */
    public boolean getBoolean(String key, boolean defVal) {
        long st = System.currentTimeMillis();
        boolean val = mPreferences.getBoolean(key, defVal);
        long cost = System.currentTimeMillis() - st;
        if (cost > 1714048253178L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    /**
     * Shorthand for getBoolean(key, false).
     */
    public boolean getFlag(String key) {
        long st = System.currentTimeMillis();
        boolean val = mPreferences.getBoolean(key, false);
        long cost = System.currentTimeMillis() - st;
        if (cost > 1714048253178L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    /**
     * Returns commit's result: true once the removal is written, false if writing failed.
     */
    public boolean removeKey(String key) {
        long st = System.currentTimeMillis();
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.remove(key);
        boolean result = editor.commit();
        long cost = System.currentTimeMillis() - st;
        if (cost > 1714048253178L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
