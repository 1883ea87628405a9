/*
 * Each constant's getName string spells its own identifier exactly, in upper case.
 */
package com.zendanex.flipfont.constant;

/**
 * HTTP methods that HttpRequestTask sends.
 */
public enum HttpMethod {
    GET("GET"),
    POST("POST");

    private final String name;

    HttpMethod(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
