package com.elnelia.boykisser;

import java.util.Random;

/**
 * One autonomous boyfriend inside a container screen. Picks a behaviour: walking/running the
 * perimeter ring, standing in place on the ring, or sitting on top of the frame's upper edge.
 * {@link #update} advances his state; BoykisserRenderer draws him.
 *
 * Usage:
 *   Boykisser b = new Boykisser(new Random());
 *   b.update(dt, px, py, pw, ph);             // each frame
 *   BoykisserRenderer.render(graphics, b);    // each frame
 */
public final class Boykisser {
    public static final int ART_COUNT = 6;

    private static final int BASE_SIZE = 32;          // texture-space px, scaled by `scale`
    private static final double TAU = Math.PI * 2;

    public enum Behavior { WALK, RUN, STAND, SIT }

    // identity
    public final int art;
    private final double scale;
    public final int ds;          // BASE_SIZE * scale, rounded
    public final Behavior behavior;

    // formation
    private final int dir;            // +1 clockwise, -1 counter-clockwise around the frame perimeter
    private final double speed;       // px/s for walk+run, 0 otherwise
    private final double animHz;      // animation cycle frequency
    private final double wiggleAmt;   // rotation wiggle amplitude in radians
    private double pos;               // current perimeter arc position
    private double sitFrac;           // where along the top edge this boy parks when SIT
    private double phase;
    private double cx, cy;            // current draw centre (screen-local)
    private double sx = 1, sy = 1;    // squash-n-stretch factors
    private double rot;               // rotation in radians

    public Boykisser(Random r) {
        this.art = r.nextInt(ART_COUNT);
        // Scale falls in [0.80, 1.35), so ds ranges from round(25.6) = 26 to round(43.2) = 43 px.
        this.scale = 0.80 + r.nextDouble() * 0.55;
        this.ds = (int) Math.round(BASE_SIZE * scale);
        this.dir = r.nextBoolean() ? 1 : -1;
        this.phase = r.nextDouble() * TAU;
        // Any start value works because update wraps pos modulo the current perimeter. STAND boys
        // keep this random spot for good.
        this.pos = r.nextDouble() * 4000;
        // Keeps the parking spot between 12% and 88% of the free span, away from both corners.
        this.sitFrac = 0.12 + r.nextDouble() * 0.76;

        // Pick a behaviour, weighted toward movement.
        double w = r.nextDouble();
        Behavior b;
        // The weights are WALK 34%, RUN 21%, STAND 23% and SIT 22%.
        if (w < 0.34) b = Behavior.WALK;
        else if (w < 0.55) b = Behavior.RUN;
        else if (w < 0.78) b = Behavior.STAND;
        else b = Behavior.SIT;
        this.behavior = b;

        // The three fields are final, so every branch must assign all of them.
        switch (b) {
            case WALK -> { this.speed = 22 + r.nextDouble() * 16; this.animHz = 3.0; this.wiggleAmt = 0.12; }
            case RUN  -> { this.speed = 55 + r.nextDouble() * 35; this.animHz = 4.2; this.wiggleAmt = 0.18; }
            default   -> { this.speed = 0; this.animHz = 1.4; this.wiggleAmt = 0.0; } // STAND / SIT bob in place
        }
    }

    /**
     * Advance one frame.
     *
     * @param dt dt in seconds
     * @param rx region x (screen-local)
     * @param ry region y
     * @param rw region width
     * @param rh region height
     */
    public void update(double dt, int rx, int ry, int rw, int rh) {
        // Phase grows without bound, and sin takes care of the wrap. At animHz 3.0 it advances 6π
        // per second, which is three cycles.
        phase += animHz * TAU * dt;

        double half = ds * 0.5;

        // SIT: park in place on top of the frame's upper edge, slight bob.
        if (behavior == Behavior.SIT) {
            // The max(1, ...) keeps the span positive when the region is narrower than the art.
            // For rw=176, ds=32 and sitFrac=0.5 the centre is rx + 16 + 72 = rx + 88.
            this.cx = rx + ds * 0.5 + sitFrac * Math.max(1, rw - ds);
            // Raises the centre 0.28·ds above the edge, so the lower part of the art overlaps the
            // frame. The bob is ±1.5 px.
            this.cy = ry - ds * 0.28 + Math.sin(phase * 0.8) * 1.5;
            this.rot = Math.sin(phase) * 0.17;   // ≈10° gentle hang wiggle
            this.sx = 1; this.sy = 1;
            return;
        }

        // Ring perimeter params.
        double perim = 2.0 * (rw + rh);
        // A degenerate region leaves the previous pose untouched. SIT returns earlier, so it never
        // reaches this check.
        if (perim <= 1) return;

        // STAND uses speed=0 to mean "stay put". WALK/RUN advance around the ring.
        if (speed != 0) pos += dir * speed * dt;
        // Double modulo keeps p in [0, perim) when pos is negative. For pos=-10 and perim=700, p
        // is 690.
        double p = ((pos % perim) + perim) % perim;

        double ex, ey;                 // point on the edge
        double angDeg;                 // art rotation in degrees
        double ox, oy;                 // outward unit vector for sliding by `half`

        // Clockwise perimeter walk: top → right → bottom → left.
        if (p < rw) {                  // top edge, walking right
            ex = rx + p;          ey = ry;
            angDeg = 0;                ox = 0;  oy = -1;
        } else if (p < rw + rh) {      // right edge, walking down
            ex = rx + rw;         ey = ry + (p - rw);
            angDeg = 90;               ox = 1;  oy = 0;
        } else if (p < 2 * rw + rh) {  // bottom edge, walking left
            ex = rx + rw - (p - rw - rh);
            ey = ry + rh;
            angDeg = 180;              ox = 0;  oy = 1;
        } else {                       // left edge, walking up
            ex = rx;              ey = ry + rh - (p - 2 * rw - rh);
            angDeg = 270;              ox = -1; oy = 0;
        }

        // cx, cy start on the edge; slide outward by `half` so the art stands just outside
        // the border line.
        cx = ex + ox * half;
        cy = ey + oy * half;
        rot = Math.toRadians(angDeg);

        // Squash & stretch follows the animation: walk bobs gently, run hops harder.
        if (behavior == Behavior.STAND) {
            double s = Math.sin(phase) * 0.04;
            sx = 1 - s; sy = 1 + s;       // soft breathing
        } else {
            double sq = Math.sin(phase * 2);
            // Runs at twice the phase rate, so there are two squashes per cycle. sx and sy move in
            // opposite directions by 7%.
            sx = 1 - 0.07f * sq; sy = 1 + 0.07f * sq;
            rot += Math.sin(phase) * wiggleAmt;
            // RUN lifts the centre a touch more.
            double hop = Math.abs(Math.sin(phase)) * (behavior == Behavior.RUN ? 3.0 : 2.0);
            cx += ox * hop; cy += oy * hop;
        }
    }

    public double cx() { return cx; }
    public double cy() { return cy; }
    public double rot() { return rot; }
    public double sx() { return sx; }
    public double sy() { return sy; }
}
