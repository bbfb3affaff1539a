/*
 * Walks the installed packages, skips those already in the known cache or unchanged since their
 * last scan, and tests the rest against the signing configuration held by the scan state's release
 * listener: first by package name, then by a digest of the package's source file, then by groups
 * of granted permissions, and finally by the scan state's own checkPackage. A match adds a
 * SignedPackage with its reason to matchedPackages, plus its evidence to flaggedPackages when any
 * was registered. A package that matches nothing has its update time stored in the scanned cache
 * so it is skipped next time. Flagged evidence is queued as one payload on the scan state at the
 * end.
 */
package app.integrity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import app.cache.PackageCaches;
import app.collections.ArrayHelpers;
import app.collections.EmptySet;
import app.collections.IterableHelpers;
import app.maps.MapSizes;
import app.network.Task;
import app.tasks2.ReleaseListener;
import app.shared.SignedPackage;
import app.shared.SigningConfig;
import app.strings.StringDecoder;

/**
 * The two sets are supplied by the caller and filled in place, so the caller reads the results
 * from the same instances after run returns.
 */
public final class InstalledPackageScanner implements Task {
    public final PackageManager packageManager;
    public final ScanState scanState;
    /**
     * Receives one ListenerSet of evidence per matched package that registered any evidence; the
     * whole set becomes the payload at the end.
     */
    public final LinkedHashSet flaggedPackages;
    /**
     * Receives one SignedPackage per matched package; its emptiness decides the first flag of the
     * returned CheckResult.
     */
    public final LinkedHashSet matchedPackages;
    
    public InstalledPackageScanner(final PackageManager packageManager, final ScanState scanState, final LinkedHashSet flaggedPackages, final LinkedHashSet matchedPackages) {
        super();
        this.packageManager = packageManager;
        this.scanState = scanState;
        this.flaggedPackages = flaggedPackages;
        this.matchedPackages = matchedPackages;
    }
    
    /**
     * Runs the whole scan in one call on the calling thread.
     */
    @Override
    public final CheckResult run() {
        StringDecoder.decode(StringDecoder.unscramble("9F07FFE694C5F4859241B761A45EFBDD634CBB0B4ADA"));
        StringDecoder.decode(StringDecoder.unscramble("9F07EFE1ABCADA8D9143A552B167E6"));
        // The permission arrays used below need GET_PERMISSIONS.
        final List<PackageInfo> installedPackages = packageManager.getInstalledPackages(PackageManager.GET_META_DATA | PackageManager.GET_PERMISSIONS);
        // Packages are handled independently; a fresh ListenerSet per package keeps evidence from
        // carrying over between packages.
        for (final PackageInfo packageInfo : installedPackages) {
            final String packageName = packageInfo.packageName;
            StringDecoder.decode(StringDecoder.unscramble("CB15F9F9BAC4DCAA9F5BB3"));
            final PackageHashCache knownPackages = PackageCaches.knownPackages;
            // Packages in the known cache are skipped before any hashing, so they are never
            // reported nor recorded as scanned.
            if (knownPackages.isKnown(packageName)) {
                continue;
            }
            // The update time is compared as its decimal string, the same form stored below; for
            // example a time of 12345 is stored and matched as "12345".
            final long lastUpdateTime = packageInfo.lastUpdateTime;
            StringDecoder.decode(StringDecoder.unscramble("CB15F9F9BAC4DCAA9F5BB3"));
            final PackageHashCache scannedPackages = PackageCaches.scannedPackages;
            // Unchanged since the last scan
            if (Objects.equals(scannedPackages.lookupHash(packageName), String.valueOf(lastUpdateTime))) {
                continue;
            }
            // Collects the evidence for this package; it is only added to flaggedPackages if the
            // package ends up matched.
            final ListenerSet listenerSet = new ListenerSet();
            ConfigParsers.decodeBoth("CB15F9F9BAC4DCA99F58B774A465", "CB74D4A0B538BF24F823E4");
            final ReleaseListener releaseListener = scanState.releaseListener;
            String[] packageNames;
            List list;
            // The release listener's config is cast to SigningConfig, and its provides array is
            // the list of package names to match by name. A missing listener or array leaves list
            // null and skips the name test.
            if (releaseListener != null && (packageNames = ((SigningConfig) releaseListener.config).provides) != null) {
                list = ArrayHelpers.toList(packageNames);
            }
            else {
                list = null;
            }
            // Reason the package matched; null when it did not
            String reason;
            // Labelled block so each test can leave with break once it has set a reason; every
            // path through it assigns reason exactly once.
            findReason: {
                int index;
                // indexOf gives the package's position in the name list; when found, the else
                // branch below records that position and the digest and permission tests are
                // skipped.
                if (list == null || list.isEmpty() || (index = list.indexOf(packageInfo.packageName)) < 0) {
                    Collection fileDigests;
                    if (releaseListener != null) {
                        // The config's permissions array is what the source file's digest is
                        // compared against below.
                        final String[] digests = ((SigningConfig) releaseListener.config).permissions;
                        fileDigests = digests != null ? ArrayHelpers.toList(digests) : null;
                    }
                    else {
                        fileDigests = null;
                    }
                    // Hashing is skipped entirely when no digests are configured, so no package
                    // file is read in that case.
                    if (fileDigests != null && !fileDigests.isEmpty()) {
                        final File file = new File(packageInfo.applicationInfo.sourceDir);
                        String fileHash;
                        try {
                            // The digest algorithm name is decoded at run time; an unavailable
                            // algorithm throws and lands in the outer catch, giving a null hash.
                            final MessageDigest instance = MessageDigest.getInstance(StringDecoder.decode(StringDecoder.unscramble("E83CDBBFE9968F")));
                            final FileInputStream fileInputStream = new FileInputStream(file);
                            try {
                                // Reads in 8192-byte chunks so memory use does not grow with file
                                // size; read returns -1 at end of stream.
                                final byte[] buffer = new byte[8192];
                                while (true) {
                                    final int read = fileInputStream.read(buffer);
                                    if (read == -1) {
                                        break;
                                    }
                                    instance.update(buffer, 0, read);
                                }
                            }
                            catch (final Throwable t) {
                                StringDecoder.closeWithSuppressed(fileInputStream, t);
                                throw t;
                            }
                            // Closed here only on the success path; the catch above handles the
                            // failing path.
                            fileInputStream.close();
                            final byte[] digest = instance.digest();
                            // Each digest byte is rendered by ByteHexFormatter and the pieces are
                            // joined with a decoded separator.
                            fileHash = ArrayHelpers.joinToString(digest, StringDecoder.decode(StringDecoder.unscramble("")), ByteHexFormatter.INSTANCE_FORMATTER);
                        }
                        catch (final Exception ex) {
                            // Any failure, such as a missing or unreadable file or an unknown
                            // algorithm, yields a null hash.
                            fileHash = null;
                        }
                        // A digest match records the hash as evidence and ends the tests with the
                        // same encoded reason string as a name match.
                        if (IterableHelpers.contains(fileDigests, fileHash)) {
                            listenerSet.register(new StringJsonField(StringDecoder.decode(StringDecoder.unscramble("D615F6E5BAD1DCAC9F45BE51AD76F6D56641AD11")), fileHash));
                            reason = StringDecoder.decode(StringDecoder.unscramble("D918FBF1B0CFD0978A"));
                            break findReason;
                        }
                    }
                    // Parallel arrays: flag k describes permission k. Either may be null for a
                    // package that requests no permissions.
                    final String[] requestedPermissions = packageInfo.requestedPermissions;
                    final int[] requestedPermissionsFlags = packageInfo.requestedPermissionsFlags;
                    String[][] permissionGroups;
                    ArrayList<List> groups;
                    // Each row of the config's certificates array is one permission group; a
                    // package matches a group when it holds every permission in it.
                    if (releaseListener != null && (permissionGroups = ((SigningConfig) releaseListener.config).certificates) != null) {
                        groups = new ArrayList<>(permissionGroups.length);
                        for (final String[] group : permissionGroups) {
                            groups.add(ArrayHelpers.toList(group));
                        }
                    }
                    else {
                        groups = null;
                    }
                    if (groups != null && !groups.isEmpty() && requestedPermissions != null && requestedPermissionsFlags != null) {
                        // Permissions that are currently granted
                        final ArrayList grantedPermissions = new ArrayList();
                        int k = 0;
                        // k and l advance together, so the flags array is always read at the same
                        // position as the permission.
                        for (int length = requestedPermissions.length, l = 0; l < length; ++l, ++k) {
                            // REQUESTED_PERMISSION_GRANTED tests whether the permission is
                            // currently held, not merely requested.
                            if ((requestedPermissionsFlags[k] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0) {
                                grantedPermissions.add(requestedPermissions[l]);
                            }
                        }
                        Set grantedSet = null;
                        // Chooses the set shape by size; only membership tests use it below. For
                        // example two granted permissions build a LinkedHashSet sized by
                        // mapCapacity(2).
                        switch (grantedPermissions.size()) {
                            default: {
                                final LinkedHashSet set = new LinkedHashSet<String>(MapSizes.mapCapacity(grantedPermissions.size()));
                                grantedSet = set;
                                IterableHelpers.toCollection(grantedPermissions, set);
                                break;
                            }
                            case 1: {
                                grantedSet = Collections.singleton(grantedPermissions.get(0));
                                break;
                            }
                            case 0: {
                                grantedSet = EmptySet.INSTANCE;
                                break;
                            }
                        }
                        groupLoop:
                        for (final List group : groups) {
                            // Empty groups are skipped, since an empty group would otherwise count
                            // as fully granted.
                            if (group.isEmpty()) {
                                continue;
                            }
                            final Iterator iterator = group.iterator();
                            while (iterator.hasNext()) {
                                // One permission that is not granted moves on to the next group.
                                if (!grantedSet.contains((String) iterator.next())) {
                                    continue groupLoop;
                                }
                            }
                            // The group is registered before checkPackage runs, so checkPackage
                            // receives it in the listener set.
                            listenerSet.register(new JsonStringList(StringDecoder.decode(StringDecoder.unscramble("C801E9E2B2C0D08B8B458676B37AFCCD7941B10B79DB93DDCBB94A")), group));
                            if (scanState.checkPackage(packageManager, packageInfo, listenerSet)) {
                                reason = StringDecoder.decode(StringDecoder.unscramble("C801E9E2B2C0D08B8B458676B37AFCCD7941B10B"));
                                break findReason;
                            }
                            // Only the first fully granted group is tried; if checkPackage rejects
                            // it, the loop ends and control reaches the final check, which calls
                            // checkPackage again with the same evidence.
                            break;
                        }
                    }
                    // Last test for every package that reached here, with or without permission
                    // evidence; false means the package is not matched.
                    if (scanState.checkPackage(packageManager, packageInfo, listenerSet)) {
                        reason = StringDecoder.decode(StringDecoder.unscramble("D21AE9E6BACFD5B79143A470A4"));
                    }
                    else {
                        reason = null;
                    }
                }
                else {
                    // The position is stored as a decimal string, so a package third in the
                    // provides list is recorded as "2".
                    listenerSet.register(new StringJsonField(StringDecoder.decode(StringDecoder.unscramble("D615F6E5BAD1DCB49F55BD72A672DBDF674D9C095FCA99DFD6AF5A")), String.valueOf(index)));
                    reason = StringDecoder.decode(StringDecoder.unscramble("D918FBF1B0CFD0978A"));
                }
            }
            // Matched packages are not stored in the scanned cache, so they are tested again on
            // every run.
            if (reason != null) {
                // Evidence is added only if some test registered an entry; a match that registered
                // nothing adds no ListenerSet.
                if (!listenerSet.entries.isEmpty()) {
                    flaggedPackages.add(listenerSet);
                }
                matchedPackages.add(new SignedPackage(packageInfo, reason));
            }
            else {
                // Only unmatched packages are recorded, keyed by name with their update time,
                // which the unchanged test above reads on later runs.
                final long lastUpdateTime2 = packageInfo.lastUpdateTime;
                StringDecoder.decode(StringDecoder.unscramble("CB15F9F9BAC4DCAA9F5BB3"));
                final PackageHashCache scannedCache = PackageCaches.scannedPackages;
                scannedCache.storeHash(packageName, String.valueOf(lastUpdateTime2));
            }
        }
        // The payload is added at most once per run, holding the whole flagged set, and only when
        // at least one package left evidence.
        if (!flaggedPackages.isEmpty()) {
            if (DevLog.isEnabled("DF11F8E7BC", StringDecoder.decode(StringDecoder.unscramble("C911F6F7BAD0DC")))) {
                StringDecoder.decode(StringDecoder.unscramble("F21AF9FBBFC6D790B259B1"));
                StringDecoder.decode(StringDecoder.unscramble("F81CFFF1B0EDD8899B0CF67EA07BE2DF784D8E045DC293D4DAAF02418E32E3CA8154"));
                Objects.toString(flaggedPackages);
            }
            scanState.payloads.add(new JsonPayload(flaggedPackages));
        }
        // The first flag is true only when matchedPackages is empty, counting any entries the
        // caller placed in it before the run.
        return new CheckResult(matchedPackages.isEmpty(), true, true);
    }
}
