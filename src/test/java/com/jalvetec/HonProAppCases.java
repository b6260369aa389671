/*
 * Checks one packaged app, started from the manifest that its subclass names. The checks cover its
 * application class, app info, property stores and stylesheet, the external modules in the runtime
 * and the zip module's script object. They also check that the launch activity starts and resumes,
 * and that asset reads go through the crypt the app installs. Each subclass supplies the package
 * id and version that the assertions compare against. The assertions read static state that the
 * app's startup fills in: the KrollRuntime instance, the module info list and the asset crypt.
 */
package com.jalvetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.obnolin.mobile.zip.NewZipModuleModule;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.appcelerator.kroll.runtime.rhino.ProxyFactory;
import org.appcelerator.kroll.runtime.rhino.RhinoRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiProperties;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.javascript.Context;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * One HON Pro app as Android starts it from its manifest (see HonProRunner); each app's test
 * names its manifest, id and version.
 */
@RunWith(HonProRunner.class)
public abstract class HonProAppCases {
	/**
	 * Package name of the app; the application, stylesheet and launch activity class names are all
	 * expected under it.
	 */
	private final String id;
	private final String version;

	protected HonProAppCases(String id, String version) {
		this.id = id;
		this.version = version;
	}

	@Test
	public void startsFromItsManifest() {
		TiApplication app = (TiApplication) RuntimeEnvironment.getApplication();
		assertEquals(id + ".HonProApplication", app.getClass().getName());
		assertEquals(id, app.getPackageName());
		ITiAppInfo info = app.getAppInfo();
		// Compared as one list, so a failure shows id, name and version together.
		assertEquals(Arrays.asList(id, "HON Pro", version), Arrays.asList(info.getId(), info.getName(), info.getVersion()));
		// Both stores must hold the same two values; the null default makes a missing key fail
		// instead of matching.
		for (TiProperties properties : new TiProperties[] { app.getSystemProperties(), app.getAppProperties() }) {
			assertEquals("dip", properties.getString("ti.ui.defaultunit", null));
			assertEquals("production", properties.getString("ti.deploytype", null));
		}
		assertEquals(id + ".ApplicationStylesheet", app.getStylesheet().getClass().getName());

		// The runtime keeps modules in registration order, so this list comparison fails on
		// another order or an extra module.
		List<String> modules = Arrays.asList("com.obnolin.mobile.zip", "com.novelys.jpegencoder", "ti.imagefactory");
		// The cast relies on startup having installed a V8Runtime as the KrollRuntime instance.
		V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
		assertEquals(modules, new ArrayList<String>(runtime.getExternalModules().keySet()));
		// A Context must be entered on this thread before the global scope is built, and it is
		// exited in finally so a failed assertion does not leave it entered.
		Context cx = Context.enter();
		try {
			// ProxyFactory looks up the prototype class by this name, so this works only if
			// startup registered a binding under it.
			Proxy zip = (Proxy) ProxyFactory.createRhinoProxy(cx, RhinoRuntime.getGlobalScope(), "com.obnolin.mobile.zip.NewZipModuleModule", new Object[0]);
			assertTrue(zip.getProxy() instanceof NewZipModuleModule);
		} finally {
			Context.exit();
		}
		List<String> moduleInfoIds = new ArrayList<String>();
		for (KrollModuleInfo moduleInfo : KrollModule.getCustomModuleInfoList()) {
			moduleInfoIds.add(moduleInfo.id);
		}
		// containsAll is used because the static info list is not required to match exactly or in
		// order.
		assertTrue(moduleInfoIds.containsAll(modules));
	}

	@Test
	public void launchesHonProActivity() throws Exception {
		// The launch intent is read from the installed manifest, so the launcher activity is not
		// hard-coded here.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(id);
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup drives the activity through create, start, post-create, resume and visible.
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		assertEquals(id + ".HonProActivity", activity.getClass().getName());
		assertTrue(activity.isResumed());
	}

	@Test
	public void readsAssetsThroughTheInstalledCrypt() {
		// The helper hands the call straight to the installed crypt, so a missing asset must give
		// null there.
		assertNull(KrollAssetHelper.readAsset("missing.js"));
		// Standard error is swapped for a buffer because Log prints there, and autoflush makes
		// each line reach the buffer. The original stream is restored in finally, even when the
		// assert fails.
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log, true));
		try {
			// The payload is not part of the sources and TiVerify is not there: the read fails.
			assertEquals("", KrollAssetHelper.readAsset("app.js"));
		} finally {
			System.setErr(err);
		}
		// The expected text follows Log's E/tag: message form. Log.e with a throwable appends more
		// text, so contains is used.
		assertTrue(log.toString().contains("E/AssetCryptImpl: Unable to load asset data."));
	}
}
