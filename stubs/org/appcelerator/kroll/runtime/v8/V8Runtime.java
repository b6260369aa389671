// Stand-in for the Titanium SDK: no JS engine; starting it bootstraps each registered external module.
package org.appcelerator.kroll.runtime.v8;

import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime
{
	private final Map<String, Class<? extends KrollExternalModule>> externalModules =
		new LinkedHashMap<String, Class<? extends KrollExternalModule>>();

	public void addExternalModule(String id, Class<? extends KrollExternalModule> bootstrapClass)
	{
		externalModules.put(id, bootstrapClass);
	}

	public Map<String, Class<? extends KrollExternalModule>> getExternalModules()
	{
		return externalModules;
	}

	/**
	 * Unlike the SDK, this starts no V8 engine; it only bootstraps modules, in the order their ids
	 * were first added.
	 */
	@Override
	protected void initRuntime()
	{
		for (Class<? extends KrollExternalModule> bootstrapClass : externalModules.values()) {
			try {
				bootstrapClass.getDeclaredConstructor().newInstance().bootstrap();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Unable to bootstrap " + bootstrapClass.getName(), e);
			}
		}
	}
}
