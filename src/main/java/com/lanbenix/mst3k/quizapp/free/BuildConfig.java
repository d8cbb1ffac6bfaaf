package com.lanbenix.mst3k.quizapp.free;

public final class BuildConfig {

	public static final boolean DEBUG = false;
}
