/*
 * Defines a rectangle of spawn points, or a line when both coordinates on one axis are equal.
 * randomX and randomY interpolate linearly from start to end by a progress in [0, 1); for example,
 * startX 0, endX 1000 and progress 0.25 give 250.
 */
package com.taldeza.va.utilities.confetto;

public class SpawnArea {
    private final int startX;
    private final int startY;
    private final int endX;
    private final int endY;

    SpawnArea(int startX, int startY, int endX, int endY) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }

    float randomX(float progress) {
        return startX + ((endX - startX) * progress);
    }

    float randomY(float progress) {
        return startY + ((endY - startY) * progress);
    }
}
