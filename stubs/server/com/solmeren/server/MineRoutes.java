package com.solmeren.server;

/** Stand-in endpoints of the mine area (basket, points, services, messages, problems, feedback), in the form of MerchantServer.routes(). */
final class MineRoutes {
    private MineRoutes() {
    }

    static void add(MerchantServer s) {
    }
}
