/*
 * Describes the status screen texts: a landing-points message, a points-earned message, and the
 * drawable id for a category's icon.
 */
package com.taldeza.va.vitalitystatus;

public interface StatusTextProvider {
    String landingPointsMessage(
            int totalPoints,
            String originStatus,
            int pointsGoal,
            String nextStatus
    );

    String pointsEarnedMessage(
            String category,
            int points,
            boolean capped
    );

    int categoryIcon(int categoryId);
}
