/*
 * Registers the Rhino prototype classes for the zip module and its ExampleProxy under their Java
 * class names, so scripts can bind them.
 */
package com.obnolin.mobile.zip;

public class new_zip_moduleGeneratedBindings
{
	public static void init()
	{
		org.appcelerator.kroll.runtime.rhino.KrollBindings.addExternalBinding("com.obnolin.mobile.zip.NewZipModuleModule", com.obnolin.mobile.zip.NewZipModuleModulePrototype.class);
		org.appcelerator.kroll.runtime.rhino.KrollBindings.addExternalBinding("com.obnolin.mobile.zip.ExampleProxy", com.obnolin.mobile.zip.ExampleProxyPrototype.class);
	}
}
