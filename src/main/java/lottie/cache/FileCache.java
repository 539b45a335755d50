/*
 * Copies an input stream into a file in the app's cache directory, naming the file from the cache
 * key with the temporary form of the given extension. The file is returned for the caller to use,
 * and both streams are closed afterwards.
 */
package lottie.cache;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileCache {
    public final Context context;
    public final String cacheKey;

    public FileCache(Context context, String cacheKey) {
        this.context = context.getApplicationContext();
        this.cacheKey = cacheKey;
    }

    public static String buildFileName(String url, FileExtension extension, boolean isTemp) {
        String filename = "lottie_cache_";
        filename += url.replaceAll("\\W+", "");
        filename += isTemp ? extension.tempExtension() : extension.extension;
        return filename;
    }

    public File writeToCache(InputStream input, FileExtension extension) throws IOException {
        String fileName = buildFileName(cacheKey, extension, true);
        File file = new File(context.getCacheDir(), fileName);

        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                int read;

                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }

                output.flush();
            } finally {
                output.close();
            }
        } finally {
            // The input is closed even if writing fails, so callers must not reuse the stream.
            input.close();
        }

        return file;
    }
}
