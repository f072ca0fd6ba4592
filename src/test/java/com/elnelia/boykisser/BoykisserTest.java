package com.elnelia.boykisser;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Random;

import org.junit.jupiter.api.Test;

/** Boykisser.update's rules, with the constructor's random choices set by the test. */
class BoykisserTest {
    // The ring is 684 px: top 0..176, right ..342, bottom ..518, left ..684.
    private static final int RX = 100, RY = 50, RW = 176, RH = 166;
    // nextDouble's answer that makes scale 1, so ds is 32 and half is 16.
    private static final double DS_32 = 0.2 / 0.55;
    private static final double E = 1e-9;

    /** nextDouble answers scale, phase, pos / 4000, sitFrac (0.5: half the span), behaviour, speed; nextBoolean the direction. */
    private static Boykisser boy(boolean clockwise, double pos, double behavior, double speed) {
        double[] answers = {DS_32, 0, pos / 4000, 0.5, behavior, speed};
        return new Boykisser(new Random() {
            int next;
            @Override public double nextDouble() { return answers[next++]; }
            @Override public boolean nextBoolean() { return clockwise; }
            @Override public int nextInt(int bound) { return 0; }
        });
    }

    private static void assertCentre(double cx, double cy, Boykisser b) {
        assertEquals(cx, b.cx(), E, "cx");
        assertEquals(cy, b.cy(), E, "cy");
    }

    @Test
    void walkersGoRoundTheRingOutsideItsEdges() {
        // WALK at 30 px/s from 160; sin(phase) is -1 after 0.25 s and 1 after 0.75 s: a 2 px hop.
        Boykisser walker = boy(true, 160, 0.0, 0.5);
        walker.update(0.25, RX, RY, RW, RH);
        assertCentre(RX + 167.5, RY - 16 - 2, walker);
        walker.update(0.5, RX, RY, RW, RH);
        assertCentre(RX + RW + 16 + 2, RY + 182.5 - RW, walker);
        assertEquals(Math.PI / 2 + 0.12, walker.rot(), E);

        // RUN at 55 px/s counter-clockwise from 4: after 1/4.2 s (phase 2π, no hop) past 0 onto the left edge.
        Boykisser runner = boy(false, 4, 0.4, 0.0);
        runner.update(1 / 4.2, RX, RY, RW, RH);
        assertCentre(RX - 16, RY + 55 / 4.2 - 4, runner);
    }

    @Test
    void standersStayPutAndSittersParkAboveTheTopEdge() {
        // STAND at 400: the bottom edge, 58 px from the right corner.
        Boykisser stander = boy(true, 400, 0.6, 0);
        stander.update(0.5, RX, RY, RW, RH);
        assertCentre(RX + RW - 58, RY + RH + 16, stander);
        stander.update(2.0, RX, RY, RW, RH);
        assertCentre(RX + RW - 58, RY + RH + 16, stander);

        // SIT with sitFrac 0.5 and ds 32 parks at rx + 88, 0.28 * 32 above the edge at phase 0.
        Boykisser sitter = boy(true, 400, 0.9, 0);
        sitter.update(0, RX, RY, RW, RH);
        assertCentre(RX + 88, RY - 0.28 * 32, sitter);
    }

    @Test
    void degenerateRegionLeavesThePose() {
        Boykisser walker = boy(true, 160, 0.0, 0.5);
        walker.update(0.25, RX, RY, RW, RH);
        walker.update(0.25, RX, RY, 0, 0);
        assertCentre(RX + 167.5, RY - 16 - 2, walker);
    }
}
