package com.altemex.backend;

/**
 * The backend stand-in's paths for goods: details and specifications, categories, search, the home and activity lists (see MallBackend).
 */
class GoodsRoutes {

    static void register(final MallBackend b) {
    }
}
