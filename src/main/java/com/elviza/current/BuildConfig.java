package com.elviza.current;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
