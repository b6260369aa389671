/*
 * Serves as the root activity and relies entirely on inherited TiRootActivity behavior.
 */
package com.jalvetec.help;

import org.appcelerator.titanium.TiRootActivity;

public final class HonProActivity extends TiRootActivity {
  
}
