/*
 * Wraps one SharedPreferences file, opened by name in the constructor, with typed getters and
 * setters. Each getter falls back to a fixed default when its key is missing. Every setter opens
 * its own editor and finishes with apply, so each call is a separate write. Doubles and lists have
 * no native preference type, so they are kept as strings: doubles through String.valueOf, and
 * lists joined with one fixed separator string that the list getters split on again. Subclasses
 * add domain keys on top. The file-delete and bitmap-load helpers work on filesystem paths and
 * never touch the preferences.
 */
package app.cache.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public abstract class PreferenceStore {

    private Context context;

    /**
     * Set by the constructor through openPrefs before any getter or setter can run; a later
     * openPrefs call redirects every following read and write to the newly named file.
     */
    private SharedPreferences prefs;

    public PreferenceStore(Context context, String cacheName) {
        this.context = context;
        openPrefs(cacheName);
    }


    /**
     * Combines private access with the multi-process flag. Calling this again with another name
     * switches the instance to that file, while listeners registered earlier stay attached to the
     * previous SharedPreferences object.
     */
    public void openPrefs(String tinydbname) {
        prefs = context.getSharedPreferences(tinydbname, Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    }


    public void unregisterChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /**
     * 清除所有
     */
    public void clearAll() {
        // Removes every key in the current file, including keys a subclass manages. apply makes
        // the change visible in memory at once and writes it to disk in the background.
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * 删除
     */
    public Boolean deleteFile(String path) {
        // Returns File.delete's result, which is false when the path does not exist or could not
        // be removed; the preferences file is not involved.
        return (new File(path).delete());
    }

    /**
     * 获取所有的键值对
     */
    public Map<String, ?> getAll() {
        return prefs.getAll();
    }

    /**
     * 获取boolean
     */
    public boolean getBoolean(String tag) {
        return prefs.getBoolean(tag, false);
    }

    /**
     * 获取boolean
     */
    public boolean getBooleanDefaultTrue(String tag) {
        return prefs.getBoolean(tag, true);
    }

    /**
     * 获取double
     */
    public double getDouble(String tag) {
        // putDouble stores doubles as text, so a missing key reads as the empty string, fails
        // parsing and yields 0. For example, putDouble(tag, 2.5) stores "2.5", which is read back
        // as 2.5.
        String value = getString(tag);
        double doubleValue;
        try {
            doubleValue = Double.parseDouble(value);
        } catch (NumberFormatException e) {
            doubleValue = 0;
        }

        return doubleValue;
    }

    /**
     * 获取Float
     */
    public float getFloat(String tag) {
        return prefs.getFloat(tag, 0f);
    }

    /**
     * 获取Bitmap
     */
    public Bitmap loadBitmap(String path) {
        // Failures come back as null: decodeFile itself returns null for a file it cannot decode,
        // and any exception thrown here leaves bp null.
        Bitmap bp = null;
        try {
            bp = BitmapFactory.decodeFile(path);
        } catch (Exception e) {
        }
        return bp;
    }

    /**
     * 获取int
     */
    public int getInt(String tag) {
        return prefs.getInt(tag, 0);
    }

    /**
     * 读取字符List<String>。
     */
    public ArrayList<String> getStringList(String key) {
        // A missing key reads as the empty string, which TextUtils.split turns into an empty
        // array, so the result is an empty list. Otherwise each element is one piece between
        // separators, in the order putStringList joined them.
        String marrayList = prefs.getString(key, "");
        String[] marray = TextUtils.split(marrayList, "‚‗‚");
        ArrayList<String> arrayList = new ArrayList<String>(Arrays.asList(marray));
        return arrayList;
    }

    /**
     * 读取字符List<Boolean>.
     */
    public ArrayList<Boolean> getBooleanList(String key) {
        ArrayList<String> arrayList = getStringList(key);
        ArrayList<Boolean> objArrayList = new ArrayList<Boolean>();
        for (String var : arrayList) {
            // Only the exact text "true" maps to true; any other piece maps to false.
            if (var.equals("true")) {
                objArrayList.add(true);
            } else {
                objArrayList.add(false);
            }
        }
        return objArrayList;
    }

    /**
     * 读取字符List<Integer>.
     */
    public ArrayList<Integer> getIntList(String key, Context context) {

        // 所有转换成Sting存储。
        String marrayList = prefs.getString(key, "");
        String[] marray = TextUtils.split(marrayList, "‚‗‚");
        ArrayList<String> arrayList = new ArrayList<String>(Arrays.asList(marray));
        ArrayList<Integer> intArrayList = new ArrayList<Integer>();
        for (int i = 0; i < arrayList.size(); i++) {
            // Parses each piece as a decimal int, so a non-numeric piece throws
            // NumberFormatException out of this method. For example, a stored "3", separator, "7"
            // gives [3, 7].
            int temp = Integer.parseInt(arrayList.get(i));
            intArrayList.add(temp);
        }

        return intArrayList;
    }

    /**
     * 获取Long
     */
    public long getLong(String tag) {
        return prefs.getLong(tag, 0);
    }

    public long getLongOrMax(String tag) {
        // Lets callers tell an unset key apart from a stored 0, because absence yields
        // Long.MAX_VALUE.
        return prefs.getLong(tag, Long.MAX_VALUE);
    }

    /**
     * 获取字符串
     */
    public String getString(String tag) {
        return prefs.getString(tag, "");
    }

    /**
     * 存取boolean值
     */
    public void putBoolean(String tag, boolean bool) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(tag, bool);
        editor.apply();
    }

    /**
     * 存取Double值
     */
    public void putDouble(String tag, double doubleValue) {
        putString(tag, String.valueOf(doubleValue));
    }

    /**
     * 存取float值
     */
    public void putFloat(String tag, float floatValue) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putFloat(tag, floatValue);
        editor.apply();
    }

    /**
     * 存取int值
     */
    public void putInt(String tag, int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(tag, value);
        editor.apply();
    }

    /**
     * 存取字符List<String>
     */
    public void putStringList(String key, ArrayList<String> marray) {
        SharedPreferences.Editor editor = prefs.edit();
        // Joins the elements in list order with the separator. An element that itself contains the
        // separator comes back as several elements when getStringList splits it.
        editor.putString(key, TextUtils.join("‚‗‚", marray.toArray(new String[marray.size()])));
        editor.apply();
    }

    /**
     * 存取字符List<Boolean>
     */
    public void putBooleanList(String key, ArrayList<Boolean> marray) {
        ArrayList<String> arrayList = new ArrayList<String>();
        for (Boolean var : marray) {
            // The comparison unboxes the Boolean, so a null element throws NullPointerException
            // here.
            if (var == true) {
                arrayList.add("true");
            } else {
                arrayList.add("false");
            }
        }
        putStringList(key, arrayList);
    }

    /**
     * 存取字符List<Integer>
     */
    public void putIntList(String key, ArrayList<Integer> marray, Context context) {
        SharedPreferences.Editor editor = prefs.edit();
        // Joins the toString form of each Integer, so [3, 7] is stored as "3", separator, "7", the
        // form getIntList parses back.
        editor.putString(key, TextUtils.join("‚‗‚", marray.toArray(new Integer[marray.size()])));
        editor.apply();
    }

    /**
     * 存取long值
     */
    public void putLong(String tag, long value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(tag, value);
        editor.apply();
    }

    /**
     * 存取字符串值
     */
    public void putString(String tag, String value) {
        // String values end up here, including the JSON text that subclasses build; apply makes
        // the new value visible to getString immediately.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(tag, value);
        editor.apply();
    }

    /**
     * 开启key value监听。
     */
    public void registerChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // The listener attaches to the SharedPreferences object that is current at call time.
        // SharedPreferences holds listeners only weakly, so the caller must keep a strong
        // reference for callbacks to keep arriving.
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    /**
     * 移除按键的存储值。
     */
    public void remove(String key) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.apply();
    }
}
