package com.project.Dictionary;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
