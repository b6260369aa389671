/*
 * Rhino prototype object for ExampleProxy script objects: one static instance is the shared
 * prototype, and every other instance reaches its members through getPrototype. Its only own
 * member is constructor, with id 1. execIdCall routes calls tagged with CLASS_TAG to jsConstructor
 * and hands everything else to the base Proxy. Each object built that way is paired with a new
 * Java ExampleProxy through createProxy.
 */
package com.obnolin.mobile.zip;

import org.appcelerator.kroll.KrollProxy;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.Scriptable;

/**
 * Rhino prototype of ExampleProxy. The first plain instance becomes the shared prototype.
 */
public class ExampleProxyPrototype
	extends org.appcelerator.kroll.runtime.rhino.Proxy
{
	/**
	 * Tag on the function objects this class creates; execIdCall checks it to tell its own ids
	 * from a base class's, which may reuse the same numbers.
	 */
	private static final String CLASS_TAG = "ExampleProxy";

	/**
	 * Static, so it is set once per process; nothing in this class clears it.
	 */
	private static ExampleProxyPrototype exampleProxyPrototype;

	public ExampleProxyPrototype() {
		super();
		// The exact class check stops an instance of a subclass from becoming this class's shared
		// prototype.
		if (exampleProxyPrototype == null &&
			this.getClass().equals(ExampleProxyPrototype.class)
		) {
			exampleProxyPrototype = this;
			org.appcelerator.kroll.runtime.rhino.KrollGeneratedBindings.registerUsedPrototypeClass(this.getClass());
		}
	}

	public static ExampleProxyPrototype getProxyPrototype() {
		return exampleProxyPrototype;
	}

	/**
	 * The shared instance returns its inherited prototype, so the chain ends there instead of
	 * pointing back at itself.
	 */
	public Scriptable getPrototype() {
		// Every other instance chains to the shared one.
		return this == exampleProxyPrototype ? super.getPrototype() : exampleProxyPrototype;
	}

	@Override
	protected Class<? extends org.appcelerator.kroll.runtime.rhino.Proxy> getParent() {
		return org.appcelerator.kroll.runtime.rhino.Proxy.class;
	}

	@Override
	protected org.appcelerator.kroll.KrollProxySupport createProxy(String creationUrl, Object[] args) {
		// jsConstructor calls this on the new object, so getRhinoObject here is that new script
		// object rather than the shared prototype.
		return KrollProxy.createProxy(ExampleProxy.class, getRhinoObject(), args, creationUrl);
	}

	@Override
	protected int getMaxPrototypeId() {
		// The prototype map covers ids 1 up to this value, so with one member it holds only the
		// constructor.
		return Id_constructor;
	}

	@Override
	protected int findPrototypeId(String s) {
		// 0 means the name is not a prototype id here, so other names fall back to ordinary
		// property lookup.
		return "constructor".equals(s) ? Id_constructor : 0;
	}

	@Override
	protected void initPrototypeId(int id) {
		switch (id) {
			case Id_constructor: { initPrototypeMethod(CLASS_TAG, id, "constructor", 0); break; }
			// Ids that are not this class's go to the base class.
			default: { super.initPrototypeId(id); }
		}
	}

	@Override
	public Object execIdCall(IdFunctionObject f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		if (!f.hasTag(CLASS_TAG)) {
			return super.execIdCall(f, cx, scope, thisObj, args);
		}
		int id = f.methodId();
		switch (id) {
			case Id_constructor: {
				return jsConstructor(scope, args);
			}
			// Only reached for a tagged function whose id is not 1, and initPrototypeId creates
			// tagged functions only for id 1.
			default: throw new IllegalArgumentException(String.valueOf(id));
		}
	}

	/**
	 * findPrototypeId, getMaxPrototypeId and both switches all compare against this value, so they
	 * must change together.
	 */
	private static final int Id_constructor = 1;

	public String getClassName() {
		return CLASS_TAG;
	}
}
