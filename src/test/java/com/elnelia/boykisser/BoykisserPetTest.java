package com.elnelia.boykisser;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The pet's job: travel the border clockwise, stop while paused, go on when resumed. */
class BoykisserPetTest {
    private static final int RX = 100, RY = 50, RW = 176, RH = 166;
    private static final double INSET = 14.28, E = 1e-9;

    private static void assertCentre(double cx, double cy, BoykisserPet pet) {
        assertEquals(cx, pet.centerX(), E, "cx");
        assertEquals(cy, pet.centerY(), E, "cy");
    }

    @Test
    void travelsClockwiseInsideEachEdgeAndPauses() {
        BoykisserPet pet = new BoykisserPet();
        // 34 px/s from the top-left corner: 34 along the top, then 204, 400 and 600 along the ring.
        pet.update(1, RX, RY, RW, RH);
        assertCentre(RX + 34, RY + INSET, pet);
        pet.update(5, RX, RY, RW, RH);
        assertCentre(RX + RW - INSET, RY + 28, pet);
        pet.update(196 / 34.0, RX, RY, RW, RH);
        assertCentre(RX + RW - 58, RY + RH - INSET, pet);
        pet.update(200 / 34.0, RX, RY, RW, RH);
        assertCentre(RX + INSET, RY + RH - 82, pet);

        // Paused, he keeps his spot on the ring and his bob, but follows the region when it moves.
        double bob = pet.bobPhase();
        pet.setPaused(true);
        pet.update(1, RX + 20, RY + 10, RW, RH);
        assertCentre(RX + 20 + INSET, RY + 10 + RH - 82, pet);
        assertEquals(bob, pet.bobPhase(), E);

        pet.setPaused(false);
        pet.update(1, RX + 20, RY + 10, RW, RH);
        assertCentre(RX + 20 + INSET, RY + 10 + RH - 116, pet);
        assertEquals(bob + 3.2 * 2 * Math.PI, pet.bobPhase(), E);

        // A degenerate region leaves pose and bob as they were.
        pet.update(1, RX, RY, 0, 0);
        assertCentre(RX + 20 + INSET, RY + 10 + RH - 116, pet);
        assertEquals(bob + 3.2 * 2 * Math.PI, pet.bobPhase(), E);
    }
}
