package com.solmeren.server;

/** Stand-in endpoints of stocks and goods (market lists, own stock, arrivals, special prices), in the form of MerchantServer.routes(). */
final class StockRoutes {
    private StockRoutes() {
    }

    static void add(MerchantServer s) {
    }
}
