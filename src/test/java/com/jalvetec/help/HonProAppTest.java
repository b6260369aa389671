/*
 * Runs the shared app checks against the help app's manifest, id and version.
 */
package com.jalvetec.help;

import com.jalvetec.HonProAppCases;

import org.robolectric.annotation.Config;

@Config(manifest = "src/main/help/AndroidManifest.xml")
public class HonProAppTest extends HonProAppCases {
	public HonProAppTest() {
		super("com.jalvetec.help", "2.3.1");
	}
}
