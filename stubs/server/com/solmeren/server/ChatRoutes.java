package com.solmeren.server;

/** Stand-in endpoints of IM accounts and contacts, in the form of MerchantServer.routes(). */
final class ChatRoutes {
    private ChatRoutes() {
    }

    static void add(MerchantServer s) {
    }
}
