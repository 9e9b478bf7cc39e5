// Stand-in for Fabric Loader, not the real one.
package net.fabricmc.loader;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.locale.Language;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

/** A Java agent: before the game starts, applies each mod's mixins and calls its entrypoints. */
public class Loader {

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        List<JsonObject> mods = new ArrayList<>();
        // Each fabric.mod.json on the class path counts as a mod, and only its id, mixins and
        // entrypoints are read. Fabric Loader also resolves declared dependencies and refuses to
        // start when they are unmet.
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                mods.add(new JsonParser().parse(reader).getAsJsonObject());
            }
        }

        MixinBootstrap.init();
        for (JsonObject mod : mods) {
            for (String config : strings(mod, "mixins")) Mixins.addConfiguration(config);
        }
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                // Only classes under net/minecraft/ reach Mixin here, whereas Fabric Loader also
                // lets mixins target other mods' classes.
                if (name == null || !name.startsWith("net/minecraft/")) return null;
                try {
                    return StandInMixinService.transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (Throwable e) {
                    e.printStackTrace();
                    throw e;
                }
            }
        });

        for (JsonObject mod : mods) Language.load(mod.get("id").getAsString());
        for (String kind : List.of("main", "client")) {
            for (JsonObject mod : mods) {
                for (String entrypoint : strings(mod.getAsJsonObject("entrypoints"), kind)) {
                    Object instance = Class.forName(entrypoint).getConstructor().newInstance();
                    if (kind.equals("main")) ((ModInitializer) instance).onInitialize();
                    else ((ClientModInitializer) instance).onInitializeClient();
                }
            }
        }
    }

    /** The strings of a JSON array; none when the object or the array is missing. */
    private static List<String> strings(JsonObject object, String key) {
        List<String> values = new ArrayList<>();
        if (object != null && object.has(key)) {
            for (JsonElement value : object.getAsJsonArray(key)) values.add(value.getAsString());
        }
        return values;
    }
}
