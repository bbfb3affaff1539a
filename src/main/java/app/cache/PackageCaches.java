package app.cache;

import android.content.Context;

import app.integrity.PackageHashCache;

/** The package caches of the installed-package scan: packages never to examine, and packages already scanned. */
public final class PackageCaches {
    public static PackageHashCache knownPackages;
    public static PackageHashCache scannedPackages;

    private PackageCaches() {
    }

    /** Opens both caches once. */
    public static synchronized void open(Context context) {
        if (scannedPackages == null) {
            knownPackages = new PackageHashCache(context, "known_packages", PackageHashCache.entries);
            scannedPackages = new PackageHashCache(context);
        }
    }
}
