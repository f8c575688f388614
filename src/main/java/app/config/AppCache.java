package app.config;

import java.util.HashMap;

/**
 * Static map shared by the whole process; EMPTY is always null.
 */
public final class AppCache {
    public static HashMap<String, Boolean> cache = new HashMap<>();
    /** The same map under the name that MainActivity reads it by. */
    public static HashMap<String, Boolean> adShownFlags = cache;
    public static final app.config.AppCache EMPTY = null;
}
