package com.syvetor.basis.net;

import com.android.volley.VolleyError;

/** An error answered by the app's server: the reply arrived but carried a failure, with the server's message. */
public class StarbabaServerError extends VolleyError {

    public StarbabaServerError(String message) {
        super(message);
    }
}
