package proxy;

import target.ProxyTarget;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class ProxyFactory {

    /**
     * Creates a dynamic proxy implementing the given interface whose calls go to the handler.
     *
     * @param proxyClass The interface the proxy implements.
     * @param handler    Receives every call made on the proxy.
     * @param <T>        Type of the proxied interface.
     * @return The proxy, or null when no handler is given.
     */
    public static <T> T createProxy(Class<T> proxyClass, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        // The proxy is defined in ProxyFactory's class loader; proxyClass must be an interface
        // visible from it, or newProxyInstance throws IllegalArgumentException.
        return proxyClass.cast(Proxy.newProxyInstance(
                ProxyFactory.class.getClassLoader(),
                new Class<?>[]{proxyClass},
                handler));
    }


    /**
     * Provides simple delegation functionality that delegates to an object.
     */
    public static final class DelegatingHandler implements InvocationHandler {
        public final Object delegate;

        /**
         * Kept as Object, so every call is dispatched reflectively.
         */
        public DelegatingHandler(ProxyTarget delegate) {
            this.delegate = delegate;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args)
                throws Throwable {

            // Resolve types through the delegate's class loader
            ClassLoader loader = delegate.getClass().getClassLoader();

            try {
                // Find the same method on the delegate's copy of the declaring class
                String methodName = method.getName();
                // Resolving by name through the delegate's loader lets calls reach its own copy of
                // the interface when the loaders differ.
                Class<?> listener = Class.forName(method.getDeclaringClass().getName(),
                        true, loader);
                Class<?>[] params = method.getParameterTypes();
                // Parameter types come from the proxy's side; if they are not the same Class
                // objects there, the lookup throws NoSuchMethodException.
                Method targetMethod = listener.getDeclaredMethod(methodName, params);

                // Call method on delegate and forward exceptions
                return targetMethod.invoke(delegate, args);
            } catch (InvocationTargetException e) {
                // Unwrapped so callers see the delegate's own exception, not
                // InvocationTargetException.
                throw e.getTargetException();
            } catch (ReflectiveOperationException e) {
                // Lookup failures surface as an unchecked exception naming the method.
                throw new RuntimeException("Reflection failed for method " + method, e);
            }
        }
    }
}
