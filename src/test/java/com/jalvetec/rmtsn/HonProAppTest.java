/*
 * Runs the shared app checks against the rmtsn app's manifest, id and version.
 */
package com.jalvetec.rmtsn;

import com.jalvetec.HonProAppCases;

import org.robolectric.annotation.Config;

@Config(manifest = "src/main/rmtsn/AndroidManifest.xml")
public class HonProAppTest extends HonProAppCases {
	public HonProAppTest() {
		super("com.jalvetec.rmtsn", "2.3.2");
	}
}
