package net.minecraft;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.event.Event;

/**
 * Stand-in for Minecraft's Screen, which draws nothing of its own here, with Fabric API's hooks:
 * AFTER_INIT after init, the screen's afterRender listeners after each frame, its remove listeners
 * when it is closed.
 */
public class class_437 {
    protected int width, height;
    // Fabric API keeps these on each screen and makes them anew at every init.
    public Event<ScreenEvents.AfterRender> afterRender;
    public Event<ScreenEvents.Remove> remove;

    public void init(class_310 client, int width, int height) {
        this.width = width;
        this.height = height;
        afterRender = new Event<>();
        remove = new Event<>();
        init();
        ScreenEvents.AFTER_INIT.fire(l -> l.afterInit(client, this, width, height));
    }

    /** Lays out the screen's parts. */
    protected void init() {}

    public void render(class_332 context, int mouseX, int mouseY, float tickDelta) {
        afterRender.fire(l -> l.afterRender(this, context, mouseX, mouseY, tickDelta));
    }

    public void removed() {
        remove.fire(l -> l.onRemove(this));
    }
}
