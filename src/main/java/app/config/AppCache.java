package app.config;

import java.util.HashMap;

/**
 * Static map shared by the whole process; EMPTY is always null.
 */
public final class AppCache {
    public static HashMap<String, Boolean> cache = new HashMap<>();
    public static final app.config.AppCache EMPTY = null;
}
