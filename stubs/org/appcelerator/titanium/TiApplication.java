// Stand-in for the Titanium SDK: the application base class that apps extend.
package org.appcelerator.titanium;

import android.app.Application;

public abstract class TiApplication extends Application
{
	protected ITiAppInfo appInfo;
	protected TiStylesheet stylesheet;

	private TiProperties systemProperties;
	private TiProperties appProperties;
	private ITiAppInfo publishedAppInfo;

	@Override
	public void onCreate()
	{
		super.onCreate();
		systemProperties = new TiProperties(this, "titanium.system");
		appProperties = new TiProperties(this, "titanium.app");
	}

	public TiProperties getSystemProperties()
	{
		return systemProperties;
	}

	public TiProperties getAppProperties()
	{
		return appProperties;
	}

	// Publishes appInfo, which the app has set by then.
	public void postAppInfo()
	{
		publishedAppInfo = appInfo;
	}

	public ITiAppInfo getAppInfo()
	{
		return publishedAppInfo;
	}

	public void postOnCreate()
	{
	}

	public TiStylesheet getStylesheet()
	{
		return stylesheet;
	}

	public void verifyCustomModules(TiRootActivity rootActivity)
	{
	}
}
