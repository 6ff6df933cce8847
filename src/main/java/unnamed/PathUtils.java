package unnamed;

/** File path helpers. */
public final class PathUtils {

    /** dir and name joined with one separator. */
    public static String join(String dir, String name) {
        return dir.endsWith("/") ? dir + name : dir + "/" + name;
    }
}
