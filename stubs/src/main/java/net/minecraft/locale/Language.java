// Stand-in for Minecraft, not the real game.
package net.minecraft.locale;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;

import net.minecraft.network.chat.Component;

/** The en_us strings: Minecraft's own, and each loaded mod's. */
public class Language {
    private static final Map<String, String> STRINGS = new HashMap<>();

    static {
        load("minecraft");
    }

    /** Adds assets/&lt;namespace&gt;/lang/en_us.json from the class path, when there is one. */
    @SuppressWarnings("unchecked")
    public static void load(String namespace) {
        InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + namespace + "/lang/en_us.json");
        if (in == null) return;
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            STRINGS.putAll(new Gson().fromJson(reader, Map.class));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** An unknown key gives the key itself. */
    public static String translate(String key, Object... args) {
        Object[] values = Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray();
        return String.format(STRINGS.getOrDefault(key, key), values);
    }
}
