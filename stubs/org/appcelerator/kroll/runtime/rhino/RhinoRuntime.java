// Stand-in for the Titanium SDK: the one global scope that scripts and bindings share.
package org.appcelerator.kroll.runtime.rhino;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

public class RhinoRuntime
{
	private static Scriptable globalScope;

	// Built on first use, in the caller's current Context.
	public static Scriptable getGlobalScope()
	{
		if (globalScope == null) {
			globalScope = Context.getCurrentContext().initStandardObjects();
		}
		return globalScope;
	}
}
