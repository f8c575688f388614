package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.LinkedHashMap;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;

/**
 * Short code sequences that the app repeats, each written once: a one-entry event map, a Bundle
 * of two strings, Coil loads, a dp size, a cache key, a SharedPreferences write and an inflate.
 * The String arguments after a checked value name it for the null check.
 */
public final class OutlineHelpers {

    private OutlineHelpers() {
    }

    /**
     * A map holding only key to value.
     */
    public static LinkedHashMap buildEventMap(String key, Object value) {
        // Raw, insertion-ordered map; the value may be null.
        LinkedHashMap map = new LinkedHashMap();
        map.put(key, value);
        return map;
    }

    /**
     * Checks checked, then returns a map holding only key to value.
     */
    public static LinkedHashMap buildEventMap(Object checked, String name, String key, Object value) {
        // Throws with name in the message when checked is null; key and value are not checked.
        Intrinsics.checkNotNullParameter(checked, name);
        return buildEventMap(key, value);
    }

    public static Bundle bundleOf(String key1, String value1, String key2, String value2) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        // Bundle accepts null values, which are stored as null strings.
        bundle.putString(key2, value2);
        return bundle;
    }

    /**
     * The app's Coil ImageLoader, reached through the view's context.
     */
    public static ImageLoader imageLoaderOf(View view, String name) {
        Context context = view.getContext();
        // Throws with name in the message if the view has no context.
        Intrinsics.checkNotNullExpressionValue(context, name);
        return Coil.imageLoader(context);
    }

    /**
     * Targets the request at imageView and hands it to the loader.
     */
    public static void load(ImageRequest.Builder builder, ImageView imageView, ImageLoader loader) {
        // The target is set before build(), so the built request carries it.
        builder.target(imageView);
        loader.enqueue(builder.build());
    }

    /**
     * Like load, with a placeholder and an error drawable.
     */
    public static void enqueueWithPlaceholder(ImageRequest.Builder builder, ImageView imageView, int placeholderRes, int errorRes, ImageLoader loader) {
        // Resource ids; pass valid drawables, since the loader resolves them.
        builder.placeholder(placeholderRes);
        builder.error(errorRes);
        load(builder, imageView, loader);
    }

    /**
     * TypedValue.applyDimension against the system display metrics.
     */
    public static float applyDimension(String name, int unit, float value) {
        Resources system = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(system, name);
        // System metrics, not the app's: 8 dp at density 3 gives 24.0.
        return TypedValue.applyDimension(unit, value, system.getDisplayMetrics());
    }

    /**
     * The simple class name followed by suffix.
     */
    public static String buildKey(Class<?> cls, StringBuilder builder, String suffix) {
        // Appends to the caller's builder, so earlier content stays in front: "key_" plus Foo plus
        // "_v" gives "key_Foo_v".
        builder.append(cls.getSimpleName());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Writes value under key into the preferences file named fileName.
     */
    public static void saveString(Context context, String contextName, String checkedKey, String keyName, String checkedValue, String valueName, String fileName, int mode, String key, String value) {
        // The checked values are separate from the key and value that get written.
        Intrinsics.checkNotNullParameter(context, contextName);
        Intrinsics.checkNotNullParameter(checkedKey, keyName);
        Intrinsics.checkNotNullParameter(checkedValue, valueName);
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, mode).edit();
        editor.putString(key, value);
        // apply() updates memory at once and writes to disk in the background.
        editor.apply();
    }

    public static View inflateChecked(LayoutInflater inflater, String inflaterName, ViewGroup parent, String parentName, int layoutId, ViewGroup root, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(inflater, inflaterName);
        // parent is only checked; inflate gets root.
        Intrinsics.checkNotNullParameter(parent, parentName);
        return inflater.inflate(layoutId, root, attachToRoot);
    }
}
