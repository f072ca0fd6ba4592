package com.elnelia.boykisser;

import com.elnelia.boykisser.mixin.HandledScreenAccessor;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.class_310;
import net.minecraft.class_465;

public class BoykisserClient implements ClientModInitializer {
    public static final String MOD_ID = "boykisser";

    private final Random random = new Random();
    private final List<Boykisser> crew = new ArrayList<>();
    private long lastNanos = 0L;

    @Override
    public void onInitializeClient() {
        // Every time ANY screen finishes initialising, check if it is a container
        // (inventory, chest, furnace, ...). If so, recruit a random crew and start the animation.
        ScreenEvents.AFTER_INIT.register((client, screen, w, h) -> {
            // The cast to HandledScreenAccessor in the render listener relies on this filter.
            if (!(screen instanceof class_465<?>)) return; // not a container GUI

            // One shared crew, so each newly initialised container replaces the previous crew.
            crew.clear();
            int n = 1 + random.nextInt(4); // 1..4 characters
            for (int i = 0; i < n; i++) crew.add(new Boykisser(random));

            // Swap in the themed cursor for this screen.
            BoykisserCursor.apply(client.method_22683().method_4490());

            // Reset here so the first dt does not include the time no container was open.
            lastNanos = System.nanoTime();

            // 'afterRender' runs after the screen has drawn itself, so we paint on top.
            ScreenEvents.afterRender(screen).register((scr, ctx, mouseX, mouseY, tickDelta) -> {
                long now = System.nanoTime();
                double dt = (now - lastNanos) / 1_000_000_000.0;
                lastNanos = now;
                // Caps a stall's effect. After a 2 s hitch a runner at 90 px/s moves at most 9 px.
                if (dt > 0.1) dt = 0.1;

                var acc = (HandledScreenAccessor) scr;
                int px = acc.boykisser$getX();
                int py = acc.boykisser$getY();
                int pw = acc.boykisser$getBackgroundWidth();
                int ph = acc.boykisser$getBackgroundHeight();

                for (Boykisser boy : crew) {
                    // Update before render so the drawn pose belongs to this frame.
                    boy.update(dt, px, py, pw, ph);
                    BoykisserRenderer.render(ctx, boy);
                }
            });

            // Restore the cursor when the screen is removed.
            ScreenEvents.remove(screen).register(scr ->
                    BoykisserCursor.restore(class_310.method_1551()
                            .method_22683().method_4490()));

        });
        System.out.println("[Boykisser] client init done");
    }
}
