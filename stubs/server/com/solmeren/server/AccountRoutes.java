package com.solmeren.server;

/** Stand-in endpoints of accounts, companies and staff, in the form of MerchantServer.routes(). */
final class AccountRoutes {
    private AccountRoutes() {
    }

    static void add(MerchantServer s) {
    }
}
