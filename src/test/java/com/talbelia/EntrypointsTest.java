/*
 * Loads the entrypoints object of fabric.mod.json from the class path and creates the main and
 * client entrypoints through public no-argument constructors. It runs their init methods while
 * standard output is captured, then expects the load line exactly twice.
 */
package com.talbelia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import org.junit.jupiter.api.Test;

class EntrypointsTest {

    @Test
    void eachEntrypointInFabricModJsonPrintsTheLoadMessage() throws Exception {
        JsonObject entrypoints = new JsonParser().parse(new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("entrypoints");
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // UTF-8 on both ends keeps the emoji intact. The finally block restores the real stream
        // even if an init throws.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        // getAsString accepts a plain string or a one-element array; Gson throws for any other
        // array length.
        try {
            ((ModInitializer) Class.forName(entrypoints.get("main").getAsString()).getConstructor().newInstance()).onInitialize();
            ((ClientModInitializer) Class.forName(entrypoints.get("client").getAsString()).getConstructor().newInstance()).onInitializeClient();
        } finally {
            System.setOut(out);
        }
        String message = "🧭 Magnetite Compass HUD carregado!" + System.lineSeparator();
        assertEquals(message + message, printed.toString(StandardCharsets.UTF_8));
    }
}
