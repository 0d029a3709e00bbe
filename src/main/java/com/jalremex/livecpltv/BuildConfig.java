package com.jalremex.livecpltv;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
