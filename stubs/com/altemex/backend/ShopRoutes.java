package com.altemex.backend;

/**
 * The backend stand-in's paths for opening and running a shop: shop info and settings, fees, platform services, shop orders, crowdfunding (see MallBackend).
 */
class ShopRoutes {

    static void register(final MallBackend b) {
    }
}
