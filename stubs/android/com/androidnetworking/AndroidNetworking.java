/*
 * Stand-in for the Fast Android Networking library, which no registry serves: a small working
 * replacement over OkHttp and Gson with only the members this app calls. When the system property
 * server.url is set, every request goes to its scheme, host and port, keeping path and body.
 */
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }
}
