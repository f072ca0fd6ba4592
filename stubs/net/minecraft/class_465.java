package net.minecraft;

import com.elnelia.boykisser.mixin.HandledScreenAccessor;

/**
 * Stand-in for Minecraft's HandledScreen, the container screen: the player inventory's 176x166
 * background, centred by init as the game does. In the game Mixin makes it implement
 * HandledScreenAccessor at load time, from boykisser.mixins.json and its refmap; this stand-in
 * implements it itself, each accessor returning the field that the refmap maps its name to.
 */
public class class_465<T> extends class_437 implements HandledScreenAccessor {
    protected int field_2776;        // x
    protected int field_2800;        // y
    protected int field_2792 = 176;  // backgroundWidth
    protected int field_2779 = 166;  // backgroundHeight

    @Override
    protected void init() {
        field_2776 = (width - field_2792) / 2;
        field_2800 = (height - field_2779) / 2;
    }

    @Override public int boykisser$getX() { return field_2776; }
    @Override public int boykisser$getY() { return field_2800; }
    @Override public int boykisser$getBackgroundWidth() { return field_2792; }
    @Override public int boykisser$getBackgroundHeight() { return field_2779; }
}
