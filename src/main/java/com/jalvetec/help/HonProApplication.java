/*
 * Boots the app in one onCreate pass. It installs app info, asset decryption, a V8 runtime
 * carrying three external native modules, and the stylesheet. It then runs the zip module's
 * startup hook and registers descriptive info for each module. Modules are added to the runtime
 * before KrollRuntime.init receives it, and the zip hook runs only after postOnCreate.
 */
package com.jalvetec.help;

import android.util.Log;

import com.obnolin.mobile.zip.NewZipModuleBootstrap;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class HonProApplication extends TiApplication {

	private static final String TAG = "HonProApplication";

	@Override
	public void onCreate() {
		super.onCreate();
		
		// App info is built before postAppInfo, so that call sees both the metadata and the
		// property defaults set by the HonProAppInfo constructor.
		appInfo = new HonProAppInfo(this);
		postAppInfo();
		
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

		V8Runtime runtime = new V8Runtime();

		// Each call maps a module id to its bootstrap class, and all of them happen before the
		// runtime is handed to KrollRuntime.init.
		runtime.addExternalModule("com.obnolin.mobile.zip",NewZipModuleBootstrap.class);
		runtime.addExternalModule("com.novelys.jpegencoder",com.novelys.jpegencoder.JpegEncoderBootstrap.class);
		runtime.addExternalModule("ti.imagefactory",ti.imagefactory.ImageFactoryBootstrap.class);

		KrollRuntime.init(this, runtime);
		
		stylesheet = new ApplicationStylesheet();
		
		postOnCreate();

        // A failure in the zip module's startup hook is logged with the module id and the
        // exception message, and app startup carries on.
        try {
            com.obnolin.mobile.zip.NewZipModuleModule.onAppCreate(this);
        } catch (Exception e) {
        	StringBuilder sb = new StringBuilder();
			sb.append("Error running onAppCreate method ").append("\"onAppCreate\"");
			sb.append(" for module ").append("com.obnolin.mobile.zip");
			sb.append(": ");
			sb.append(e.getMessage());
			Log.e(TAG, sb.toString(), e);
        }
		// These entries only describe the bundled modules; loading is handled by the runtime
		// registrations above.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("new_zip_module","com.obnolin.mobile.zip", "7a41bb8a-644f-43eb-8a5b-0b926d82318f", "1.0","My module","Sam Example","Specify your license","Copyright (c) 2012 by Your Company"));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("jpegencoder","com.novelys.jpegencoder", "1ecfa4e6-d777-45c1-8fdb-a5dac279cb68", "1.0","My module","Sam Example","Specify your license","HIP mobile"));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("imagefactory","ti.imagefactory", "0aab25d7-0486-40ab-94a3-ed4f9a293414", "2.2.1","Image Factory","Lee Sample","Apache License, Version 2.0","Copyright (c) 2013 by Appcelerator,  Inc."));
	}

	/**
	 * The body is empty, so no check of the bundled modules runs at startup.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity root) {		
	}
}
