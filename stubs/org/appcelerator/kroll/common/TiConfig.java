// Stand-in for the Titanium SDK: build settings; debug logging is off, as in a production build.
package org.appcelerator.kroll.common;

public class TiConfig
{
	public static final boolean LOGD = false;
}
