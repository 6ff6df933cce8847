package unnamed;

/**
 * Another name screens implement for ResponseCallback2.
 */
public interface ResponseListener extends ResponseCallback2 {
}
