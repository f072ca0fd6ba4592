package com.elnelia.boykisser;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

import org.lwjgl.BufferUtils;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWImage;

/**
 * Swaps the game window's mouse cursor for the themed one while a container screen is open.
 * The game has already initialised GLFW. The cursor is made from cursor.png on first use and reused.
 */
public final class BoykisserCursor {
    private static final String ART = "/assets/" + BoykisserClient.MOD_ID + "/textures/gui/cursor.png";

    private static long cursor = 0L;

    private BoykisserCursor() {}

    /** Set the themed cursor on the given GLFW window. */
    public static void apply(long window) {
        if (cursor == 0L) cursor = create();
        GLFW.glfwSetCursor(window, cursor);
    }

    /** Put the default cursor back on the given GLFW window. */
    public static void restore(long window) {
        GLFW.glfwSetCursor(window, 0L);
    }

    private static long create() {
        BufferedImage img;
        try (InputStream in = BoykisserCursor.class.getResourceAsStream(ART)) {
            img = ImageIO.read(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        int w = img.getWidth(), h = img.getHeight();
        // GLFW wants RGBA bytes, rows top to bottom.
        ByteBuffer pixels = BufferUtils.createByteBuffer(w * h * 4);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int argb = img.getRGB(x, y);
                pixels.put((byte) (argb >> 16)).put((byte) (argb >> 8)).put((byte) argb).put((byte) (argb >>> 24));
            }
        }
        pixels.flip();
        // Hotspot at the top-left corner, like an arrow pointer.
        return GLFW.glfwCreateCursor(GLFWImage.create().set(w, h, pixels), 0, 0);
    }
}
