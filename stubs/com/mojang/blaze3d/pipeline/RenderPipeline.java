package com.mojang.blaze3d.pipeline;

/** Stand-in for Blaze3D's RenderPipeline: only handed on to the draw context, never run. */
public final class RenderPipeline {
}
