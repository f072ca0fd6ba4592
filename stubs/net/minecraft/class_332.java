package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

/**
 * Stand-in for Minecraft's DrawContext: keeps the GUI matrix stack and, where the game would draw
 * pixels, records each textured quad.
 */
public class class_332 {
    /** One quad: its texture, where its centre lands on screen under the matrix, its size. */
    public record Draw(class_2960 texture, float centerX, float centerY, int width, int height) {}

    public final List<Draw> draws = new ArrayList<>();
    private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);

    public Matrix3x2fStack method_51448() { return matrices; }

    public void method_25302(RenderPipeline pipeline, class_2960 texture, int x, int y, float u, float v,
                             int width, int height, int regionWidth, int regionHeight,
                             int textureWidth, int textureHeight) {
        Vector2f c = matrices.transformPosition(x + width / 2f, y + height / 2f, new Vector2f());
        draws.add(new Draw(texture, c.x, c.y, width, height));
    }
}
