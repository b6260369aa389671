/*
 * Reports fixed application metadata to the Titanium runtime through ITiAppInfo getters, each of
 * which returns a constant. The constructor also writes the default UI unit and the deploy type
 * into both the system and app property stores, so those values are in place as soon as the object
 * exists.
 */
package com.jalvetec.help;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiProperties;

public final class HonProAppInfo implements ITiAppInfo {
   private static final String LCAT = "AppInfo";
		
   public HonProAppInfo(TiApplication app) 
   {
		TiProperties systemProperties = app.getSystemProperties();
		TiProperties appProperties = app.getAppProperties();
		// The same value goes to both stores, so a lookup in either one sees dip as the unit; the
		// deploy type below is handled the same way.
		systemProperties.setString("ti.ui.defaultunit", "dip");
appProperties.setString("ti.ui.defaultunit", "dip");

systemProperties.setString("ti.deploytype", "production");
appProperties.setString("ti.deploytype", "production");

   }
	
   @Override
   public String getId() 
   {
      return "com.jalvetec.help";
   }
   @Override
   public String getName() 
   {
      return "HON Pro";
   }
   @Override
   public String getVersion() 
   {
      return "2.3.1";
   }
   @Override
   public String getPublisher() 
   {
      return "examplepublisher";
   }
   @Override
   public String getUrl() 
   {
      return "http://";
   }
   @Override
   public String getCopyright() 
   {
      return "2013 by examplepublisher";

   }
   @Override
   public String getDescription() 
   {
      return "not specified";
   }
   @Override
   public String getIcon() 
   {
      return "appicon.png";
   }
   @Override
   public boolean isAnalyticsEnabled() 
   {
      return false;
   }
   @Override
   public String getGUID() 
   {
      return "YOUR_APP_GUID";
   }
   @Override
   public boolean isFullscreen() 
   {
      return false;
   }
   @Override
   public boolean isNavBarHidden() 
   {
      // True hides the navigation bar, while isFullscreen keeps fullscreen off.
      return true;
   }
}
