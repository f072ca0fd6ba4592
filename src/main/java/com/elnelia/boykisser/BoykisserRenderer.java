package com.elnelia.boykisser;

import net.minecraft.class_10799;
import net.minecraft.class_2960;
import net.minecraft.class_332;

import org.joml.Matrix3x2fStack;

/**
 * Paints one {@link Boykisser} ambient crew member each frame:
 * translate -> rotate -> squash-n-stretch the size-{@link Boykisser#ds} art into a textured quad.
 * UVs span the full 128x128 texture, scaled down to the boy's draw size.
 */
public final class BoykisserRenderer {
    private static final int TEX = 128;
    /**
     * Sized by ART_COUNT, so any boy.art from nextInt(ART_COUNT) indexes validly.
     */
    private static final class_2960[] ARTS = new class_2960[Boykisser.ART_COUNT];

    static {
        for (int i = 0; i < ARTS.length; i++) {
            ARTS[i] = class_2960.method_60655(BoykisserClient.MOD_ID,
                    "textures/gui/boy_" + i + ".png");
        }
    }

    private BoykisserRenderer() {}

    /** Draw one {@link Boykisser} into the GUI draw context at its current pose. */
    public static void render(class_332 ctx, Boykisser boy) {
        int ds = boy.ds;
        // Integer halving: for odd ds=33 the quad spans -16 to 17 around the centre.
        int half = ds / 2;

        Matrix3x2fStack m = ctx.method_51448();
        // Push/pop keeps this boy's transform from leaking into later boys or other GUI drawing.
        m.pushMatrix();
        // Translate, then rotate, then scale: the squash and the rotation both pivot on the art's
        // centre.
        m.translate((float) boy.cx(), (float) boy.cy());
        m.rotate((float) boy.rot());
        m.scale((float) boy.sx(), (float) boy.sy());

        ctx.method_25302(class_10799.field_56883, ARTS[boy.art],
                -half, -half, 0f, 0f, ds, ds, TEX, TEX, TEX, TEX);
        m.popMatrix();
    }
}
