package com.obnolin.mobile.zip;

import org.appcelerator.kroll.KrollProxy;

/**
 * The Java side of the objects that createExample gives to script.
 */
public class ExampleProxy extends KrollProxy
{
}
