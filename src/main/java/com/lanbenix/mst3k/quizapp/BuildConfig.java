package com.lanbenix.mst3k.quizapp;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
