/*
 * Every public call is synchronized on the cache object. Within one instance, a read never sees a
 * write half done, and trimming finishes before the next call starts. put overwrites the key's
 * file in full and then trims by file count and total bytes together. get returns the whole file
 * decoded as UTF-8, or null when the key has no file or reading fails.
 */
package app.billing;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * Small key/value cache on disk: one file per key in the cache directory. When a put goes past
 * the size or count limit, the least recently written files are dropped first.
 */
public final class ACache {

    /** One cache per directory and process, keyed by "<directory path>_<pid>". */
    public static final Map<String, ACache> instanceMap = new HashMap<>();

    private final File cacheDir;
    private final long maxSize;
    private final int maxCount;

    public ACache(File cacheDir, long maxSize, int maxCount) {
        this.cacheDir = cacheDir;
        this.maxSize = maxSize;
        this.maxCount = maxCount;
        cacheDir.mkdirs();
    }

    /** Returns the stored text, or null when nothing is stored under the key. */
    public synchronized String get(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        // The buffer matches the file length at read time. The loop repeats because one read may
        // fill only part of it, and it stops early at end of stream, decoding only the bytes read.
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public synchronized void put(String key, String value) {
        cacheDir.mkdirs();
        File file = fileOf(key);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A failed write removes the partial file and skips trimming.
            file.delete();
            return;
        }
        trim();
    }

    private File fileOf(String key) {
        // Files are named by the key's decimal hashCode, e.g. key "a" becomes file "97".
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    private void trim() {
        File[] files = cacheDir.listFiles();
        if (files == null) {
            return;
        }
        long size = 0;
        for (File f : files) {
            size += f.length();
        }
        if (files.length <= maxCount && size <= maxSize) {
            return;
        }
        // Deletion goes from the oldest modification time forward. Example: with maxCount 2 and
        // three files, only the oldest is deleted if size then fits. The newest file, normally the
        // one just written, is deleted last, and only if the rest still leave size over maxSize.
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        int count = files.length;
        for (File f : files) {
            if (count <= maxCount && size <= maxSize) {
                break;
            }
            size -= f.length();
            f.delete();
            count--;
        }
    }
}
