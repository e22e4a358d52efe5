package com.syvetor.basis.net;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import java.nio.charset.StandardCharsets;

/**
 * An error the app's server answered with a reply of its own (an error status): the reply is kept for the page that
 * asked, as the server wrote it.
 */
public class CommonServerError extends VolleyError {

    public CommonServerError(NetworkResponse response) {
        super(response);
    }

    /** The server's reply body. */
    public String getResponse() {
        return networkResponse.data == null ? "" : new String(networkResponse.data, StandardCharsets.UTF_8);
    }
}
