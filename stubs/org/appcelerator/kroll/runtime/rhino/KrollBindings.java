// Stand-in for the Titanium SDK: the prototype class bound to each proxy name, and its shared prototype.
package org.appcelerator.kroll.runtime.rhino;

import java.util.HashMap;
import java.util.Map;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

public class KrollBindings
{
	private static final Map<String, Class<? extends Proxy>> externalBindings = new HashMap<String, Class<? extends Proxy>>();
	private static final Map<Class<? extends Proxy>, Proxy> proxyBindings = new HashMap<Class<? extends Proxy>, Proxy>();

	public static void addExternalBinding(String name, Class<? extends Proxy> prototypeClass)
	{
		externalBindings.put(name, prototypeClass);
	}

	public static Class<? extends Proxy> getExternalBinding(String name)
	{
		return externalBindings.get(name);
	}

	// The shared prototype of prototypeClass, built on first use.
	public static Proxy getProxyBinding(Context cx, Scriptable scope, String name, Class<? extends Proxy> prototypeClass)
	{
		Proxy binding = proxyBindings.get(prototypeClass);
		if (binding == null) {
			try {
				binding = prototypeClass.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Unable to bind " + name, e);
			}
			binding.setParentScope(scope);
			binding.activatePrototypeMap(binding.getMaxPrototypeId());
			proxyBindings.put(prototypeClass, binding);
		}
		return binding;
	}
}
