package net.minecraft;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWErrorCallback;

/**
 * Stand-in for Minecraft's Window: one real GLFW window with no client API on the X display,
 * twice the size of its 427x240 GUI. GLFW errors are printed, as the game logs them.
 */
public final class class_1041 {
    public static final int GUI_WIDTH = 427, GUI_HEIGHT = 240;

    private final long handle;

    public class_1041() {
        GLFWErrorCallback.createPrint(System.err).set();
        if (!GLFW.glfwInit()) throw new IllegalStateException("GLFW could not initialise");
        GLFW.glfwDefaultWindowHints();
        GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
        handle = GLFW.glfwCreateWindow(GUI_WIDTH * 2, GUI_HEIGHT * 2, "Minecraft", 0L, 0L);
        if (handle == 0L) throw new IllegalStateException("GLFW window not created");
    }

    /** The GLFW window handle. */
    public long method_4490() { return handle; }
}
