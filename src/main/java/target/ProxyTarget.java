package target;

/**
 * Marks an object that ProxyFactory.DelegatingHandler may hand a proxy's calls to; the object
 * also implements the proxied interface.
 */
public interface ProxyTarget {
}
