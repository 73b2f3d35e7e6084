package com.altemex.backend;

/**
 * The backend stand-in's paths for user accounts: sign-up and password flows, profile, addresses, favourites, feedback, agents (see MallBackend).
 */
class UserRoutes {

    static void register(final MallBackend b) {
    }
}
