// Stand-in for the Titanium SDK: a script object on Rhino that holds its Java proxy.
package org.appcelerator.kroll.runtime.rhino;

import org.appcelerator.kroll.KrollProxySupport;
import org.mozilla.javascript.IdScriptableObject;
import org.mozilla.javascript.Scriptable;

public abstract class Proxy extends IdScriptableObject
{
	protected boolean isModule;
	private KrollProxySupport proxy;

	public KrollProxySupport getProxy()
	{
		return proxy;
	}

	public Scriptable getRhinoObject()
	{
		return this;
	}

	// A new object of this prototype's class, holding the Java proxy that its createProxy makes.
	public Object jsConstructor(Scriptable scope, Object[] args)
	{
		Proxy object;
		try {
			object = getClass().getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Unable to create " + getClass().getName(), e);
		}
		object.setParentScope(scope);
		object.proxy = object.createProxy(null, args);
		return object;
	}

	protected abstract Class<? extends Proxy> getParent();

	protected abstract KrollProxySupport createProxy(String creationUrl, Object[] args);

	protected abstract int getMaxPrototypeId();

	// Rhino's forms hand on the object the lookup started from, which is this object.
	@Override
	protected Object getInstanceIdValue(int id)
	{
		return getInstanceIdValue(id, this);
	}

	protected Object getInstanceIdValue(int id, Scriptable start)
	{
		return super.getInstanceIdValue(id);
	}

	@Override
	protected void setInstanceIdValue(int id, Object value)
	{
		setInstanceIdValue(id, this, value);
	}

	protected void setInstanceIdValue(int id, Scriptable start, Object value)
	{
		super.setInstanceIdValue(id, value);
	}
}
