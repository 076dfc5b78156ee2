package com.solmeren.server;

/** Stand-in endpoints of the home and mall tabs (market lists shown at the start), in the form of MerchantServer.routes(). */
final class HomeRoutes {
    private HomeRoutes() {
    }

    static void add(MerchantServer s) {
    }
}
