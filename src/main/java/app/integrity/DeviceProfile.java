package app.integrity;

/**
 * An emulator's build values: each given attribute that the device matches adds one to matches,
 * and the profile fits when all expected ones matched.
 */
public final class DeviceProfile {
    public final String product;
    public final String hardware;
    public final String board;
    public final String abi;
    public final String device;
    public final String model;
    public final String release;
    public final String cpuInfo;
    public final String name;
    public final int expectedMatches;
    public int matches;

    public DeviceProfile(String product, String hardware, String board, String abi, String device, String model, String release, String cpuInfo, String name, int expectedMatches) {
        this.product = product;
        this.hardware = hardware;
        this.board = board;
        this.abi = abi;
        this.device = device;
        this.model = model;
        this.release = release;
        this.cpuInfo = cpuInfo;
        this.name = name;
        this.expectedMatches = expectedMatches;
    }
}
