/*
 * Supplies fixed application metadata to the Titanium runtime. The constructor writes the default
 * UI unit and deploy type into both the system and the app property stores of the given
 * application, and every getter returns a constant. HonProApplication builds it early in onCreate,
 * so these properties are set before the V8 runtime starts.
 */
package com.jalvetec.rmtsn;

public final class HonProAppInfo implements org.appcelerator.titanium.ITiAppInfo
{
  private static final String LCAT = "AppInfo";

  public HonProAppInfo(org.appcelerator.titanium.TiApplication app)
  {
		org.appcelerator.titanium.TiProperties systemProperties = app.getSystemProperties();
		org.appcelerator.titanium.TiProperties appProperties = app.getAppProperties();
        
		// Both stores get the same pair of values, so a lookup in either one sees dip units and
		// production deployment.
		systemProperties.setString("ti.ui.defaultunit", "dip");
		appProperties.setString("ti.ui.defaultunit", "dip");
		systemProperties.setString("ti.deploytype", "production");
		appProperties.setString("ti.deploytype", "production");
  }
  
	public String getId() {
		return "com.jalvetec.rmtsn";
	}

	public String getName() {
		return "HON Pro";
	}

	public String getVersion() {
		return "2.3.2";
	}

	public String getPublisher() {
		return "examplesoft";
	}

	public String getUrl() {
		return "http://";
	}

	public String getCopyright() {
		return "2013 by examplesoft";
	}

	public String getDescription() {
		return "not specified";
	}

	public String getIcon() {
		return "appicon.png";
	}

	public boolean isAnalyticsEnabled() {
		return false;
	}

	public String getGUID() {
		return "YOUR_APP_GUID";
	}

	public boolean isFullscreen() {
		return false;
	}

	/**
	 * Reports the navigation bar as hidden while isFullscreen stays false.
	 */
	public boolean isNavBarHidden() {
		return true;
	}
}
