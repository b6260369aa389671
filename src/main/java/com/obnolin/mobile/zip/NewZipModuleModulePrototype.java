/*
 * Binds the zip module to Rhino JavaScript. Script calls to unZip, createZip, example and
 * createExample, and reads or writes of exampleProp and Example, arrive here and go to the
 * NewZipModuleModule proxy. findPrototypeId and findInstanceIdInfo turn names into numeric ids,
 * initPrototypeId registers each method with its arity, and execIdCall dispatches on the id. The
 * first direct instance becomes a static shared prototype until dispose clears it. Java failures
 * are rethrown as script runtime exceptions.
 */
package com.obnolin.mobile.zip;

import org.appcelerator.kroll.KrollModulePrototype;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.common.Log;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

public class NewZipModuleModulePrototype
	extends org.appcelerator.kroll.KrollModulePrototype
{
	private static final String CLASS_TAG = "NewZipModuleModule";

	/**
	 * Mirrors TiConfig.LOGD, and every Log.d call below is guarded by it.
	 */
	private static final boolean DBG = org.appcelerator.kroll.common.TiConfig.LOGD;
	private static final String TAG = "NewZipModuleModulePrototype";

	/**
	 * Holds the shared prototype; it is null until the first direct instance is built and becomes
	 * null again after dispose.
	 */
	private static NewZipModuleModulePrototype newZipModuleModulePrototype;

	public NewZipModuleModulePrototype() {
		super();
		// The exact-class check keeps subclass instances out, so only the first plain instance
		// becomes the shared prototype.
		if (newZipModuleModulePrototype == null &&
			this.getClass().equals(NewZipModuleModulePrototype.class)
		) {
			newZipModuleModulePrototype = this;
			org.appcelerator.kroll.runtime.rhino.KrollGeneratedBindings.registerUsedPrototypeClass(this.getClass());
		}
		isModule = true;
	}

	public static NewZipModuleModulePrototype getProxyPrototype() {
		return newZipModuleModulePrototype;
	}

	public static void dispose() {
		if (DBG) Log.d(TAG, "dispose()");

		newZipModuleModulePrototype = null;
	}

	public Scriptable getPrototype() {
		// The shared instance chains to the generic module prototype, and every other instance
		// chains to the shared one.
		return this == newZipModuleModulePrototype ? KrollModulePrototype.getProxyPrototype() : newZipModuleModulePrototype;
	}

	@Override
	protected Class<? extends org.appcelerator.kroll.runtime.rhino.Proxy> getParent() {
		return KrollModulePrototype.class;
	}

	@Override
	protected org.appcelerator.kroll.KrollProxySupport createProxy(String creationUrl, Object[] args) {
		return KrollProxy.createProxy(NewZipModuleModule.class, getRhinoObject(), args, creationUrl);
	}

	// methods
	public Object unZip(Context cx, Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "unZip()");
		}
		try {
			// A thisObj that is not a Rhino Proxy wrapping this module makes the cast throw, and
			// the catch reports that to script.
			NewZipModuleModule proxy = (NewZipModuleModule) ((org.appcelerator.kroll.runtime.rhino.Proxy) thisObj).getProxy();

			// Arguments beyond the first are ignored. A call with none, such as unZip(), fails
			// with "Expected 1 but got 0".
			if (args.length >= 1) {
			// checking argument types
			java.lang.String arg1;
			    arg1 = org.appcelerator.kroll.runtime.rhino.TypeConverter.jsObjectToJavaString(args[0], thisObj);
				java.lang.String r = proxy.unZip(arg1
				);
				return r;

			} else {
				throw new java.lang.IllegalArgumentException(
					"unZip: Invalid number of arguments. Expected 1 but got " + args.length
				);
			}
		} catch (Throwable t) {
			// throwAsScriptRuntimeEx throws, so this return exists only because Java requires a
			// value on this path.
			Context.throwAsScriptRuntimeEx(t);
			return Undefined.instance;
		}
	}

	public Object createZip(Context cx, Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "createZip()");
		}
		try {
			NewZipModuleModule proxy = (NewZipModuleModule) ((org.appcelerator.kroll.runtime.rhino.Proxy) thisObj).getProxy();

			// checking argument types
			java.lang.Object[] arg1;
			// A null argument passes this check. A number or string is rejected with a logged
			// error.
			if (!(args[0] instanceof Scriptable) && !(args[0] == null)) {
				String errorString = "Invalid value, expected type Scriptable, got: " + args[0];
				Log.e(TAG, errorString);
				throw new IllegalArgumentException(errorString);
			} else {
			    arg1 = org.appcelerator.kroll.runtime.rhino.TypeConverter.jsArrayToJavaObjectArray((Scriptable) args[0], thisObj);
			}
			java.lang.String arg2;
			    // The second argument is converted to a Java string and passed after the converted
			    // array.
			    arg2 = org.appcelerator.kroll.runtime.rhino.TypeConverter.jsObjectToJavaString(args[1], thisObj);
			java.lang.String r = proxy.createZip(arg1, arg2
			);
			return r;

		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
			return Undefined.instance;
		}
	}

	public Object example(Context cx, Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "example()");
		}
		try {
			NewZipModuleModule proxy = (NewZipModuleModule) ((org.appcelerator.kroll.runtime.rhino.Proxy) thisObj).getProxy();

			java.lang.String r = proxy.example(
			);
			return r;

		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
			return Undefined.instance;
		}
	}

	// API Properties for Proxy Binding
	private Object API_Example = null;

	// Getters on Proxy Binding
	public String getter_exampleProp() {
		if (DBG) {
			Log.d(TAG, "get exampleProp");
		}
		// Uses the proxy behind this prototype object; getInstanceIdValue calls this method on the
		// instance it finds on the prototype chain.
		NewZipModuleModule proxy = (NewZipModuleModule) getProxy();
		return proxy.getExampleProp();
	}

	// Setters on Proxy Binding
	public void setter_exampleProp(Object value) {
		if (DBG) {
			Log.d(TAG, "set exampleProp");
		}
		NewZipModuleModule proxy = (NewZipModuleModule) getProxy();
			java.lang.String arg1;
		    arg1 = org.appcelerator.kroll.runtime.rhino.TypeConverter.jsObjectToJavaString(value, this);
		proxy.setExampleProp(arg1);
	}
	@Override
	protected int getMaxPrototypeId() {
		// The highest method id, 5, bounds the ids the prototype machinery initializes.
		return Id_createExample;
	}

	@Override
	protected int findPrototypeId(String s) {
		int id = 0;
		String X = null;
		// Matches by length first, then confirms the exact name. For example, "unzip" has length 5
		// and tentatively picks Id_unZip, but it fails equals, so 0 (not found) is returned.
		switch (s.length()) {
			case 11: { X="constructor"; id=Id_constructor; break; }
			case 5: { X="unZip"; id=Id_unZip; break; }
			case 9: { X="createZip"; id=Id_createZip; break; }
			case 7: { X="example"; id=Id_example; break; }
			case 13: { X="createExample"; id=Id_createExample; break; }
		}
		// The identity comparison lets a string that is the same object skip equals.
		if (X != null && X != s && !X.equals(s)) id = 0;

		return id;
	}

	@Override
	protected void initPrototypeId(int id) {
		int arity;
		String name;
		switch (id) {
			// Arity is the parameter count reported to script: 2 for createZip, 1 for unZip and
			// createExample, and 0 otherwise.
			case Id_constructor: { arity = 0; name = "constructor"; break; }
			case Id_createExample: { arity = 1; name = "createExample"; break; }
			case Id_unZip: { arity = 1; name = "unZip"; break; }
			case Id_createZip: { arity = 2; name = "createZip"; break; }
			case Id_example: { arity = 0; name = "example"; break; }
			// Ids not listed here fall back to the generic module prototype's methods.
			default: { super.initPrototypeId(id); return; }
		}
		initPrototypeMethod(CLASS_TAG, id, name, arity);
	}

	@Override
	public Object execIdCall(IdFunctionObject f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		// Functions tagged by another class go to the parent, so inherited module methods keep
		// working.
		if (!f.hasTag(CLASS_TAG)) {
			return super.execIdCall(f, cx, scope, thisObj, args);
		}
		// Walks up the prototype chain so that a call on an object inheriting from this prototype
		// reaches the binding instance.
		while (thisObj != null && !(thisObj instanceof NewZipModuleModulePrototype)) {
			thisObj = thisObj.getPrototype();
		}
		int id = f.methodId();
		switch (id) {
			case Id_constructor: {
				return jsConstructor(scope, args);
			}
			case Id_unZip: {
				return unZip(cx, thisObj, args);
			}
			case Id_createZip: {
				return createZip(cx, thisObj, args);
			}
			case Id_example: {
				return example(cx, thisObj, args);
			}
			case Id_createExample: {
				// Builds a new ExampleProxy script object from the arguments instead of calling
				// the module proxy.
				return org.appcelerator.kroll.runtime.rhino.ProxyFactory.createRhinoProxy(cx, scope, "com.obnolin.mobile.zip.ExampleProxy", args);
			}

			default: throw new IllegalArgumentException(String.valueOf(id));
		}
	}

	/**
	 * Method ids start at 1 because 0 means not found.
	 */
	private static final int
		Id_constructor = 1,

		Id_unZip = 2,
		Id_createZip = 3,
		Id_example = 4,
		Id_createExample = 5;

	public static final int MAX_PROTOTYPE_ID = Id_createExample;

	/**
	 * Instance property ids are numbered separately from method ids.
	 */
	private static final int
		Id_exampleProp = 1,
		Id_Example = 2;

	public static final int MAX_INSTANCE_ID = Id_Example;

	private static final int ISTART = 0;

	@Override
	protected int getMaxInstanceId() {
		return MAX_INSTANCE_ID;
	}

	@Override
	protected int findInstanceIdInfo(String s) {
		int id = 0;
		String X = null;
		final int s_length = s.length();
		// Uses the same length-then-equals lookup: "Example" has 7 characters and "exampleProp"
		// has 11.
		if (s_length == 7) {
			X="Example";
			id = Id_Example;
		} else if (s_length == 11) {
			X="exampleProp";
			id = Id_exampleProp;
		}
		if (X != null && X != s && !X.equals(s)) id = 0;

		if (id != 0) {
			// Found ids carry the PERMANENT attribute, so script cannot delete these properties.
			id = instanceIdInfo(PERMANENT, id);
		}
		return id;
	}

	@Override
	protected String getInstanceIdName(int id) {
		switch (id) {
			case Id_exampleProp: return "exampleProp";
			case Id_Example: return "Example";
			default: throw new IllegalArgumentException(String.valueOf(id));
		}
	}

	@Override
	protected Object getInstanceIdValue(int id, Scriptable start) {
		NewZipModuleModulePrototype proxy = this;
		// Falls back to this object when no binding instance lies on the chain of start.
		while (start != null && !(start instanceof NewZipModuleModulePrototype)) {
			start = start.getPrototype();
		}
		if (start instanceof NewZipModuleModulePrototype) {
			proxy = (NewZipModuleModulePrototype) start;
		}
		switch (id) {
			case Id_exampleProp: return proxy.getter_exampleProp();
			case Id_Example: {
				// The Example binding is resolved on first read and cached on the found instance,
				// so later reads return the same object.
				if (proxy.API_Example == null) {
					// Bind an API module
					org.mozilla.javascript.Context cx = org.mozilla.javascript.Context.getCurrentContext();
					org.mozilla.javascript.Scriptable s = org.appcelerator.kroll.runtime.rhino.RhinoRuntime.getGlobalScope();
					proxy.API_Example = org.appcelerator.kroll.runtime.rhino.KrollBindings.getProxyBinding(cx, s, "com.obnolin.mobile.zip.ExampleProxy", com.obnolin.mobile.zip.ExampleProxyPrototype.class);
				}
				return proxy.API_Example;
			}
			default: throw new IllegalArgumentException(String.valueOf(id));
		}
	}

	@Override
	protected void setInstanceIdValue(int id, Scriptable start, Object value) {
		NewZipModuleModulePrototype proxy = this;
		// Keeps the original object, because the walk below overwrites start.
		final Scriptable originalStart = start;
		while (start != null && !(start instanceof NewZipModuleModulePrototype)) {
			start = start.getPrototype();
		}
		if (start instanceof NewZipModuleModulePrototype) {
			proxy = (NewZipModuleModulePrototype) start;
		}
		switch (id) {
			case Id_exampleProp: proxy.setter_exampleProp(value); return;
			case Id_Example: {
				// Only a Rhino Proxy replaces the cached binding. Any other value becomes a plain
				// Example property on the original object, and the cache stays unchanged.
				if (value instanceof org.appcelerator.kroll.runtime.rhino.Proxy) {
					proxy.API_Example = value;
				} else {
					defineProperty(originalStart, "Example", value, 0);
				}
				return;
			}
			default: throw new IllegalArgumentException(String.valueOf(id));
		}
	}

	/**
	 * Returns the same tag that marks this class's method functions in execIdCall.
	 */
	public String getClassName() {
		return CLASS_TAG;
	}}
