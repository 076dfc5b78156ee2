package com.solmeren.server;

/** Stand-in endpoints of the parts catalogue (brands, VIN, models, groups, parts, searches), in the form of MerchantServer.routes(). */
final class CatalogRoutes {
    private CatalogRoutes() {
    }

    static void add(MerchantServer s) {
    }
}
