/*
 * Notified by HttpRequestTask of a request's outcome; the response body is not passed on.
 */
package com.zendanex.flipfont.http;

public interface HttpCallback {
    public void onSuccess();
    public void onFailure();
    
}
