// Stand-in for the Titanium SDK: the base of the Java proxies that scripts reach through Rhino.
package org.appcelerator.kroll;

public class KrollProxy implements KrollProxySupport
{
	// Makes the Java proxy of proxyClass for a new script object.
	public static KrollProxy createProxy(Class<? extends KrollProxy> proxyClass, Object rhinoObject, Object[] args, String creationUrl)
	{
		try {
			return proxyClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Unable to create proxy " + proxyClass.getName(), e);
		}
	}
}
