package com.obnolin.mobile.zip;

/**
 * Registered on the runtime for "com.obnolin.mobile.zip"; the runtime calls bootstrap when it starts.
 */
public class NewZipModuleBootstrap implements org.appcelerator.kroll.KrollExternalModule
{
	public void bootstrap()
	{
		new_zip_moduleGeneratedBindings.init();
	}
}
