package app.integrity;

import app.network.DartExecutor;
import app.shared.SigningConfig;

import channels.EncoderConfigHolder;

/**
 * What the checks know of the app. The package provider (four arguments) holds the package name,
 * installer and version, and reads the expected package names, signing hashes and stores from the
 * signing config that the protection executor carries. The process-wide instance (six arguments)
 * holds the installation's ids, the signer, the package provider as delegate and the id holder.
 */
public final class DependencyProvider {
    public static volatile DependencyProvider instance;

    public final Object delegate;
    public final Object mapHolder;
    public final AppMetadata metadata;
    public final String packageName;
    public final String installerPackage;
    public final String versionName;
    public final String installationId;
    public final String storedBinding;
    public final String installId;
    public final String signer;
    public final Object allowedHashes;
    public final Object packageNames;
    public final Object supportedStores;

    public DependencyProvider(String packageName, EncoderConfigHolder executorState, String installerPackage, String versionName) {
        SigningConfig config = (SigningConfig) ((DartExecutor) executorState.payload).jni;
        this.packageName = packageName;
        this.installerPackage = installerPackage;
        this.versionName = versionName;
        this.allowedHashes = config.keys;
        this.packageNames = new String[] {config.identifier};
        this.supportedStores = config.requires == null ? new String[0] : config.requires;
        this.delegate = null;
        this.mapHolder = null;
        this.metadata = null;
        this.installationId = null;
        this.storedBinding = null;
        this.installId = null;
        this.signer = null;
    }

    public DependencyProvider(String installationId, String storedBinding, String installId, DependencyProvider packageProvider, String signer, Object mapHolder) {
        this.installationId = installationId;
        this.storedBinding = storedBinding;
        this.installId = installId;
        this.delegate = packageProvider;
        this.signer = signer;
        this.mapHolder = mapHolder;
        this.metadata = new AppMetadata(installationId);
        this.packageName = packageProvider.packageName;
        this.installerPackage = packageProvider.installerPackage;
        this.versionName = packageProvider.versionName;
        this.allowedHashes = packageProvider.allowedHashes;
        this.packageNames = packageProvider.packageNames;
        this.supportedStores = packageProvider.supportedStores;
    }
}
