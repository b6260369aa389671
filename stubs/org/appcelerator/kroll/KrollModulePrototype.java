// Stand-in for the Titanium SDK: the base of module prototypes on Rhino.
package org.appcelerator.kroll;

import org.appcelerator.kroll.runtime.rhino.Proxy;

public abstract class KrollModulePrototype extends Proxy
{
	// The stand-in has no shared base module prototype: module prototypes chain to nothing.
	public static KrollModulePrototype getProxyPrototype()
	{
		return null;
	}
}
