package net.minecraft;

/** Stand-in for Minecraft's MinecraftClient: the running instance, its window and open screen. */
public final class class_310 {
    private static class_310 instance;

    private final class_1041 window = new class_1041();
    private class_437 screen;

    public class_310() { instance = this; }

    public static class_310 method_1551() { return instance; }

    public class_1041 method_22683() { return window; }

    /** Removes the open screen, then initialises the next one (null: none) at the GUI size. */
    public void setScreen(class_437 next) {
        if (screen != null) screen.removed();
        screen = next;
        if (next != null) next.init(this, class_1041.GUI_WIDTH, class_1041.GUI_HEIGHT);
    }

    /** Draws one frame of the open screen into a new draw context and hands that back. */
    public class_332 render() {
        class_332 context = new class_332();
        if (screen != null) screen.render(context, 0, 0, 0f);
        return context;
    }
}
