/*
 * Stand-in for Play services' com.google.android.gms.common.api.Api: names an API that a
 * GoogleApiClient is built with; O is the type of its options.
 */
package com.google.android.gms.common.api;

public final class Api<O> {

    /** Option types. */
    public interface ApiOptions {
        /** For APIs that take no options. */
        interface NoOptions {
        }
    }

    private final String mName;

    public Api(String name) {
        mName = name;
    }

    @Override
    public String toString() {
        return mName;
    }
}
