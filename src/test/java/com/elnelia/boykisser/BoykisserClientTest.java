package com.elnelia.boykisser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elnelia.boykisser.mixin.HandledScreenAccessor;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import launch.Launcher;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_465;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWErrorCallback;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.refmap.ReferenceMapper;

/** The crew's and the cursor's jobs, started from fabric.mod.json and joined to the stand-ins as the game joins them. */
class BoykisserClientTest {
    // The inventory's 176x166 background, centred in the 427x240 GUI.
    private static final int X = 125, Y = 37, W = 176, H = 166;

    /**
     * Filled by the callback set in start; only the cursor test clears and reads it.
     */
    private static final List<String> glfwErrors = new ArrayList<>();
    private static class_310 client;

    @BeforeAll
    static void start() throws Exception {
        // This must come first: the window it creates runs glfwInit and sets a printing error
        // callback, which the next line then replaces.
        client = new class_310();
        GLFW.glfwSetErrorCallback((code, text) -> glfwErrors.add(GLFWErrorCallback.getDescription(text)));
        Launcher.initClients();
    }

    @Test
    void containerGetsACrewOnItsBorder() throws InterruptedException {
        client.setScreen(new class_465<>());
        // Ten frames 20 ms apart let the crew move, so the border check holds over time and not
        // only on the first frame.
        for (int frame = 0; frame < 10; frame++) {
            Thread.sleep(20);
            List<class_332.Draw> draws = client.render().draws;
            assertTrue(draws.size() >= 1 && draws.size() <= 4, "crew of " + draws.size());
            for (class_332.Draw d : draws) {
                assertTrue(d.texture().toString().matches("boykisser:textures/gui/boy_[0-5]\\.png"), d.toString());
                assertTrue(d.width() == d.height() && d.width() >= 26 && d.width() <= 43, d.toString());
                // inside is the distance from the centre to the nearest edge and is negative past
                // that edge; outside is the straight-line distance from the rectangle. For
                // example, a 32 px sprite centred at (109, 100) gives inside -16 and outside 16,
                // which is within 16 + 4.
                double inside = Math.min(Math.min(d.centerX() - X, X + W - d.centerX()),
                        Math.min(d.centerY() - Y, Y + H - d.centerY()));
                double outside = Math.hypot(Math.max(0, Math.max(X - d.centerX(), d.centerX() - X - W)),
                        Math.max(0, Math.max(Y - d.centerY(), d.centerY() - Y - H)));
                // On the border, or outside it by at most half the art and a hop.
                assertTrue(inside <= 1 && outside <= d.width() / 2.0 + 4, d.toString());
            }
        }
    }

    @Test
    void otherScreensGetNoCrew() {
        client.setScreen(new class_437());
        assertEquals(List.of(), client.render().draws);
    }

    @Test
    void eachContainerReplacesTheCrew() {
        // The crew count must stay between 1 and 4 instead of growing with the number of
        // containers opened.
        for (int i = 0; i < 8; i++) client.setScreen(new class_465<>());
        int drawn = client.render().draws.size();
        assertTrue(drawn >= 1 && drawn <= 4, "crew of " + drawn);
    }

    @Test
    void cursorIsAppliedAndRestoredWithoutGlfwErrors() {
        glfwErrors.clear();
        client.setScreen(new class_465<>());
        // null removes the container, firing its remove listeners, and initialises no new screen.
        client.setScreen(null);
        assertEquals(List.of(), glfwErrors);
    }

    @Test
    void artAndRefmapTargetsExist() throws Exception {
        for (int i = 0; i < Boykisser.ART_COUNT; i++) {
            assertNotNull(getClass().getResource("/assets/boykisser/textures/gui/boy_" + i + ".png"), "boy_" + i);
        }
        ReferenceMapper refmap = ReferenceMapper.read(new InputStreamReader(
                getClass().getResourceAsStream("/boykisser-refmap.json"), StandardCharsets.UTF_8), "refmap");
        for (Method accessor : HandledScreenAccessor.class.getDeclaredMethods()) {
            // Mixin finds each field in the game's class_465 under the name the refmap gives.
            String field = refmap.remap(HandledScreenAccessor.class.getName().replace('.', '/'),
                    accessor.getAnnotation(Accessor.class).value());
            assertEquals(int.class, class_465.class.getDeclaredField(field.split(":")[0]).getType(), field);
        }
    }
}
