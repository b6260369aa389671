/*
 * Boots the Titanium application in a fixed order. onCreate runs the base setup, installs the app
 * metadata, sets an asset crypt, registers three native modules on a new V8 runtime and starts
 * that runtime. It then sets the stylesheet, calls postOnCreate, runs the zip module's startup
 * hook and records descriptive info for each bundled module.
 */
package com.jalvetec.rmtsn;

import android.util.Log;

public final class HonProApplication extends org.appcelerator.titanium.TiApplication {

	private static final String TAG = "HonProApplication";

	public void onCreate() {
		super.onCreate();

		// Assigned before postAppInfo is called, so the metadata and the properties its
		// constructor writes already exist by then.
		appInfo = new HonProAppInfo(this);

		postAppInfo();

		org.appcelerator.kroll.util.KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		org.appcelerator.kroll.runtime.v8.V8Runtime v8Runtime = new org.appcelerator.kroll.runtime.v8.V8Runtime();
		// Each module id is mapped to its bootstrap class before KrollRuntime.init receives this
		// runtime.
		v8Runtime.addExternalModule("com.obnolin.mobile.zip", com.obnolin.mobile.zip.NewZipModuleBootstrap.class);
		v8Runtime.addExternalModule("com.novelys.jpegencoder", com.novelys.jpegencoder.JpegEncoderBootstrap.class);
		v8Runtime.addExternalModule("ti.imagefactory", ti.imagefactory.ImageFactoryBootstrap.class);
		org.appcelerator.kroll.KrollRuntime.init(this, v8Runtime);

		stylesheet = new ApplicationStylesheet();

		postOnCreate();
		
		// If the zip module's startup hook throws, the module id and message are logged and
		// onCreate continues.
		try {
			com.obnolin.mobile.zip.NewZipModuleModule.onAppCreate(this);
		} catch (Exception e) {
			StringBuilder msg = new StringBuilder()
				.append("Error running onAppCreate method ")
				.append("\"onAppCreate\"")
				.append(" for module ")
				.append("com.obnolin.mobile.zip")
				.append(": ")
				.append(e.getMessage());
			Log.e(TAG, msg.toString(), e);
		}

		// Adds one info entry per bundled module to KrollModule, after the runtime has started.
		org.appcelerator.kroll.KrollModule.addCustomModuleInfo(new org.appcelerator.kroll.KrollModuleInfo("new_zip_module", "com.obnolin.mobile.zip", "7a41bb8a-644f-43eb-8a5b-0b926d82318f", "1.0", "My module", "Module Author", "Specify your license", "Copyright (c) 2012 by Your Company"));
		org.appcelerator.kroll.KrollModule.addCustomModuleInfo(new org.appcelerator.kroll.KrollModuleInfo("jpegencoder", "com.novelys.jpegencoder", "1ecfa4e6-d777-45c1-8fdb-a5dac279cb68", "1.0", "My module", "Module Author", "Specify your license", "HIP mobile"));
		org.appcelerator.kroll.KrollModule.addCustomModuleInfo(new org.appcelerator.kroll.KrollModuleInfo("imagefactory", "ti.imagefactory", "0aab25d7-0486-40ab-94a3-ed4f9a293414", "2.2.1", "Image Factory", "Library Author", "Apache License, Version 2.0", "Copyright (c) 2013 by Appcelerator,  Inc."));
	}

	/**
	 * Left empty, so no custom-module check runs for the root activity.
	 */
	public void verifyCustomModules(org.appcelerator.titanium.TiRootActivity rootActivity) { }
}
