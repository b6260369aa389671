// Stand-in for the Titanium SDK: logs to standard error, so it works on Android and on a plain JVM.
package org.appcelerator.kroll.common;

public class Log
{
	public static void d(String tag, String msg)
	{
		System.err.println("D/" + tag + ": " + msg);
	}

	public static void e(String tag, String msg)
	{
		System.err.println("E/" + tag + ": " + msg);
	}

	public static void e(String tag, String msg, Throwable t)
	{
		e(tag, msg + ": " + t);
	}
}
