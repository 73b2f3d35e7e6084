package com.altemex.backend;

/**
 * The backend stand-in's paths for suppliers: supplier pages and goods, the supplier entry application and its fees (see MallBackend).
 */
class SupplyRoutes {

    static void register(final MallBackend b) {
    }
}
