// Stand-in for AnyPref's store: reads, saves and clears @PrefModel classes in the SharedPreferences file each one names.
package store.prefs.core;

import android.content.Context;
import android.content.SharedPreferences;

import net.nashlegend.anypref.annotations.PrefField;
import net.nashlegend.anypref.annotations.PrefModel;

import java.lang.reflect.Field;

/**
 * Each String field marked @PrefField is stored under its own name; a missing one reads as its
 * strDef.
 */
public class SpStore {
    private static Context context;

    public static void init(Context context) {
        SpStore.context = context.getApplicationContext();
    }

    public static <T> T get(Class<T> type) {
        try {
            T model = type.getDeclaredConstructor().newInstance();
            SharedPreferences prefs = prefsOf(type);
            for (Field field : type.getFields()) {
                PrefField pref = field.getAnnotation(PrefField.class);
                if (pref != null) {
                    field.set(model, prefs.getString(field.getName(), pref.strDef()));
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type + " can't be read", e);
        }
    }

    public static void save(Object model) {
        try {
            SharedPreferences.Editor editor = prefsOf(model.getClass()).edit();
            for (Field field : model.getClass().getFields()) {
                if (field.getAnnotation(PrefField.class) != null) {
                    editor.putString(field.getName(), (String) field.get(model));
                }
            }
            editor.apply();
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(model.getClass() + " can't be saved", e);
        }
    }

    public static void clear(Class<?> type) {
        prefsOf(type).edit().clear().apply();
    }

    /** The file that @PrefModel names, else the class's own name. */
    private static SharedPreferences prefsOf(Class<?> type) {
        PrefModel model = type.getAnnotation(PrefModel.class);
        return context.getSharedPreferences(model != null ? model.value() : type.getName(), Context.MODE_PRIVATE);
    }
}
