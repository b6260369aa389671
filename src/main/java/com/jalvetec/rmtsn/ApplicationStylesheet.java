/*
 * Empty subclass of the Titanium stylesheet that HonProApplication installs as the app stylesheet.
 */
package com.jalvetec.rmtsn;

public final class ApplicationStylesheet extends org.appcelerator.titanium.TiStylesheet
{
}
