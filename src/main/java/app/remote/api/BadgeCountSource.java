package app.remote.api;

import p0.p.a0;

/**
 * Exposes the badge count as an a0 of Integer, without suspending.
 */
public interface BadgeCountSource {
    a0<Integer> getBadgeCount();
}
