/* Stands in for a piece of Firebase's client (firebase-components): Provider, which gives an instance on request. */
package unnamed;

public interface InstanceProvider {
    Object get();
}
