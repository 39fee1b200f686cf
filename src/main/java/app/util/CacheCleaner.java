/*
 * Clears and measures the app's cache directories: the internal cache directory always, and the
 * external one only when external storage is mounted. clearAll walks each tree and deletes files.
 * getCacheSize sums file lengths recursively, and formatSize scales the total by 1024 per unit
 * step and rounds it to two decimals.
 */
package app.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public final class CacheCleaner {

    /**
     * 删除本应用内部缓存目录及外部缓存目录中的文件
     */
    public static void clearAll(Context context) {
        deleteRecursively(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteRecursively(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes files only; directories are descended into but not removed, so the tree of folders
     * remains. Returns the result of delete for a file, and false for a directory or null.
     */
    private static boolean deleteRecursively(File file) {
        if (file != null) {
            if (file.isDirectory()) {
                String[] children = file.list();
                // list() gives null when the directory cannot be read, and that branch is then
                // skipped.
                if (children == null) {
                    return false;
                }
                for (String child : children) {
                    deleteRecursively(new File(file, child));
                }
            } else {
                return file.delete();
            }
        }
        return false;
    }

    /**
     * Sums the lengths of all files below f. A null f throws at listFiles, and the catch absorbs
     * that, giving 0.
     */
    private static long sizeOf(File f) {
        long total = 0L;
        try {
            File[] files = f.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        total += sizeOf(file);
                    } else {
                        total += file.length();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return total;
    }

    /**
     * Returns the number without a unit suffix, and the empty string for sizes under 1024 bytes.
     * For example, 1536 bytes gives 1.5 KB, returned as "1.50", and 3145728 bytes gives "3.00" in
     * MB.
     */
    public static String formatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "" ;
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Double.toString yields the shortest decimal form, so the rounding works on that text
            // rather than on the exact binary value.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "";
        }

        double teraByte = gigaByte / 1024;
        if (teraByte < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "";
        }

        BigDecimal result4 = new BigDecimal(teraByte);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "";
    }

    public static String getCacheSize(Context context) {
        long cacheSize = sizeOf(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += sizeOf(context.getExternalCacheDir());
        }
        return formatSize(cacheSize);
    }
}
