// Stand-in for the Play services Api descriptor with its client builder, client key and options: no Play services here; it holds nothing.
package com.google.android.gms.common.api;

/** Describes an API by name, client builder and client key. */
public class Api {
    /**
     * Discards its arguments, unlike Play services' Api, which keeps the name, builder and key.
     */
    public Api(String name, AbstractClientBuilder clientBuilder, ClientKey clientKey) {
    }

    /** A client builder of the given kind. */
    public static class AbstractClientBuilder {
        public AbstractClientBuilder(int kind) {
        }
    }

    /** A client key of the given kind. */
    public static class ClientKey {
        public ClientKey(int kind) {
        }
    }

    /** Options of an API. */
    public static class ApiOptions {
    }
}
