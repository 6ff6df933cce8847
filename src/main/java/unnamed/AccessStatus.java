package unnamed;

/** Whether the bank has blocked this installation: a flag kept for the process. Nothing in the app sets it yet. */
public final class AccessStatus {
    public static boolean blocked;

    public static boolean isBlocked() {
        return blocked;
    }
}
