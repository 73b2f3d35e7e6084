package com.altemex.backend;

/**
 * The backend stand-in's paths for the cart, orders, payment costs, after-sales and logistics (see MallBackend).
 */
class OrderRoutes {

    static void register(final MallBackend b) {
    }
}
