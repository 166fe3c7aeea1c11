package fr.com.solnorio.agracefulrollerskater;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
