package com.solmeren.server;

/** Stand-in endpoints of inquiries and quotations, in the form of MerchantServer.routes(). */
final class InquiryRoutes {
    private InquiryRoutes() {
    }

    static void add(MerchantServer s) {
    }
}
