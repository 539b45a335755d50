/*
 * Maps cache file names to JSON or ZIP by suffix, each with a ".temp" form for files still being
 * written.
 */
package lottie.cache;

import com.airbnb.lottie.utils.Logger;

public enum FileExtension {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    FileExtension(String extension) {
        this.extension = extension;
    }

    /**
     * Checks values in declared order and falls back to JSON with a warning when no suffix
     * matches.
     */
    public static FileExtension forFile(String filename) {
        for (FileExtension extension : values()) {
            if (filename.endsWith(extension.extension)) {
                return extension;
            }
        }
        Logger.warning("Unable to find correct extension for " + filename);
        return JSON;
    }

    public String tempExtension() {
        return ".temp" + extension;
    }

    @Override
    public String toString() {
        return extension;
    }
}
