package unnamed;

/** Created once by ScanAndPayViaAccFrom; the screen uses no member of it. */
public final class ScanPayHelper {
}
