package com.vellafen.openlib.link;

import kotlin.jvm.functions.Function1;
import vendor.link.core.data.route.table.ParamRegistry;

/** Resolves a deep-link path to the route that it stands for in the deep-link table (ParamRegistry). */
public final class DeepLinkRouter {
    private static final DeepLinkRouter INSTANCE = new DeepLinkRouter();

    private DeepLinkRouter() {
    }

    public static DeepLinkRouter getInstance() {
        return INSTANCE;
    }

    /** Gives the callback the route of the path (its leading '/' is no part of the key), or "" when it has none. */
    public void resolve(String path, Function1<? super String, ?> callback) {
        String key = path.startsWith("/") ? path.substring(1) : path;
        String route = ParamRegistry.getInstance().get(key);
        callback.invoke(route == null ? "" : route);
    }
}
