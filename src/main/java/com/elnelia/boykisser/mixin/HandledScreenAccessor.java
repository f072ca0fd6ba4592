package com.elnelia.boykisser.mixin;

import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes the container screen's top-left + background size. Every {@link class_465} (inventory,
 * chest, furnace — everything) carries these fields; read them to know whose perimeter ring to walk.
 */
@Mixin(class_465.class)
public interface HandledScreenAccessor {
    /**
     * These names must match the class_465 fields. They give the top-left corner and size of the
     * region the crew walks.
     */
    @Accessor("x") int boykisser$getX();
    @Accessor("y") int boykisser$getY();
    @Accessor("backgroundWidth") int boykisser$getBackgroundWidth();
    @Accessor("backgroundHeight") int boykisser$getBackgroundHeight();
}
