package com.braravio.cua.common.config;

import com.google.gson.Gson;

/**
 * One shared Gson with default settings, so null fields are left out of the JSON.
 */
public class GsonSingleton {
    private static final Gson INSTANCE = new Gson();

    private GsonSingleton() {
    }

    public static Gson getInstance() {
        return INSTANCE;
    }
}
