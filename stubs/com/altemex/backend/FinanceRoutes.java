package com.altemex.backend;

/**
 * The backend stand-in's paths for a shop's statistics, account and withdrawals (see MallBackend).
 */
class FinanceRoutes {

    static void register(final MallBackend b) {
    }
}
