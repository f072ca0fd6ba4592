package com.elnelia.boykisser;

/**
 * A single boyfriend travelling the inventory border. One instance, one position, one
 * direction of travel; {@link #setPaused} stops and resumes him.
 *
 * Perimeter order matches {@link Boykisser#update}'s ring math: clockwise across the top of the GUI
 * first, then right, bottom, left. cx/cy is offset perpendicular to the edge, toward the inside.
 */
public final class BoykisserPet {
    public static final int SIZE = 34;

    private static final double SPEED = 34.0;       // px/s along the ring while moving
    private static final double BOB_HZ = 3.2;       // swim-wiggle frequency

    private double pos = 0;        // perimeter arc length
    private double bobPhase = 0;   // only advances while not paused
    private boolean paused = false;

    private double cx, cy;
    private double angleDeg;

    public void update(double dt, int rx, int ry, int rw, int rh) {
        double perim = 2.0 * (rw + rh);
        // With a degenerate region, position and phase do not advance, and the last pose stays.
        if (perim <= 1) return;
        if (!paused) {
            // SPEED is positive, so this stays in [0, perim) unless the region shrinks. The double
            // modulo below re-wraps for that case.
            pos = (pos + SPEED * dt) % perim;
            bobPhase += BOB_HZ * 2.0 * Math.PI * dt;
        }

        double p = ((pos % perim) + perim) % perim;
        double ex, ey, angle;
        if (p < rw) {                       // top edge
            ex = rx + p;              ey = ry;                    angle = 180;
        } else if (p < rw + rh) {           // right edge
            ex = rx + rw;             ey = ry + (p - rw);       angle = 270;
        } else if (p < 2 * rw + rh) {       // bottom edge
            ex = rx + rw - (p - rw - rh); ey = ry + rh;         angle = 0;
        } else {                            // left edge
            ex = rx;                  ey = ry + rh - (p - 2 * rw - rh); angle = 90;
        }

        // Perpendicular offset pulls the art inside the region.
        double a = Math.toRadians(angle);
        // (fx, fy) points outward. For the top edge (180°) it is (0, -1), so cy = ey + 14.28,
        // which is inside.
        double fx = -Math.sin(a), fy = Math.cos(a);
        double inset = 14.28; // px from the edge line
        cx = ex - fx * inset;
        cy = ey - fy * inset;
        angleDeg = angle;
    }

    public double centerX() { return cx; }
    public double centerY() { return cy; }
    public double baseAngleDeg() { return angleDeg; }
    public double bobPhase() { return bobPhase; }
    /**
     * Pausing freezes pos and bobPhase only. The pose is still recomputed, so he follows the
     * region if it moves.
     */
    public void setPaused(boolean p) { paused = p; }
    public boolean isPaused() { return paused; }
}
