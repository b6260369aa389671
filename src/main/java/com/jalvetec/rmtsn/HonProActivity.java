/*
 * Gives the app its own named subclass of the Titanium root activity, adding no behavior.
 */
package com.jalvetec.rmtsn;

public final class HonProActivity extends org.appcelerator.titanium.TiRootActivity
{
}
