// Stand-in for the Titanium SDK: creates the script object bound to a proxy name.
package org.appcelerator.kroll.runtime.rhino;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

public class ProxyFactory
{
	public static Object createRhinoProxy(Context cx, Scriptable scope, String name, Object[] args)
	{
		return KrollBindings.getProxyBinding(cx, scope, name, KrollBindings.getExternalBinding(name)).jsConstructor(scope, args);
	}
}
