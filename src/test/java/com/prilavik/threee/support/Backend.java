package com.prilavik.threee.support;

import com.prilavik.threee.newnet.netapi.URLConstant;

import java.net.URI;

import shopserver.ShopServer;

/**
 * The tests' backend: the shop stand-in (stubs/server) on a free 127.0.0.1 port, started once, with every
 * URLConstant base pointed at it (same path as the real base). ShopServer's settings (accessTokenTtlMs,
 * voucherConfirmMs, expireAccessTokens()) are the tests' to change; reset() puts them back too.
 */
public final class Backend {
    private static int port;

    private Backend() {
    }

    /** Starts the server if not yet running and points the bases at it; returns its port. */
    public static synchronized int start() {
        if (port == 0) port = ShopServer.start(0);
        URLConstant.HOME_HTTPS = local(URLConstant.HOME_HTTPS);
        URLConstant.HOME_PAGEA = local(URLConstant.HOME_PAGEA);
        URLConstant.HOME_PAGEAS = local(URLConstant.HOME_PAGEAS);
        URLConstant.HOME_PAGEAZ = local(URLConstant.HOME_PAGEAZ);
        URLConstant.HOME_OTHER_BASE = local(URLConstant.HOME_OTHER_BASE);
        URLConstant.HOME_SERVICE = local(URLConstant.HOME_SERVICE);
        return port;
    }

    /** start(), then the server's state back to its seed (users, tokens, carts, orders, stock, settings). */
    public static int reset() {
        int p = start();
        ShopServer.reset();
        return p;
    }

    private static String local(String base) {
        return "http://127.0.0.1:" + port + URI.create(base).getRawPath();
    }
}
