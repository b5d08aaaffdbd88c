package com.veltezo.pulserate;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
