package com.altemex.backend;

/**
 * The backend stand-in's paths for a shop's goods, categories and decoration, and the share-to-earn shop goods (see MallBackend).
 */
class ShopGoodsRoutes {

    static void register(final MallBackend b) {
    }
}
