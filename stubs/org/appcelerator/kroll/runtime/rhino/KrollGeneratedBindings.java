// Stand-in for the Titanium SDK: the stand-in disposes no prototypes, so it keeps no list of those in use.
package org.appcelerator.kroll.runtime.rhino;

public class KrollGeneratedBindings
{
	public static void registerUsedPrototypeClass(Class<? extends Proxy> prototypeClass)
	{
	}
}
