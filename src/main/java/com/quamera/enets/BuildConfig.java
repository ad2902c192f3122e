package com.quamera.enets;

public final class BuildConfig {
    public final static boolean isEnabled = Boolean.parseBoolean("true");
}
