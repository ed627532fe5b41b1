package download;

/**
 * A downloaded app not yet installed, from the server's GetThreeDayNoInstallList.
 */
public class HuoquRecord {
    public String name;
    public String fileAddress;
    public String packageName;
}
