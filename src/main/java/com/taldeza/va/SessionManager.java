package com.taldeza.va;

/**
 * The logged-in member's session, as UserProfileStore describes it; UserSessionRepository keeps
 * it.
 */
public interface SessionManager extends UserProfileStore {
}
